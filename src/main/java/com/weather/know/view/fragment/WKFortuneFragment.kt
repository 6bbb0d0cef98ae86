/*
 * Fortune tab: shows the chosen sign's fortune for one period in a RecyclerView fed by rows.
 * initView wires the adapter, lets the sign label open a FortuneConstellationPopup whose pick goes
 * to FortuneConstellationSelectCallback, requests the fortune once and subscribes to the shared
 * EventBus, which onDestroyView disposes. loadFortune sends constellation and the period key from
 * getFortuneTypeText to the weather API and hands the answer to FortuneDataCallback on the main
 * thread. refreshFortune reloads with the fields the fragment currently holds and, when ads are
 * on, loads a feed ad.
 */
package com.weather.know.view.fragment

import ad.common.AdConfig
import ad.common.CityListSubscriber
import ad.common.ZodiacUtils
import ad.fragment.callbacks.FortuneConstellationSelectCallback
import ad.fragment.callbacks.FortuneDataCallback
import ad.fragment.callbacks.FortuneEventObserver
import ad.fragment.callbacks.FortuneFeedAdCallback
import ad.fragment.callbacks.FortuneRefreshCallback
import ad.interstitial.FeedAdHolder
import ad.interstitial.RewardVideoLoader2
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.weather.network.ApiConfig
import com.weather.know.R
import com.weather.know.adapter.FortuneInfoShowAdapter
import com.weather.know.base.BaseFragment
import com.weather.know.bean.WKConstellationFortune
import com.weather.know.bean.WKFortuneDesInfoBean
import com.weather.know.widget.FortuneConstellationPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import lib.ads.core.util.EventBus

/**
 * 运势页（首页第四页）。
 */
class WKFortuneFragment : BaseFragment() {

    /** A popup title "1".."12" or a sign's name, as the server takes either. */
    var constellation: String = ZodiacUtils.getZodiacSign()
    /**
     * Index passed to getFortuneTypeText; the default 0 selects today.
     */
    var fortuneType = 0
    /**
     * Replaced each time the sign label opens a new picker.
     */
    var constellationPopup: FortuneConstellationPopup? = null
    /**
     * Passed to the adapter in initView.
     */
    val rows = ArrayList<WKFortuneDesInfoBean>()
    private var busEvents: Disposable? = null

    override fun getLayoutId(): Int = R.layout.fragment_fortune

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv_fortune).adapter =
            FortuneInfoShowAdapter(requireContext(), R.layout.item_fortune_info, rows)
        requireView().findViewById<TextView>(R.id.tv_constellation_name).setOnClickListener {
            val popup = FortuneConstellationPopup(requireActivity())
            // The picked title comes back to this fragment through the callback.
            popup.listener = FortuneConstellationSelectCallback(this)
            // The video the picker may play reloads the fortune once it closes.
            RewardVideoLoader2.rewardListener = FortuneRefreshCallback(this)
            constellationPopup = popup
            popup.show()
        }
        // The first load uses the initial constellation value and the today key.
        loadFortune(constellation, getFortuneTypeText(fortuneType))
        // Kept so onDestroyView can dispose it; otherwise the observer would keep getting bus
        // events after the view is gone.
        busEvents = EventBus.subject.subscribeWith(FortuneEventObserver(this))
    }

    /** The period key the server reads: 0 today (also any other value), 1 tomorrow, 2 week, 3 month, 4 year. */
    fun getFortuneTypeText(fortuneType: Int): String = when (fortuneType) {
        // For example fortuneType 3 sends "month", while 7 or -1 fall through to "today".
        1 -> "tomorrow"
        2 -> "week"
        3 -> "month"
        4 -> "year"
        else -> "today"
    }

    fun loadFortune(constellation: String, type: String) {
        val params: HashMap<String, String> = hashMapOf("constellation" to constellation, "type" to type)
        // The !! throws when weatherApi is null; the request runs on io, the result arrives on
        // main, and retry(0) means a failure is not retried.
        ApiConfig.instance.weatherApi!!.getConstellation(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).retry(0L)
            .subscribe(CityListSubscriber<WKConstellationFortune>(FortuneDataCallback(this)))
    }

    override fun onDestroyView() {
        busEvents?.dispose()
        super.onDestroyView()
    }

    companion object {
        /** On the tab's event: the fortune again, and the feed ad into feed_container_three. */
        fun refreshFortune(f: WKFortuneFragment) {
            f.loadFortune(f.constellation, f.getFortuneTypeText(f.fortuneType))
            val activity = f.activity
            // activity is null once the fragment is detached; then only the fortune request runs.
            if (AdConfig.adEnabled && activity != null) {
                // FeedAdHolder holds one callback and context in shared fields, so this replaces
                // whatever screen set them last.
                FeedAdHolder.callback = FortuneFeedAdCallback(f, activity)
                FeedAdHolder.mContext = activity
                FeedAdHolder.loadAd()
            }
        }
    }
}
