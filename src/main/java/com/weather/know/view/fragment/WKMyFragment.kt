/*
 * Shows the app's personal-center screen: a three-row list that opens the agreement, privacy and
 * contact pages, the version name, an optional copyable ID, and a feed ad slot. initView wires up
 * the list, the click handlers and an event-bus subscription, then schedules loadFeedAd one second
 * later. loadFeedAd installs a success listener on the shared FeedAdHolder, applies a two-second
 * throttle stored in PreferenceStore, and issues a mediation feed request. The result comes back
 * through that listener, which renders the ad into feed_container_one. The subscription is
 * released in onDestroyView and the tap counter is cancelled in onDestroy.
 */
package com.weather.know.view.fragment

import app.util.CommonUtils
import app.ui.util.AdUtils
import app.util.ToastUtil
import app.weather.ui.ads.callback.IndexedValueCallback
import ad.common.AdEventReporter
import ad.common.AdConfig
import ad.common.AppPrefs
import io.reactivex.disposables.Disposable
import lib.ads.core.util.EventBus
import app.weather.ui.common.ImageLoader
import ad.common.PreferenceStore
import ad.reward.preload.FeedAdRenderListener
import ad.interstitial.GroMoreFeedAdListener
import ad.interstitial.FeedAdHolder
import ad.fragment.callbacks.MyFragmentObserver
import ad.fragment.callbacks.PasswordInputListener
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mobads.sdk.api.StyleParams
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.android.gms.ads.formats.NativeAdOptions
import com.lxj.xpopup.core.BasePopupView
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.weather.know.R
import com.weather.know.adapter.PersonalCenterAdapter
import com.weather.know.adapter.base.BaseAdapter
import com.weather.know.base.BaseFragment
import com.weather.know.bean.WKPersonalCenterBean
import com.weather.know.view.activity.WKContactCustomerServiceActivity
import com.weather.know.view.activity.WKWebViewActivity
import com.weather.know.view.dialog.PasswordTapCounter

@SuppressLint("NonConstantResourceId")
class WKMyFragment : BaseFragment(), IndexedValueCallback<WKPersonalCenterBean> {

    var adLoaded = false
    var passwordPopup: BasePopupView? = null
    private var busEvents: Disposable? = null
    /**
     * List order is display order, but onResult tells rows apart by their name string resource,
     * not by position.
     */
    private val personalCenterItems: List<WKPersonalCenterBean> = mutableListOf(
        WKPersonalCenterBean(R.drawable.ic_device_remove_info, R.string.user_agreement),
        WKPersonalCenterBean(R.drawable.ic_device_remove_info_section_one, R.string.privacy_policy),
        WKPersonalCenterBean(R.drawable.ic_section_two, R.string.contact),
    )
    /**
     * passwordPopup is passed as a property reference, so the counter reads and writes the field's
     * current value rather than a copy taken at construction.
     */
    private val passwordTaps = PasswordTapCounter(PasswordInputListener(this), ::passwordPopup)

    override fun onResult(position: Int, data: WKPersonalCenterBean) {
        // Tapping the third row (name R.string.contact) falls through to else and opens the
        // contact activity. Any future row whose name matches neither branch would open it too.
        when (data.name) {
            R.string.user_agreement
            -> WKWebViewActivity.start(activity, AdConfig.agreementUrl, getString(R.string.user_agreement))
            R.string.privacy_policy
            -> WKWebViewActivity.start(activity, AdConfig.privacyUrl, getString(R.string.privacy_policy))

            else -> CommonUtils.startActivity(requireContext(), WKContactCustomerServiceActivity::class.java, false, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_fragment
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        val adapter: BaseAdapter = PersonalCenterAdapter(
            requireActivity(),
            R.layout.item_app_personal_center,
            personalCenterItems)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Registering this fragment as the listener routes every row click to onResult.
        adapter.setOnItemClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_version_name).text = "v" +CommonUtils.getVersionName(activity)
        ImageLoader.getInstance().loadImage(R.drawable.app_logo, requireView().findViewById<ImageView>(R.id.iv_app_icon), 20f)

        // TextUtils.isEmpty is true for both null and "", so in either case the ID row keeps
        // whatever visibility the layout gives it and gets no click handler.
        if (!TextUtils.isEmpty(AppPrefs.getRiseId())) {
            requireView().findViewById<TextView>(R.id.tv_app_channel).text = "ID:${AppPrefs.getRiseId()}"
            requireView().findViewById<TextView>(R.id.tv_app_channel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_app_channel).setOnClickListener {
                (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(AppPrefs.getRiseId())
                ToastUtil.show("复制成功")
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_app_icon).setOnClickListener(passwordTaps)

        // 订阅事件通信总线
        busEvents = EventBus.subject.subscribeWith(MyFragmentObserver(this))

        // The view may already be destroyed when this fires 1000 ms later; the null check at the
        // top of loadFeedAd covers that case.
        Handler().postDelayed({
            loadFeedAd()
        }, 1000)
    }

    fun loadFeedAd() {
        // This returns when the fragment has no view yet, or the view has been torn down, or the
        // layout lacks the container.
        if (view?.findViewById<FrameLayout>(R.id.feed_container_one) == null) {
            return
        }
        // A disabled ad config stops here only when the check flag is set. With the flag false,
        // the call goes on to the throttle, which still records the time, and the adEnabled test
        // further down then skips the request.
        if (AppPrefs.getCheckFlag()) {
            if (!AdConfig.adEnabled) {
                return;
            }
        }
        val fragmentActivity: FragmentActivity? = activity

        if (fragmentActivity != null) {
            // callback is one shared slot on FeedAdHolder, so this replaces any listener
            // set by an earlier load. The setup runs even when the throttle below later skips the
            // request.
            FeedAdHolder.callback = object : FeedAdHolder.Listener {
                override fun onSuccess() {
                    // The load result can arrive after the view is destroyed, so the container is
                    // looked up again before it is used.
                    if (view?.findViewById<FrameLayout>(R.id.feed_container_one) == null) {
                        return
                    }
                    val mCsjFeedAdFrameLayout: FrameLayout = requireView().findViewById<FrameLayout>(R.id.feed_container_one)
                    val mGMFeedAd = FeedAdHolder.feedAd
                    if (mGMFeedAd == null) {
                        Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
                    }else {

                        // The show count goes up before clearAndLogAdState decides whether
                        // anything is rendered.
                        FeedAdHolder.feedShowCount += 1;
                        // Rendering goes ahead only when clearAndLogAdState returns true.
                        if (AdUtils.clearAndLogAdState(
                                mCsjFeedAdFrameLayout,
                                mGMFeedAd,
                                "button text ",
                                "TTMediationSDK",
                                "isReady = ",
                                "TTMediationSDK",
                                "isExpress = ",
                                "TTMediationSDK"
                            )
                        ) {
                            // 是否为模板渲染
                            mGMFeedAd.setExpressRenderListener(
                                FeedAdRenderListener(
                                    mGMFeedAd,
                                    fragmentActivity,
                                    mCsjFeedAdFrameLayout
                                )
                            )
                            // render is called only after the express render listener is attached,
                            // so FeedAdRenderListener receives the rendering result for this
                            // container.
                            mGMFeedAd.render()
                        }
                    }
                }

                override fun onError() {

                }
            }
            // This context feeds both the size calculation and createAdNative below. When activity
            // was null, mContext keeps whatever an earlier call stored.
            FeedAdHolder.mContext = fragmentActivity
        }


        val time = System.currentTimeMillis()
        // Example: with a stored time of 10000 ms, a call at 11500 gives 1500 ≤ 2000 and returns.
        // A call at 12001 gives 2001 and goes ahead.
        if (time - PreferenceStore.getInstance().getLong("xinxilui_yyn_time2")<=2000){
            return
        }
        // The time is stored only after the check passes, so calls that are skipped inside the
        // window do not push it back.
        PreferenceStore.getInstance().putLong("xinxilui_yyn_time2", time)
        if (AdConfig.adEnabled) {
            //Admob原生模板需要传入的admobNativeAdOptions
            val admobNativeAdOptions =
                NativeAdOptions.Builder()
                    .build()

            //baidu信息
            val mRequestParameters = AdUtils.newRequestParameters();

            //baidu参数设置
            val mStyleParams = StyleParams.Builder().build();

            //广点通视频可选设置
            val mVideoOption = AdUtils.newVideoOption();
            val downAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm

            // Width is the screen width minus 65 dp converted to pixels. For example, a 1080 px
            // screen at density 3 gives 1080 − 195 = 885. Height is the pixel value of 0 dp. The
            // extra objects carry per-network options through the mediation slot.
            TTAdSdk.getAdManager().createAdNative(FeedAdHolder.mContext).loadFeedAd(
                AdUtils.newAdSlotBuilder("YOUR_AD_SLOT_ID")
                    .setImageAcceptedSize(
                       CommonUtils.getScreenWidth(
                            FeedAdHolder
                                .mContext) - CommonUtils.dpToPx(
                           FeedAdHolder
                               .mContext,
                           65f),
                       CommonUtils.dpToPx(
                           FeedAdHolder
                               .mContext,
                           0f)
                    ) //信息流大图的宽高
                    .setAdCount(1) //支持一次拉取广告的数量
                    .setUserID("1234")
                    .setOrientation(1)
                    .setMediationAdSlot(
                        MediationAdSlot.Builder()
                            .setExtraObject(
                                "pangle",
                                "pangle media_extra"
                            )
                            .setExtraObject("gdt", "gdt custom data")
                            .setExtraObject("ks", "ks custom data")
                            .setExtraObject(
                                "gromoreExtra",
                                "gromore serverside verify extra data"
                            )
                            .setExtraObject(
                                "key_admob_native_options",
                                admobNativeAdOptions
                            )
                            .setExtraObject(
                                "key_baidu_cache_video_only_wifi",
                                true
                            )
                            .setExtraObject(
                                "key_baidu_request_parameters",
                                mRequestParameters
                            )
                            .setExtraObject(
                                "key_baidu_native_smart_opt_style_params",
                                mStyleParams
                            )
                            .setExtraObject("key_gdt_min_video_duration", 1000)
                            .setExtraObject("key_gdt_max_video_duration", 2000)
                            .setExtraObject("key_gdt_video_option", mVideoOption)
                            .setExtraObject(
                                "key_gdt_down_app_config_policy",
                                downAPPConfirmPolicy
                            )
                            .setMuted(true)
                            .setVolume(0.7f)
                            .setUseSurfaceView(true)
                            .setBidNotify(true)
                            .setScenarioId("scenarioid")
                            .setSplashShakeButton(true)
                            .setSplashPreLoad(true)
                            .setRewardName("rewardname")
                            .setRewardAmount(500)
                            .setAllowShowCloseBtn(true)
                            .build()
                    )
                    .build(),
                GroMoreFeedAdListener()
            )
            // The report is sent as soon as the request is issued, whatever the load outcome turns
            // out to be.
            AdEventReporter.report(
                2,
                "GroMore", "", "YOUR_AD_SLOT_ID", "xinxiliu", "", "iapp", "0", "0"
            )

        }
    }





    override fun onDestroy() {
        super.onDestroy()
        // The tap counter is cancelled only when the fragment itself is destroyed, not when just
        // its view goes away.
        passwordTaps.cancel()
    }

    override fun onDestroyView() {
        // Disposing before super stops bus events from reaching the observer while the view is
        // being torn down.
        busEvents?.dispose()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isAdded()) {
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

}
