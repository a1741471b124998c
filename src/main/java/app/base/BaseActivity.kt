/*
 * Base screen for the app's activities: onCreate reads the ad position from remote config, makes
 * sure an ad provider and billing state exist, lets the subclass create its binding, then either
 * applies the premium state or runs ad consent before the subclass builds its content. Ads follow
 * a consent-then-enable path: handleAdConsent either asks for consent or initialises the provider
 * with a BaseStateUpdater, which enables ads and refreshes every banner view. Background ad loads
 * are keyed by a string in pendingLoads, so each key starts one task until the map is cleared or
 * replaced. onDestroy cancels unfinished loads, destroys banners and caches the purchase flag, and
 * the dialog, keyboard and settings helpers back the BasePageHost calls that fragments forward
 * here.
 */
package app.base

import actions.BackPressCallback
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.ads.AdProvider
import app.billing.BillingManager
import app.callback.AdLoadCallback
import app.consent.ConsentForm
import app.consent.ConsentManagerImpl
import app.consent.PurchaseListener
import app.databinding.BannerBinding
import app.helper.AdsUtil
import app.manager.AdManager
import app.state.AppState
import app.state.BiometricUtils
import app.task.AdLoadTask
import app.util.CallUtils
import app.widget.AdBannerView
import com.rendanex.R
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.rendanex.ui.pro.UpgradeActivity
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Wires ads, consent, billing and a loading dialog. Subclasses assign binding in setupLayout and build
 * the screen in setupContent.
 */
abstract class BaseActivity<VB : ViewBinding> : FragmentActivity(), BasePageHost {

    lateinit var binding: VB
    /**
     * Set true in onPostResume; within this class nothing sets it back to false.
     */
    @JvmField
    var resumed = false
    @JvmField
    var adManager: AdProvider? = null
    @JvmField
    var premiumState: BillingManager? = null
    @JvmField
    var consentManager: ConsentForm? = null
    @JvmField
    var loadingDialog: DismissableDialog? = null
    /**
     * Keyed by the request string from requestAd. A weak reference lets a finished future be
     * collected while its key stays, so a repeated key is still skipped.
     */
    @JvmField
    var pendingLoads: HashMap<String, WeakReference<Future<*>>>? = null
    /**
     * Reset to false each time unlockProItem starts a load.
     */
    @JvmField
    var proItemUnlocked = false
    /**
     * Signed position from remote config: zero makes both isAdPositionBefore and isAdPositionAfter
     * true, a positive value only the first, a negative value only the second.
     */
    @JvmField
    var adLocation = 1

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity reaches STARTED as the Activity Result API requires; BaseActivityCallbacks receives
     * the upgrade screen's result.
     */
    val upgradeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BaseActivityCallbacks(this),
    )

    final override fun isPremium(): Boolean {
        return AdsUtil.isPremium(this)
    }

    /**
     * Needs loadingDialog, which onCreate creates after the premium or consent step and before
     * setupContent; an earlier call hits the !! and throws. The message view is set to GONE (8)
     * when the string is empty and VISIBLE (0) otherwise, and failures while showing are only
     * logged.
     */
    override fun showLoading() {
        val msg = this.getString(R.string.loading)
        if (!loadingDialog!!.isShowing && !this.isFinishing) {
            try {
                loadingDialog!!.show()
                val dialog = loadingDialog
                if (dialog != null) {
                    (dialog.getBinding() as BannerBinding).message.setVisibility(
                        if (msg.length == 0) 8 else 0,
                    )
                    (dialog.getBinding() as BannerBinding).message.setText(msg)
                }
            } catch (e: Exception) {
                Log.e("BaseActivity", "showLoading: $e")
            }
        }
    }

    /**
     * Does nothing when the dialog is not showing or the activity is finishing, so repeated calls
     * do no harm; errors from dismiss are logged, not thrown.
     */
    override fun dismissLoading() {
        if (loadingDialog!!.isShowing && !this.isFinishing) {
            try {
                loadingDialog!!.dismiss()
            } catch (e: Exception) {
                Log.e("BaseActivity", "dismissLoading: $e")
            }
        }
    }

    /**
     * The string doubles as the dedup key: if pendingLoads already holds it, the call does
     * nothing, even when the earlier task has finished. Entries are only dropped when onDestroy
     * clears the map or onCreate replaces it. AdLoadTask gets a handler bound to the main looper.
     */
    final override fun requestAd(message: String, callback: AdLoadCallback<*, *>) {
        val handler = Handler(Looper.getMainLooper())
        if (pendingLoads == null) {
            pendingLoads = HashMap()
        }
        if (!pendingLoads!!.containsKey(message)) {
            // Each request gets a new single-thread executor; shutdown right after submit lets
            // that one task finish and then ends the thread.
            val executorService = Executors.newSingleThreadExecutor()
            val future = executorService.submit(
                AdLoadTask(
                    callback,
                    this,
                    message,
                    handler,
                    3,
                ),
            )
            executorService.shutdown()
            // Only a weak reference to the future is kept; onDestroy uses it to cancel the task if
            // it is still running.
            pendingLoads!!.put(message, WeakReference(future))
        }
    }

    /**
     * When consent is still needed, the consent flow reports back through BaseActivityCallbacks.
     * Otherwise the provider is initialised, and BaseStateUpdater kind 1 enables ads unless a
     * purchase exists, preloads, and refreshes banners.
     */
    open fun handleAdConsent() {
        Log.d("BaseActivity", "adConsentBehavior")
        if (!consentManager!!.information.canRequestAds()) {
            consentManager!!.requestConsent(this, BaseActivityCallbacks(this))
        } else {
            adManager!!.initAds(BaseStateUpdater(this, 1))
        }
    }

    /**
     * Ids used by refreshAdBanners and onDestroy; any view found under one of them must be an
     * AdBannerView or the cast throws.
     */
    open fun getAdViewIds(): IntArray {
        return intArrayOf(R.id.ad_container, R.id.ad_container_2)
    }

    open fun isAdEnabled(): Boolean {
        return false
    }

    /**
     * True whenever adLocation is at least zero: 3 gives true, 0 gives true, -2 gives false.
     */
    val isAdPositionBefore: Boolean
        get() = if (adLocation == 0) {
            true
        } else {
            adLocation > 0
        }

    /**
     * Mirror of isAdPositionBefore: true when adLocation is zero or negative, so -2 and 0 give
     * true and 3 gives false.
     */
    fun isAdPositionAfter(): Boolean {
        return if (adLocation == 0) {
            true
        } else {
            adLocation < 0
        }
    }

    /**
     * The result comes back through the BaseActivityCallbacks registered on upgradeLauncher.
     */
    fun gotoUpgradePro() {
        Log.d("BaseActivity", "gotoUpgradePro: ")
        val intent = Intent(this, UpgradeActivity::class.java)
        upgradeLauncher.launch(intent)
    }

    abstract fun setupLayout()

    /**
     * Pushes the provider's current enabled flag to each banner view from getAdViewIds; ids with
     * no view in this layout are skipped.
     */
    fun refreshAdBanners() {
        val isEnabled = adManager!!.enabled
        Log.d("BaseActivity", "notifyAdBanner eable $isEnabled")
        for (id in getAdViewIds()) {
            val view = findViewById<View>(id)
            if (view != null) {
                (view as AdBannerView).setAdEnabled(adManager!!.enabled)
            }
        }
    }

    abstract fun setupContent()

    open fun onAdsReady() {}

    /**
     * Called from onCreate when a purchase is already recorded; ads are turned off before the
     * refresh so banners read the disabled flag.
     */
    open fun applyPremiumState() {
        Log.d("BaseActivity", "premiumBehavior")
        adManager!!.setEnabled(false)
        refreshAdBanners()
    }

    /**
     * Clears proItemUnlocked first, then starts the provider load with an AdCallback bound to this
     * activity.
     */
    fun unlockProItem() {
        Log.d("BaseActivity", "unlockProItem: ")
        proItemUnlocked = false
        val provider = adManager!!
        val callback = AdCallback(0, this)
        Log.d("BaseAdProvider", "prepareReward")
        provider.loadAd(4, callback)
    }

    /**
     * Final, so every subclass gets the same start-up order. The theme is set before super, then
     * provider and billing setup, setupLayout and setContentView, premium or consent handling,
     * dialog and load-map creation and back handling. setupContent runs last so it can use
     * binding, loadingDialog and pendingLoads.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_DialColors_Main)
        super.onCreate(savedInstanceState)
        // The remote value is a long narrowed with toInt; the position checks use only its sign.
        this.adLocation = FirebaseRemoteConfig.getInstance().getLong("dialercolor_ad_position").toInt()
        // The provider swap and the remote-config fetches happen only on this branch. Both fetch
        // listeners act only if AdsUtil.isAdsEnabled() is true when they fire.
        if (!AdsUtil.isAdsEnabled()) {
            Log.d("BaseActivity", "onCreate Ads")
            AdManager.provider = ConsentManagerImpl(this, CallUtils(0))
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Fetches are throttled to at most one per hour.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetch().addOnSuccessListener(OnSuccessListener<Void>(RemoteConfigLambda.defaultsInit))
            remoteConfig.fetchAndActivate().addOnSuccessListener(OnSuccessListener<Boolean>(RemoteConfigLambda.booleanInit))
        }
        // The assignment of premiumState below uses !!, so AppState.billing must be non-null by
        // then or onCreate throws.
        if (AppState.billing == null) {
            Log.d("BaseActivity", "onCreate Bill")
            BiometricUtils.initialize(this, PurchaseListener())
        }
        consentManager = ConsentForm.getInstance(this)
        premiumState = AppState.billing!!
        adManager = AdManager.provider!!
        setupLayout()
        // setupLayout must assign binding; an unassigned lateinit throws here.
        setContentView(binding.root)
        adManager!!
        Log.d("BaseAdProvider", "onAtvCreate")
        // Purchased users skip consent and get ads disabled; everyone else goes through
        // handleAdConsent.
        if (premiumState!!.isPurchased()) {
            applyPremiumState()
        } else {
            handleAdConsent()
        }
        loadingDialog = DismissableDialog(this, 0)
        pendingLoads = HashMap()
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        setupContent()
    }

    /**
     * Persists the purchase flag, destroys banners and cancels loads, and only then calls
     * super.onDestroy.
     */
    public override fun onDestroy() {
        val preHolder = android.support.v4.media.b_2.a()
        val isPurchased = premiumState!!.isPurchased()
        (preHolder.b as SharedPreferences).edit().putBoolean("cache.premium", isPurchased).apply()
        Log.d("BaseActivity", "destroyAdsBanner: ")
        val ids = getAdViewIds()
        for (id in ids) {
            val view = findViewById<View>(id)
            if (view != null) {
                (view as AdBannerView).destroy()
            }
        }
        val loads = pendingLoads
        if (loads != null) {
            for (entry in loads.entries) {
                val futureRef = entry.value
                val future = futureRef.get()
                // A collected future reads as null and a finished one is left alone; cancel(true)
                // interrupts a task that is still running.
                if (future != null && !future.isDone) {
                    future.cancel(true)
                }
            }
            pendingLoads!!.clear()
        }
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        if (adManager != null) {
            Log.d("BaseAdProvider", "onPause")
        }
    }

    public final override fun onPostResume() {
        super.onPostResume()
        resumed = true
    }

    public override fun onResume() {
        super.onResume()
        val provider = adManager
        // The provider's activity is pointed at whichever activity resumed last.
        if (provider != null) {
            provider.activity = this
            Log.d("BaseAdProvider", "onResume atv>>$this is OpenAdActivity true")
        }
    }

    /**
     * Focus is requested first so the keyboard targets that view; toggleSoftInput flips the
     * keyboard's state, so calling it while the keyboard is shown can hide it.
     */
    open fun showKeyboard(focusView: View) {
        focusView.requestFocus()
        val imm = getSystemService("input_method")
        (imm as InputMethodManager).toggleSoftInput(2, 1)
    }

    /**
     * A new dialog is built on each call, with the given text used as its title.
     */
    final override fun showAlert(title: String) {
        val builder = DialogBuilder(this)
        builder.title = title
        builder.setPositiveButton(android.R.string.ok, null)
        builder.canceledOnTouchOutside = true
        builder.cancelable = true
        builder.build().show()
    }

    /**
     * The toast explains why settings open; the package URI built from this app's package name
     * targets this app's page in system settings.
     */
    final override fun openAppSettings() {
        Toast.makeText(this, R.string.turn_permission, Toast.LENGTH_SHORT).show()
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        this.startActivity(intent)
    }

    companion object {
        const val DEFAULT_AD_FLAG = 0
    }
}
