/*
 * Declares the backend endpoints as Retrofit methods that return RxJava Observables, each wrapping
 * its payload in ResponseBase. GET methods build their query string from a String map. POST
 * methods send a RequestBody the caller has already built, so the caller chooses the encoding and
 * content type. No request is sent until an Observable is subscribed. A ResponseObserver subclass
 * with the matching type parameter can consume any of these streams.
 */
package app.weather.network

import com.weather.know.bean.IpRiskBean
import com.weather.know.bean.ResponseBase
import com.weather.know.bean.WKActivateBean
import com.weather.know.bean.WKCalendarDataBean
import com.weather.know.bean.WKCityListBean
import com.weather.know.bean.WKCommonConfigBean
import com.weather.know.bean.WKConstellationFortune
import com.weather.know.bean.WKFestivalsBean
import com.weather.know.bean.WKHelpQuestionBean
import com.weather.know.bean.WKInstallBean
import com.weather.know.bean.WKLifrProBean
import com.weather.know.bean.WKOpenMemberBean
import com.weather.know.bean.WKStartRet
import com.weather.know.bean.WKTodayHistoryBean
import com.weather.know.bean.WKWeatherBean
import com.weather.know.bean.WKWhiteListBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment that base URL carries.
 */
interface WeatherApi {


    /**
     * Retrofit URL-encodes the map's keys and values into the query string, and an empty map adds
     * nothing. The payload type is the same one postSetUp returns.
     */
    @GET("/dj-tools-api/app/unusual/action/ip")
    fun getUnusualActionIp(@QueryMap params: Map<String, String>): Observable<ResponseBase<WKActivateBean>>


    /**
     * Takes no arguments, so anything sent beyond the bare path must come from the HTTP client
     * that the Retrofit instance was built with.
     */
    @GET("/dj-tools-api/app/v2/ipRisk")
    fun getIpRisk(): Observable<ResponseBase<IpRiskBean>>


    /**
     * The body is sent unchanged, with the content type the caller set on the RequestBody.
     */
    @POST("/dj-tools-api/app/set/up")
    fun postSetUp(@Body params: RequestBody): Observable<ResponseBase<WKActivateBean>>


    /**
     * A null key or value in a QueryMap makes Retrofit throw when the call is built, so callers
     * must leave absent parameters out of the map.
     */
    @GET("/dj-tools-api/calendar/json/pc_wnl")
    fun getCalendar(@QueryMap params: Map<String, String>): Observable<ResponseBase<WKCalendarDataBean>>

    //帮助列表
    @GET("/dj-tools-api/vip/issuesList")
    fun getHelpQuestions(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<WKHelpQuestionBean>>>

    @GET("/dj-tools-api/app/today/History")
    fun getTodayHistory(): Observable<ResponseBase<WKTodayHistoryBean>>

    @GET("/dj-tools-api/app/constellation")
    fun getConstellation(@QueryMap params: Map<String, String>): Observable<ResponseBase<WKConstellationFortune>>


    //首次启动
    @POST("/dj-tools-api/app/v2/install")
    fun postInstall(@Body requestBody: RequestBody): Observable<ResponseBase<WKStartRet>>

    //上报
    @POST("/dj-tools-api/app/report")
    fun postReport(@Body params: RequestBody): Observable<ResponseBase<WKInstallBean>>


    /**
     * Takes no parameters, so every subscription requests the same fixed path.
     */
    @GET("/dj-tools-api/app/festival/list")
    fun getFestivals(): Observable<ResponseBase<WKFestivalsBean>>

    //获取指定地区的天气数据
    @GET("/dj-tools-api/tianqiApi/free/v2032")
    fun getWeather(@QueryMap params: Map<String, String>): Observable<ResponseBase<WKWeatherBean>>


    //白名单
    @POST("/dj-tools-api/app/v2/addWhiteList")
    fun postAddWhiteList(@Body params: RequestBody): Observable<ResponseBase<WKWhiteListBean>>


    //城市列表
    @GET("/dj-tools-api/tianqiApi/cityList")
    fun getCityList(@QueryMap params: Map<String, String>): Observable<ResponseBase<WKCityListBean>>

    // 获取配置表
    @GET("/dj-tools-api/app/v2/config")
    fun getConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<WKStartRet>>

    //设备信息扩展
    @POST("/dj-tools-api/app/v2/deviceInfoExtend")
    fun postDeviceInfo(@Body params: RequestBody): Observable<ResponseBase<WKOpenMemberBean>>

    //会员通用配置
    @GET("/dj-tools-api/vip/commonConfig")
    fun getCommonConfig(@QueryMap params: Map<String, String>): Observable<ResponseBase<ArrayList<WKCommonConfigBean>>>

    //生活指数
    @GET("/dj-tools-api/tianqiApi/lifePro")
    fun getLifePro(@QueryMap params: Map<String, String>): Observable<ResponseBase<WKLifrProBean>>

    //售后申请
    @POST("/dj-tools-api/vip/afterSalesForm")
    fun postAfterSalesForm(@Body requestBody: RequestBody): Observable<ResponseBase<WKOpenMemberBean>>

}
