/*
 * Function object that a BaseActivity hands to ad initialisation; when invoked it recomputes ad
 * state from that activity according to kind. Kind 0 enables ads only when consent allows ads and
 * nothing is purchased, while kind 1 checks only the purchase. Both preload when ads end up
 * enabled and refresh banners, and any other kind just refreshes banners.
 */
package app.base

import android.util.Log

class BaseStateUpdater(val activity: BaseActivity<*>, val kind: Int) : (Boolean) -> Unit {

    /**
     * The enabled argument is not read; each branch derives its result from the activity's consent
     * and billing state. For kind 0, consent allowed and no purchase gives true, while missing
     * consent gives false whatever the purchase state.
     */
    fun onStateChanged(enabled: Boolean) {
        if (kind == 0) {
            var cond1 = true
            val ads = activity.adManager!!
            val cond2 = activity.consentManager!!
            if (!cond2.information.canRequestAds()) {
                cond1 = false
            } else if (activity.premiumState!!.isPurchased()) {
                cond1 = false
            }
            ads.setEnabled(cond1)
            if (activity.adManager!!.enabled) {
                // Preloading only follows a successful enable, so a disabled provider loads
                // nothing.
                activity.adManager!!.preload(arrayOf(1, 3))
            }
            activity.refreshAdBanners()
            val frags = activity.supportFragmentManager.fragments
            // Fragments are only logged here; nothing else is done to them.
            for (frag in frags) {
                if (frag is BaseFragment<*, *>) {
                    Log.d("BaseFragment", "onAdConsentUpdate")
                }
            }
        } else if (kind == 1) {
            activity.adManager!!.setEnabled(!activity.premiumState!!.isPurchased())
            if (activity.adManager!!.enabled) {
                activity.adManager!!.preload(arrayOf(1, 3))
            }
            activity.refreshAdBanners()
        } else {
            activity.refreshAdBanners()
            Log.d("BaseActivity", "onPremiumUpdated")
            val frags = activity.supportFragmentManager.fragments
            for (frag in frags) {
                if (frag is BaseFragment<*, *>) {
                    Log.d("BaseFragment", "onPremiumUpdated")
                }
            }
        }
    }

    override fun invoke(value: Boolean) {
        onStateChanged(value)
    }
}
