/*
 * Runs the contact screen. It loads help questions and common config, lets the user select one
 * question, and posts an after-sales form. Both loads run on IO threads and deliver on the main
 * thread to callbacks given this activity. helpQuestions, configs, loadingPopup, the contact views
 * and adapter() are public for those callbacks. Submitting shows a loading dialog and sends the
 * selected question id and the typed text as JSON.
 */
package com.weather.know.view.activity

import ad.common.CityListSubscriber
import ad.common.CommonConfigObserver
import ad.common.HelpQuestionSubscriber
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.dialog.LoadingDialog
import app.view.callback.ContactConfigCallback
import app.view.callback.ContactServiceCallback
import app.view.callback.HelpQuestionCallback
import app.weather.network.ApiConfig
import app.weather.ui.ads.callback.IndexedValueCallback
import com.google.gson.Gson
import com.weather.know.R
import com.weather.know.adapter.HelpQuestionAdapter
import com.weather.know.base.BaseActivity
import com.weather.know.bean.WKCommonConfigBean
import com.weather.know.bean.WKHelpQuestionBean
import com.weather.know.bean.WKOpenMemberBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 联系客服页（我的页进入）：帮助问题（选中一个）、客服联系方式、提交售后表单。
 */
class WKContactCustomerServiceActivity : BaseActivity() {

    val helpQuestions: MutableList<WKHelpQuestionBean> = mutableListOf()
    /**
     * Stays empty until a question is tapped, so a submit before that sends an empty issuesId.
     */
    var selectedId: String = ""
    var configs: ArrayList<WKCommonConfigBean> = ArrayList()
    var loadingPopup: LoadingDialog? = null
    private lateinit var helpQuestionAdapter: HelpQuestionAdapter
    /**
     * Looked up on every read, so they work only once the layout is set.
     */
    val contact_tv_qq get() = findViewById<TextView>(R.id.contact_tv_qq)
    val contact_tv_mobile get() = findViewById<TextView>(R.id.contact_tv_mobile)

    fun emailView(): TextView = findViewById(R.id.contact_tv_email)

    fun adapter(): HelpQuestionAdapter = helpQuestionAdapter

    override fun getLayoutId(): Int = R.layout.activity_contact_customer_service

    override fun initView() {
        helpQuestionAdapter = HelpQuestionAdapter(this, R.layout.item_help_question, helpQuestions)
        // A tapped question becomes the only selected one.
        helpQuestionAdapter.setOnItemClickListener(IndexedValueCallback<WKHelpQuestionBean> { _, question ->
            helpQuestions.forEach { it.isSelected = it === question }
            // Kept as text because the form map holds strings: id 7 is sent as "7".
            selectedId = question.id.toString()
            // Redraws every row so the previously selected question loses its mark.
            helpQuestionAdapter.notifyDataSetChanged()
        })
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = helpQuestionAdapter

        // !! throws when weatherApi is missing, before any request is made.
        val api = ApiConfig.instance.weatherApi!!
        api.getHelpQuestions(HashMap()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(HelpQuestionSubscriber(HelpQuestionCallback(this)))
        api.getCommonConfig(HashMap()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(CommonConfigObserver(ContactConfigCallback(this)))

        findViewById<TextView>(R.id.contact_btn_submit).setOnClickListener {
            // Each tap builds and shows a fresh dialog and overwrites loadingPopup with it.
            loadingPopup = LoadingDialog(this, "提交中...").apply { show() }
            // Gson turns this into {"issuesId":"7","content":"..."}, and an untouched text box
            // sends an empty content.
            val form = mapOf("issuesId" to selectedId, "content" to findViewById<EditText>(R.id.contact_et_content).text.toString())
            // The JSON is sent as the request body with a UTF-8 JSON media type.
            api.postAfterSalesForm(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(form)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CityListSubscriber<WKOpenMemberBean>(ContactServiceCallback(this)))
        }
    }
}
