/*
 * Function objects used as remote-config success listeners, with kind choosing the behaviour.
 * Kinds 1 and 2 receive the results of fetch and fetchAndActivate. If ads are enabled at that
 * moment, they make the shared ad provider load its banner config and initialise. Kind 0 only
 * casts its argument.
 */
package app.base

import app.helper.AdsUtil
import app.manager.AdManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigLambda(val kind: Int) : (Any?) -> Unit {

    private fun onConfigReady(config: Any?) {
        when (kind) {
            0 -> {
                config as FirebaseRemoteConfigSettings.Builder
            }
            1 -> {
                config as Void?
                if (AdsUtil.isAdsEnabled()) {
                    AdManager.provider!!.loadBannerConfig()
                    AdManager.provider!!.onInit()
                }
            }
            else -> {
                config as Boolean?
                if (AdsUtil.isAdsEnabled()) {
                    AdManager.provider!!.loadBannerConfig()
                    AdManager.provider!!.onInit()
                }
            }
        }
    }

    override fun invoke(config: Any?) {
        onConfigReady(config)
    }

    companion object {
        /**
         * Shared instances that BaseActivity.onCreate passes in: defaultsInit for fetch and
         * booleanInit for fetchAndActivate.
         */
        val defaultsInit = RemoteConfigLambda(1)
        val booleanInit = RemoteConfigLambda(2)
    }
}
