/*
 * Drives the launch screen. onCreate starts a one-second timer whose ticks run SplashLoadTimerTask
 * on the main thread, and it listens on the bus for an IpRiskEvent. The first such event cancels
 * the timer and starts a thirty-second CountdownTimer; ipRiskReceived makes later events do
 * nothing. Outside callbacks reach this screen through its public fields and through
 * showConfirmDialogDelayed, updateProgress, reloadSplashAd and goToMain. onDestroy releases the
 * subscription, the timer, the countdown and pending handler posts.
 */
package com.weather.know.view.activity

import com.weather.know.events.IpRiskEvent
import ad.common.Controllable
import ad.common.SplashCountdown
import ad.interstitial.GroMoreSplashListener
import ad.interstitial.SplashAdHelper
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.AdUtils
import app.util.CommonUtils
import app.view.callback.SplashLoadTimerTask
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.weather.know.R
import com.weather.know.view.WKMainActivity
import io.reactivex.disposables.Disposable
import lib.ads.core.util.EventBus
import java.util.Timer
import java.util.TimerTask

/**
 * 开屏页：IP 风险检查（SplashLoadTimerTask 每秒查询一次，最多三次）通过后开始倒计时（SplashCountdown），
 * 倒计时中加载开屏广告，结束后进入主页。
 */
class WKSplashActivity : AppCompatActivity() {

    /** The splash views its callbacks reach. */
    class Binding(activity: Activity) {
        val splashAdContainer: FrameLayout = activity.findViewById(R.id.splash_ad_container)
        val fourthTextView: TextView = activity.findViewById(R.id.fourth_text_view)
        val progressBar: ProgressBar = activity.findViewById(R.id.progress_bar)
    }

    /**
     * Carries this activity alongside the countdown, whose length is given in seconds.
     */
    class CountdownTimer(val splashActivity: WKSplashActivity, durationSeconds: Long) : SplashCountdown(durationSeconds)

    val logTag = "SplashActivity"
    lateinit var binding: Binding
    var splashAdShown = false
    var splashAdLoaded = false
    /**
     * Counts calls to reloadSplashAd; within this class it is only logged.
     */
    var splashLoadCount = 0
    var splashRetryCount = 0
    @JvmField var progress = 0
    var countdownTimer: Controllable? = null
    var adHandler: Handler? = null
    /**
     * Stops a second IpRiskEvent from starting another countdown, and stops the retry dialog once
     * an answer has come.
     */
    var ipRiskReceived = false
    var delayCounter = 0
    var timer: Timer? = null
    private var ipRiskEvents: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        binding = Binding(this)
        adHandler = Handler(Looper.getMainLooper())
        // The bus carries every event type, and only IpRiskEvent passes the filter.
        ipRiskEvents = EventBus.subject.filter { it is IpRiskEvent }.subscribe {
            if (!ipRiskReceived) {
                ipRiskReceived = true
                timer?.cancel()
                // Thirty seconds of countdown take over from the polling timer cancelled just
                // above.
                countdownTimer = CountdownTimer(this, 30).also { it.start() }
            }
        }
        startIpRiskCheck()
    }

    private fun startIpRiskCheck() {
        // Resets delayCounter on every run, including a retry started from the dialog.
        delayCounter = 0
        val task = SplashLoadTimerTask(this)
        // The task sets the loading text, so its ticks run on the main thread.
        timer = Timer().also { it.schedule(object : TimerTask() { override fun run() = runOnUiThread(task) }, 0, 1000) }
    }

    /** The IP risk check got no answer: offers to check again. */
    fun showConfirmDialogDelayed() {
        // Checks again after half a second, so an answer arriving in the meantime, or a finishing
        // activity, suppresses the dialog.
        adHandler?.postDelayed({
            if (!ipRiskReceived && !isFinishing) {
                // Not cancelable, so the only way out is the retry button, which starts the
                // polling timer again.
                AlertDialog.Builder(this).setMessage(R.string.splash_network_error).setCancelable(false)
                    .setPositiveButton(R.string.splash_retry) { _, _ -> startIpRiskCheck() }.show()
            }
        }, 500)
    }

    fun updateProgress(value: Int) {
        binding.progressBar.progress = value
    }

    fun reloadSplashAd() {
        splashLoadCount++
        Log.d(logTag, "SplashTwoActivity 加载开屏: $splashLoadCount")
        // The listener SplashCountdown set (SplashAdCallback) hears this one too.
        SplashAdHelper.activity = this
        // The requested ad image is sized to the full screen width and height.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(
            AdUtils.newAdSlotBuilder("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(CommonUtils.getScreenWidth(this), CommonUtils.getScreenHeight(this))
                .setMediationAdSlot(MediationAdSlot.Builder().setMediationSplashRequestInfo(SplashAdHelper.requestInfo).setBidNotify(true).build())
                .build(),
            GroMoreSplashListener(), 3500
        )
    }

    fun goToMain() {
        // Returns when already finishing, so a second call from the countdown or an ad callback
        // cannot open the main screen twice.
        if (isFinishing) return
        // The launch intent's position extra is passed on unchanged, or -1 when it has none.
        WKMainActivity.startActivity(this, intent.getIntExtra("position", -1))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // ?. is used because the timer or countdown may never have been created.
        ipRiskEvents?.dispose()
        timer?.cancel()
        countdownTimer?.stop()
        // Passing null removes every pending post, including a delayed retry dialog.
        adHandler?.removeCallbacksAndMessages(null)
    }
}
