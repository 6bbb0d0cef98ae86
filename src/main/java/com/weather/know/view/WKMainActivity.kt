/*
 * Hosts the five-page home screen. initView builds a ViewPager of five fragments and wires five
 * custom tab views, whose click handlers switch pages, restyle the tab labels, post a
 * ChangeHomeTabEvent on the shared EventBus and ask AdHost for a tab interstitial. Ads go through
 * the shared static helpers InterstitialFullAdHelper, FullScreenAdUtils and AdManager. Each entry
 * point first sets the helper's activity and listener, then shows the ad if its mediation manager
 * reports ready, or starts preloading if it does not. onResume runs a one-shot sequence gated by
 * AdConfig.firstResume, and the back key is intercepted to show an exit popup.
 */
package com.weather.know.view

import com.weather.know.events.ChangeHomeTabEvent
import app.ad.listeners.MoveToBackCallback
import app.ad.listeners.ExitDialogListener
import app.ad.listeners.FirstAdListener
import app.ad.listeners.CpSecondListener
import app.ad.listeners.SecondAdListener
import app.ad.listeners.CpFirstOneListener
import app.ad.listeners.RewardAdPresenter
import app.ad.listeners.FirstLaunchCallback
import ad.interstitial.FullScreenAdUtils
import ad.interstitial.InterstitialFullAdHelper
import ad.reward.preload.InfoFlowPreloadListener
import ad.reward.preload.AdManager
import app.ad.dialog2.NativeAdDialog
import app.ad.dialog2.AdDialog
import ad.common.AdConfig
import ad.common.AdHost
import ad.common.AppPrefs
import lib.ads.core.util.EventBus
import lib.ads.core.util.EventIds
import lib.ads.core.util.InstalledAppsPermissionCallback
import ad.common.PreferenceStore
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.PopupInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.permissions.XXPermissions
import app.permission.PermissionRationaleInterceptor
import com.lxj.xpopup.core.BasePopupView
import com.umeng.analytics.MobclickAgent
import com.weather.know.App
import com.weather.know.R
import com.weather.know.adapter.ViewPagerTwoAdapter
import com.weather.know.base.BaseActivity
import com.weather.know.view.dialog.RTExitDialogPopup
import com.weather.know.view.fragment.WK40DayWeatherFragment
import com.weather.know.view.fragment.WKCalendarFragment
import com.weather.know.view.fragment.WKFortuneFragment
import com.weather.know.view.fragment.WKMyFragment
import com.weather.know.view.fragment.WKWeatherFragment

class WKMainActivity : BaseActivity() {

    /**
     * Its selected item follows the pager through onPageSelected, including page changes made by
     * the tab click handlers.
     */
    var bottomNav: BottomNavigationView? = null
    /**
     * Assigned in initView. The tab handlers call showTabInterstitial on it, and they are only
     * wired up after this assignment.
     */
    lateinit var adsUtils: AdHost
    var viewPager: ViewPager? = null
    /**
     * Read by handleBackPress. onKeyDown resets it to false on every intercepted back press, so
     * handleBackPress moves the task to the back only if it is set to true after that.
     */
    var moveToBackOnExit: Boolean = false
    /**
     * Holds the last exit popup shown, so onKeyDown can swallow back presses while that popup is
     * still on screen.
     */
    var exitPopup: BasePopupView? = null
    override fun getLayoutId(): Int = 2131492915
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Memoizes view lookups by id. A null result is not cached, so a missing id is searched again
     * on each call. The tab handlers apply !! to the result, so a missing view throws a
     * NullPointerException there.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
    var TAG: String = "MainActivity"
    val fragments = mutableListOf<Fragment>()
    /**
     * Set to the "position" extra in onCreate and onNewIntent, and -1 when the extra is absent.
     */
    var position = -1
    /**
     * One-based tab number. It starts at 1, matching page 0, so a first click on tab one does
     * nothing. It stays unchanged when the user swipes between pages.
     */
    var currentTab = 1

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // The colour is put into barParams before init() so it is applied when the bar is
        // initialised.
        val systemBar = ImmersionBar.with(this)
        systemBar.barParams.statusBarColor = 0
        systemBar.init()
        val tvRiseId = findViewById<TextView>(R.id.tv_risd_id)
        viewPager = findViewById(R.id.view_pager)
        bottomNav = findViewById(R.id.bottom_nav)
        // TextUtils.isEmpty treats both null and "" as empty, so the label is hidden in either
        // case.
        if (TextUtils.isEmpty(AppPrefs.getRiseId())) {
            tvRiseId.visibility = View.GONE
        } else {
            tvRiseId.visibility = View.VISIBLE
            tvRiseId.text = AppPrefs.getRiseId()
        }

        // Created before the click listeners are attached, which keeps the lateinit field ready
        // for every tab handler.
        adsUtils = AdHost("MainActivity", this)
        // This add order fixes the page indices: 0 is weather, 1 is 40-day, 2 is calendar, 3 is
        // fortune and 4 is my. The tab handlers map onto these indices.
        fragments.add(WKWeatherFragment())
        fragments.add(WK40DayWeatherFragment())
        fragments.add(WKCalendarFragment())
        fragments.add(WKFortuneFragment())
        fragments.add(WKMyFragment())
        val adapter = ViewPagerTwoAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = adapter
        viewPager?.currentItem = 0
        // The limit equals the page count of 5, so every fragment stays created once the pager has
        // laid them out.
        viewPager?.offscreenPageLimit = fragments.size
        viewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Picks the menu item at the same index as the page, so the menu needs at least as
            // many items as there are pages, or getItem fails.
            override fun onPageSelected(position: Int) {
                bottomNav?.let {
                    val item: MenuItem = it.menu.getItem(position)
                    it.selectedItemId = item.itemId
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // A null tint list makes the navigation icons draw in their own colours instead of a tint.
        bottomNav?.itemIconTintList = null
        // Each cast requires the view to exist and be a RelativeLayout. A missing view fails the
        // cast to a non-null type.
        val rlTabOne = findCachedView(R.id.rl_tab_one) as RelativeLayout
        val rlTabTwo = findCachedView(R.id.rl_tab_two) as RelativeLayout
        val rlTabThree = findCachedView(R.id.rl_tab_three) as RelativeLayout
        val rlTabFive = findCachedView(R.id.rl_tab_five) as RelativeLayout
        val rlTabFour = findCachedView(R.id.rl_tab_four) as RelativeLayout

        rlTabOne.setOnClickListener {
            selectTabOne(this, it)
        }
        rlTabTwo.setOnClickListener {
            selectTabTwo(this, it)
        }
        rlTabThree.setOnClickListener {
            selectTabThree(this, it)
        }
        rlTabFive.setOnClickListener {
            selectTabFive(this, it)
        }
        rlTabFour.setOnClickListener {
            selectTabFour(this, it)
        }
    }


    companion object {
        /**
         * The extra is read in onCreate, or in onNewIntent when the intent is delivered to a
         * running instance.
         */
        fun startActivity(context: Context, position: Int) {
            val intent = Intent(context, WKMainActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }

        @JvmStatic
        fun showRewardDialog(activity: WKMainActivity) {
            val listener = FirstLaunchCallback(activity)
            AdDialog(activity, listener).show()
        }

        @JvmStatic
        fun showInterstitialAd(activity: WKMainActivity) {
            if (AdConfig.adEnabled) {
                val listener = CpFirstOneListener(activity)
                InterstitialFullAdHelper.activity = activity
                InterstitialFullAdHelper.listener = listener
                val isReady = InterstitialFullAdHelper.ad != null && InterstitialFullAdHelper.ad?.mediationManager != null && InterstitialFullAdHelper.ad?.mediationManager!!.isReady
                if (!isReady) {
                    InterstitialFullAdHelper.initPreloading()
                } else {
                    InterstitialFullAdHelper.showFullScreenAd(activity)
                }
            }
        }

        @JvmStatic
        fun showFullScreenAd(activity: WKMainActivity) {
            // This clears skipResumeFullScreenAd, which onResume checks before its own full-screen
            // attempt.
            AdConfig.skipResumeFullScreenAd = false
            val listener = CpSecondListener(activity)
            FullScreenAdUtils.activity = activity
            FullScreenAdUtils.mListener = listener
            val isReady = FullScreenAdUtils.fullScreenVideoAd != null && FullScreenAdUtils.fullScreenVideoAd?.mediationManager != null && FullScreenAdUtils.fullScreenVideoAd?.mediationManager!!.isReady
            if (!isReady) {
                // Not loaded yet: retry loading a second later
                Handler().postDelayed({
                    if (AdConfig.adEnabled) FullScreenAdUtils.initPreloading()
                }, 1000L)
            } else {
                FullScreenAdUtils.showInterstitialFullAd(activity)
            }
        }

        /**
         * Tab one opens page 0 and posts event 0. The steps run in this order: record the tab,
         * request a tab interstitial, switch the page without animation, broadcast, then restyle.
         * The chosen label gets white text and the highlight background, and the other four labels
         * get the shared unselected colour and background.
         */
        private fun selectTabOne(context: WKMainActivity, it: View?) {
            if (context.currentTab != 1) {
                context.currentTab = 1
                context.adsUtils.showTabInterstitial()
                context.viewPager?.setCurrentItem(0, false)
                EventBus.subject.onNext(ChangeHomeTabEvent(0))
                context.findCachedView(R.id.tv_tab_one)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, com.kwad.sdk.R.color.white))
                    it.background = ContextCompat.getDrawable(context, 2131231816)
                }

                context.findCachedView(R.id.tv_tab_two)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_three)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_four)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_five)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }

            }
        }

        /**
         * Tab three opens page 3 (fortune) and posts event 2. Here the event is posted before the
         * page switch.
         */
        private fun selectTabThree(context: WKMainActivity, it: View?) {
            if (context.currentTab != 3) {
                context.currentTab = 3
                context.adsUtils.showTabInterstitial()
                EventBus.subject.onNext(ChangeHomeTabEvent(2))
                context.viewPager?.setCurrentItem(3, false)
                context.findCachedView(R.id.tv_tab_three)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, com.kwad.sdk.R.color.white))
                    it.background = ContextCompat.getDrawable(context, 2131231816)
                }

                context.findCachedView(R.id.tv_tab_two)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_one)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_four)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_five)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
            }
        }

        /**
         * Tab two opens page 2 (calendar) and posts event 1.
         */
        private fun selectTabTwo(context: WKMainActivity, it: View?) {
            if (context.currentTab != 2) {
                context.currentTab = 2
                context.adsUtils.showTabInterstitial()
                context.viewPager?.setCurrentItem(2, false)
                EventBus.subject.onNext(ChangeHomeTabEvent(1))
                context.findCachedView(R.id.tv_tab_two)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, com.kwad.sdk.R.color.white))
                    it.background = ContextCompat.getDrawable(context, 2131231816)
                }

                context.findCachedView(R.id.tv_tab_one)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_three)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_four)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_five)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }


            }
            // This sits outside the currentTab check, so it runs one second after every click on
            // tab two, even when tab two is already selected.
            Handler().postDelayed({
                requestInstalledAppsPermission(context)
            }, 1000L)
        }

        /**
         * Tab five opens page 1 (40-day) and posts event 5. The event number is not the page
         * index.
         */
        private fun selectTabFive(context: WKMainActivity, it: View?) {
            if (context.currentTab != 5) {
                context.currentTab = 5
                context.adsUtils.showTabInterstitial()
                EventBus.subject.onNext(ChangeHomeTabEvent(5))
                context.viewPager?.setCurrentItem(1, false)
                context.findCachedView(R.id.tv_tab_five)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, com.kwad.sdk.R.color.white))
                    it.background = ContextCompat.getDrawable(context, 2131231816)
                }

                context.findCachedView(R.id.tv_tab_two)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_one)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_four)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_three)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }

            }

        }

        /**
         * Tab four opens page 4 (my) and posts event 3.
         */
        private fun selectTabFour(context: WKMainActivity, it: View?) {
            if (context.currentTab != 4) {
                context.currentTab = 4
                context.adsUtils.showTabInterstitial()
                EventBus.subject.onNext(ChangeHomeTabEvent(3))
                context.viewPager?.setCurrentItem(4, false)
                context.findCachedView(R.id.tv_tab_four)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, com.kwad.sdk.R.color.white))
                    it.background = ContextCompat.getDrawable(context, 2131231816)
                }

                context.findCachedView(R.id.tv_tab_two)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_one)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_three)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }
                context.findCachedView(R.id.tv_tab_five)!!.let {
                    (it as TextView).setTextColor(ContextCompat.getColor(context, 2131099793))
                    it.background = ContextCompat.getDrawable(context, 2131099839)
                }

            }
        }

        private fun requestInstalledAppsPermission(context: WKMainActivity) {
            // The name is uppercased before the comparison, so "vivo" and "Vivo" both match
            // "VIVO".
            val channelName = AdConfig.appName.uppercase()
            // Only on VIVO builds, and only while the installed-app list has not been stored yet
            if (!AppPrefs.getCheckFlag() && channelName == "VIVO") {
                // The request goes ahead only when this stored string is null or empty.
                val str = PreferenceStore.getInstance().getString("timing_app_list")
                if (TextUtils.isEmpty(str)) {
                    // The rationale interceptor runs before the system prompt, and
                    // InstalledAppsPermissionCallback receives the grant or denial.
                    XXPermissions
                        .with(context)
                        .permission("com.android.permission.GET_INSTALLED_APPS")
                        .interceptor(PermissionRationaleInterceptor(null))
                        .request(InstalledAppsPermissionCallback(context))
                }
            }
        }
    }

    // Shows the full-screen ad if it is ready, otherwise sends the app to the background when requested
    fun handleBackPress() {
        // A null ad or null manager takes the else branch, the same as a manager that is not
        // ready.
        if (FullScreenAdUtils.fullScreenVideoAd != null && FullScreenAdUtils.fullScreenVideoAd?.mediationManager != null && FullScreenAdUtils.fullScreenVideoAd?.mediationManager!!.isReady) {
            FullScreenAdUtils.showInterstitialFullAd(this)
        } else {
            if (moveToBackOnExit) {
                moveTaskToBack(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A bitwise test of the intent flags. The analytics event is sent before super.onCreate
        // whenever the launch brought an existing task to the front.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            val map = HashMap<String, String>()
            map["LauncherType"] = "main_brought_to_front"
            MobclickAgent.onEvent(
                App.instance, EventIds.click_BtnClick.eventId, map
            )
        }
        super.onCreate(savedInstanceState)
        // Defaults to -1 when the launching intent has no "position" extra.
        position = intent.getIntExtra("position", -1)
        Log.i(TAG, " 1111position${position}")

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is intercepted only while ads are enabled and only on ACTION_DOWN. Every
        // other key or state falls through to the default handling.
        if (AdConfig.adEnabled && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (exitPopup != null && exitPopup!!.isShow()) {
                // 防止重复点击返回键: 忽略已弹出对话框时的返回键事件
                return true
            }
            // The full-screen helper is bound to MoveToBackCallback here. Its ad is preloaded if
            // it is not ready but is not shown from this method.
            moveToBackOnExit = false
            val listener = MoveToBackCallback(this)
            FullScreenAdUtils.activity = this
            FullScreenAdUtils.mListener = listener
            if (!(FullScreenAdUtils.fullScreenVideoAd != null && FullScreenAdUtils.fullScreenVideoAd?.mediationManager != null && FullScreenAdUtils.fullScreenVideoAd?.mediationManager!!.isReady)) {
                FullScreenAdUtils.initPreloading()
            }
            val rtExitDialogPopup = RTExitDialogPopup(this)
            rtExitDialogPopup.listener = ExitDialogListener(this)
            val popupInfo = PopupInfo()
            // Keeping the popup instance alive after dismissal keeps the exitPopup reference
            // usable for the isShow() guard on later presses.
            popupInfo.isDestroyOnDismiss = false
            popupInfo.isDarkTheme = false
            popupInfo.hasShadowBg = false
            popupInfo.hasStatusBarShadow = false
            rtExitDialogPopup.popupInfo = popupInfo
            rtExitDialogPopup.show()
            // Stored only after show(), so the guard above sees this popup from the next back
            // press on.
            exitPopup = rtExitDialogPopup
            // Returning true consumes the back press, so the activity is not finished by the
            // default handler.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The !! makes a null intent throw here. A missing extra sets position to -1.
        position = intent!!.getIntExtra("position", -1)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
    }


    /**
     * Example: firstResume is true, "is_first_vip" was never written and ads are enabled. The feed
     * ad preloads, the native dialog opens, the flag is stored as false and the method returns. On
     * a later one-shot with the flag false, the interstitial and full-screen steps run instead.
     */
    override fun onResume() {
        super.onResume()
        // firstResume acts as a one-shot trigger. It is cleared at once, so the block below runs on
        // one resume only until something sets it again.
        if (AdConfig.firstResume) {
            AdConfig.firstResume = false
            val preferenceStore = PreferenceStore.getInstance()
            // Defaults to true when the key has never been written.
            val isFirstVip = preferenceStore.getBoolean("is_first_vip", true)
            if (isFirstVip) {
                if (AdConfig.adEnabled) {
                    if (AdConfig.adEnabled) {
                        if (AdConfig.adEnabled) {
                            val adListener = InfoFlowPreloadListener()
                            AdManager.listener = adListener
                            AdManager.activity = this
                            // A feed ad is also reloaded once it has been shown, even if a ready
                            // one exists.
                            val needLoad = !(AdManager.feedAd != null && AdManager.feedAd?.mediationManager != null && AdManager.feedAd?.mediationManager!!.isReady) || AdManager.shown
                            if (needLoad) {
                                android.util.Log.e("zzzzz", " 0.信息流尝试预加载")
                                AdManager.loadFeedAd()
                            }
                        }
                    }

                    // The dialog opens whether or not the feed ad has finished loading.
                    val dialogListener = RewardAdPresenter(this)
                    NativeAdDialog(this, dialogListener).show()
                    // Storing false makes this branch run at most once for the stored preferences.
                    PreferenceStore.getInstance().putBoolean("is_first_vip", false)
                    // Returning here skips the interstitial and full-screen steps for this resume.
                    return
                }
            }
            // Exits only when the check flag is true and ads are disabled. With the flag false,
            // the interstitial step below runs even while ads are disabled.
            if (AppPrefs.getCheckFlag() && !AdConfig.adEnabled) {
                return
            }
            // Binds FirstAdListener and this activity to the interstitial helper before checking
            // readiness, so a later show reports to this listener.
            val listener = FirstAdListener(this)
            InterstitialFullAdHelper.activity = this
            InterstitialFullAdHelper.listener = listener
            // Any null in the chain from ad to manager counts as not ready and leads to preloading
            // instead of showing.
            val isReady = InterstitialFullAdHelper.ad != null && InterstitialFullAdHelper.ad?.mediationManager != null && InterstitialFullAdHelper.ad?.mediationManager!!.isReady
            if (!isReady) {
                InterstitialFullAdHelper.initPreloading()
            } else InterstitialFullAdHelper.showFullScreenAd(this)
            // The full-screen ad is skipped when skipResumeFullScreenAd is already true or when the stored
            // channel value is "0".
            if (AdConfig.adEnabled && !AdConfig.skipResumeFullScreenAd && PreferenceStore.getInstance().getString("is_curr_channel") != "0") {
                AdConfig.skipResumeFullScreenAd = false
                // SecondAdListener replaces any listener bound to the full-screen helper earlier,
                // for example by showFullScreenAd or onKeyDown.
                val listener = SecondAdListener(this)
                FullScreenAdUtils.activity = this
                FullScreenAdUtils.mListener = listener
                if (FullScreenAdUtils.fullScreenVideoAd != null && FullScreenAdUtils.fullScreenVideoAd?.mediationManager != null && FullScreenAdUtils.fullScreenVideoAd?.mediationManager!!.isReady) {
                    FullScreenAdUtils.showInterstitialFullAd(this)
                } else {
                    // The delayed preload checks adEnabled again when it runs, one second later.
                    Handler().postDelayed({
                        if (AdConfig.adEnabled) FullScreenAdUtils.initPreloading()
                    }, 1000L)
                }
            }
        }
    }
}
