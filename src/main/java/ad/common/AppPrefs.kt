package ad.common

/**
 * Typed reads of the keys that PreferenceStore writes.
 */
object AppPrefs {
    fun getRiseId(): String? = PreferenceStore.getInstance().getString("rise_id")

    /**
     * Set while the app runs in its checked (ads held back) mode.
     */
    fun getCheckFlag(): Boolean = PreferenceStore.getInstance().getBoolean("check_flag", false)

    fun getIsShowAd(): Boolean = PreferenceStore.getInstance().getBoolean("is_show_ad", true)

    /**
     * True until the first-run AdDialog has been skipped (FirstLaunchCallback).
     */
    fun getIsFirstNormal(): Boolean = PreferenceStore.getInstance().getBoolean("is_first_normal", true)

    fun getDjId(): String? = PreferenceStore.getInstance().getString("dj_id")
}
