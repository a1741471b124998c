/*
 * Runs the splash screen and decides where the user goes next. On start it registers result
 * launchers, then either waits for billing to connect or, with no network, shows the progress bar.
 * Once billing is connected, onReady asks the premium state to refresh purchases. The ad consent
 * flow can be started from the retry text or from loadAdConsent, and it ends in allConditionReady.
 * allConditionReady opens the detail screen when the intent carries "arg_bg", the dashboard when
 * ads are enabled and both policy flags are set, and the policy screen otherwise. Coming back from
 * the policy screen runs that routing again.
 */
package com.rendanex.ui.splash

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.IntentCompat
import androidx.viewbinding.ViewBindings

import alert.ui.AnimListener

import app.base.ActivityCallback
import app.base.BaseActivity

import app.billing.BillingCallback

import com.rendanex.R

import com.rendanex.model.Bg
import com.rendanex.ui.dash.DashActivity
import com.rendanex.ui.magazing.MagazingDetailActivity
import com.rendanex.ui.policy.PolicyActivity

import databinding.WelcomeBinding

import app.helper.AdsUtil

class WelcomeActivity : BaseActivity<WelcomeBinding>(), BillingCallback {

    /**
     * Wall-clock time in milliseconds, recorded when setupContent runs.
     */
    @JvmField
    var startTime: Long = 0
    /**
     * Its result callback finishes this activity, so returning from the detail screen ends the
     * splash as well.
     */
    var detailLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var policyLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var settingsLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var startState: Int = 0

    /**
     * Runs once billing is connected, either directly from setupContent or from startConnection.
     * It passes an ActivityCallback built from this activity and 1, and the !! throws if
     * premiumState is null.
     */
    override fun onReady() {
        Log.d("WelcomeActivity", "onConnected")
        premiumState!!.refreshPurchase(ActivityCallback(this, 1))
    }

    override fun handleAdConsent() {
        Log.d("WelcomeActivity", "adConsentBehavior ignore")
    }

    override fun setupLayout() {
        // Five children are checked in order: start button, progress bar, app name, loading text
        // and retry text. The first one missing stops the chain, and the app name view is only
        // checked, never kept in the binding.
        val view = layoutInflater.inflate(R.layout.activity_welcome, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.btn_start
        val button = ViewBindings.findChildViewById<Button>(view, R.id.btn_start)
        if (button != null) {
            id = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            if (progressBar != null) {
                id = R.id.tv_app_name
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_app_name) != null) {
                    id = R.id.tv_loading
                    val tvLoading = ViewBindings.findChildViewById<TextView>(view, R.id.tv_loading)
                    if (tvLoading != null) {
                        id = R.id.tv_retry
                        val tvRetry = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_retry)
                        if (tvRetry != null) {
                            // The root is cast to LinearLayout, so a layout with a different root
                            // type fails here with ClassCastException.
                            binding = WelcomeBinding(view as LinearLayout, button, progressBar, tvLoading, tvRetry)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupContent() {
        startTime = System.currentTimeMillis()
        // Launchers are registered during setup because AndroidX only allows
        // registerForActivityResult before the activity is started.
        initPolicyLauncher()
        detailLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }

        settingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { recreate() }

        (binding as WelcomeBinding).tvRetry.setOnClickListener {
            (binding as WelcomeBinding).tvRetry.visibility = View.INVISIBLE
            (binding as WelcomeBinding).progressBar.visibility = View.VISIBLE
            loadAndShowAdConsent()
        }

        // With a network, billing is either connected already, so this activity becomes the
        // listener and onReady runs at once, or a connection is started that calls onReady when it
        // completes.
        if (hasInternet(this)) {
            if (premiumState!!.isBillingReady) {
                val manager = premiumState!!
                manager.listener = this
                if (manager.isBillingReady) {
                    onReady()
                }
            } else {
                premiumState!!.billingClient!!.startConnection { onReady() }
            }
        } else {
            setLoadingVisible(true)
        }

        (binding as WelcomeBinding).btnStart.setOnClickListener {
            settingsLauncher?.launch(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }

    override fun applyPremiumState() {
        Log.d("WelcomeActivity", "premiumBehavior ignore")
    }

    fun loadAndShowAdConsent() {
        Log.d("WelcomeActivity", "loadAndShowAdConsent")
        // consentManager shows its consent step and calls allConditionReady when it finishes; the
        // !! throws if consentManager is null.
        consentManager!!.show(this) { allConditionReady() }
    }

    fun allConditionReady() {
        (binding as WelcomeBinding).progressBar.visibility = View.GONE
        (binding as WelcomeBinding).tvLoading.visibility = View.GONE
        Log.d("WelcomeActivity", "allConditionReady")
        // The Bg parcelable is read from the intent and passed on to the detail screen under the
        // same key.
        if (intent.hasExtra("arg_bg")) {
            val bg: Bg? =
                IntentCompat.getParcelableExtra(intent, "arg_bg", Bg::class.java)
            if (detailLauncher == null) {
                detailLauncher =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() }
            }
            detailLauncher!!.launch(
                Intent(this, MagazingDetailActivity::class.java)
                    .putExtra("arg_bg", bg)
            )
        } else {
            // The dashboard needs all three conditions, and a missing flag reads as false. For
            // example, ads enabled with only read.policy set to true still leads to the policy
            // screen.
            if (AdsUtil.isAdsEnabled() &&
                (android.support.v4.media.b_2.a().b as SharedPreferences).getBoolean("read.policy", false) &&
                (android.support.v4.media.b_2.a().b as SharedPreferences).getBoolean("read.tern", false)
            ) {
                startActivity(Intent(this, DashActivity::class.java))
                finish()
            } else {
                if (policyLauncher == null) {
                    initPolicyLauncher()
                }
                policyLauncher!!.launch(Intent(this, PolicyActivity::class.java))
            }
        }
    }

    /**
     * True shows the progress bar and hides retry, and false does the reverse. Both use INVISIBLE,
     * so the layout keeps its size.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            (binding as WelcomeBinding).tvRetry.visibility = View.INVISIBLE
            (binding as WelcomeBinding).progressBar.visibility = View.VISIBLE
        } else {
            (binding as WelcomeBinding).tvRetry.visibility = View.VISIBLE
            (binding as WelcomeBinding).progressBar.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        // The listener is cleared only when it is still this activity, so a listener set by
        // another screen is left in place.
        detailLauncher = null
        policyLauncher = null
        settingsLauncher = null
        val manager = premiumState
        if (manager != null && manager.listener == this) {
            manager.listener = null
        }
        super.onDestroy()
    }

    override fun onError() {
        Log.d("WelcomeActivity", "onDisconnected")
    }

    override fun onPurchaseUpdated() {
        Log.d("WelcomeActivity", "onPurchasesUpdated")
    }

    companion object {
        @JvmStatic
        fun loadAdConsent(activity: WelcomeActivity) {
            activity.loadAndShowAdConsent()
        }

        @JvmStatic
        fun hasInternet(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (nc != null) {
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
            return false
        }
    }

    fun startAnimation(duration: Int) {
        Log.d("WelcomeActivity", "startAnimation:$duration")
        // Animates an int from 0 to 800 over the given number of milliseconds, speeding up as it
        // goes. The animation's events go to an AnimListener built with this activity.
        val animator = ValueAnimator.ofInt(0, 800)
        animator.duration = duration.toLong()
        animator.interpolator = AccelerateInterpolator()
        animator.addListener(AnimListener(this))
        animator.start()
    }

    /** Goes on to the next screen once the splash step (animation, ad or upgrade screen) is over. */
    fun navigateNext() {
        allConditionReady()
    }

    /**
     * Called from setupContent, and again from allConditionReady when no policy launcher exists.
     */
    fun initPolicyLauncher() {
        policyLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { allConditionReady() }
    }
}
