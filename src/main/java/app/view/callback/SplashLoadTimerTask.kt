/*
 * Runs on each tick of the splash screen's timer while no IP-risk answer has arrived. It animates
 * a loading text and re-sends the IP risk request; after three unanswered tries it cancels the
 * timer and shows the confirm dialog.
 */
package app.view.callback

import ad.common.IpRiskObserver
import app.weather.network.ApiConfig
import com.weather.know.view.activity.WKSplashActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.TimerTask

class SplashLoadTimerTask(private val activity: WKSplashActivity) : TimerTask() {
    override fun run() {
        if (!activity.ipRiskReceived) {
            // Dots follow the counter: 1 gives one dot, 2 gives two, and 3 or more give three.
            activity.delayCounter++
            if (activity.delayCounter == 1) {
                activity.binding.fourthTextView.setText("正在加载中.")
            } else if (activity.delayCounter == 2) {
                activity.binding.fourthTextView.setText("正在加载中..")
            } else {
                activity.binding.fourthTextView.setText("正在加载中...")
            }
            // Ticks 1 to 3 each send one request with no retries, observed on the main thread;
            // tick 4 stops the timer instead.
            if (activity.delayCounter < 4) {
                ApiConfig.instance.weatherApi?.getIpRisk()!!.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(0).subscribe(IpRiskObserver())
            } else {
                activity.timer?.cancel()
                activity.showConfirmDialogDelayed()
            }
        }
    }
}
