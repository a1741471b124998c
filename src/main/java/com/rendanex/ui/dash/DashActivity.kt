/*
 * Runs the main dashboard screen, from which each menu entry opens a feature screen, a system
 * screen or an external page. `setupLayout` inflates the layout and builds the
 * `ActivityDashBinding`. `setupContent` reads that binding through `getDash()`, so it must run
 * after `setupLayout`. It clears the first-open flag, registers this activity as the click
 * listener and may preload an ad. `onClick` routes each tap either into a full-screen ad request
 * carrying a `DashMenuClickHandler` index, or straight to a screen through `activityLauncher`,
 * whose results go to `ListenerDispatcher`.
 */
package com.rendanex.ui.dash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.support.v4.media.b_2
import android.telecom.TelecomManager
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import app.ads.EmptyAdCallback
import app.base.BaseActivity
import com.rendanex.ad.view.NativeBanner
import com.rendanex.ui.alert.CallAlertActivity
import com.rendanex.ui.anim.AnimPreviewActivity
import com.rendanex.ui.dialer.DialerPreviewActivity
import com.rendanex.ui.flash.FlashAlertActivity
import com.rendanex.ui.poster.CallPosterListActivity
import com.rendanex.ui.rate.RateActivity
import com.rendanex.ui.record.CallRecordActivity
import databinding.ActivityDashBinding
import app.rendanex.dispatch.ListenerDispatcher
import app.ui.handlers.DashHolder
import app.ui.handlers.DashMenuClickHandler
import app.ui.handlers.NativeBannerDialog
import com.rendanex.R

class DashActivity : BaseActivity<ActivityDashBinding>(), View.OnClickListener {

    /**
     * A screen's result may show the one-time "open dialer" guide (ListenerDispatcher kind 25).
     */
    @JvmField
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Every result from a screen started through this launcher is handed on here, whatever its
        // result code; screens opened with plain `startActivity` never reach this callback.
        ListenerDispatcher(25, this).onActivityResult(it)
    }

    override fun getAdViewIds() = intArrayOf(R.id.ad)

    // Shows the dash dialog and consumes the back event
    override fun isAdEnabled(): Boolean {
        val holder = DashHolder(this)
        val dialog = NativeBannerDialog(this, R.style.ExitDialogStyle)
        dialog.holder = holder
        dialog.create()
        dialog.show()
        return true
    }

    override fun setupLayout() {
        // The layout is inflated with no parent, so its root later becomes the binding's root and
        // must be a `RelativeLayout`.
        val view = layoutInflater.inflate(R.layout.activity_dash, null, false)
        // Binds every required view; a missing one ends with its resource name in the error
        var id = R.id.tv_callblock
        // This `do`/`while(false)` block runs exactly once; `break@bind` leaves it with `id` still
        // holding the missing view's id. For example, if `tv_incall` is absent, the exception
        // below names `R.id.tv_incall`.
        bind@ do {
            val tvCallblock = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.tv_incall
            val tvIncall = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.tv_callsetting
            val tvCallsetting = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.btn_privacy
            val btnPrivacy = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: break@bind
            id = R.id.btn_update
            val btnUpdate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.tv_call_blocker
            val tvCallBlocker = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.tv_animationpreview
            val tvAnimationpreview = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.tv_callpostertheme
            val tvCallpostertheme = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.tv_dialtheme
            val tvDialtheme = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.dash_scroll
            // The scroll view, content layout, card, native banner and menu are only checked for
            // presence and are not passed into the binding.
            if (ViewBindings.findChildViewById<ScrollView>(view, id) == null) break@bind
            id = R.id.tv_flash_alert
            val tvFlashAlert = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.dash_content
            if (ViewBindings.findChildViewById<RelativeLayout>(view, id) == null) break@bind
            id = R.id.btn_rate_
            val btnRateApp = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.btn_rate
            val btnRate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.dash_card
            if (ViewBindings.findChildViewById<CardView>(view, id) == null) break@bind
            id = R.id.native_banner
            if (ViewBindings.findChildViewById<NativeBanner>(view, id) == null) break@bind
            id = R.id.dash_menu
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            // The cast of `view` to `RelativeLayout` fails with a `ClassCastException` if the
            // layout's root is some other type.
            binding = ActivityDashBinding(
                view as RelativeLayout, tvCallblock, tvIncall, tvCallsetting, btnPrivacy, btnUpdate,
                tvCallBlocker, tvAnimationpreview, tvCallpostertheme, tvDialtheme, tvFlashAlert,
                btnRateApp, btnRate
            )
            // Returning here skips the throw, which is therefore reached only through a `break`.
            return
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun setupContent() {
        (b_2.a().b as SharedPreferences).edit().putBoolean("first.open", false).apply()
        // Each `getDash()` call relies on `binding` having been assigned in `setupLayout`.
        getDash().btnUpdate.setOnClickListener(this)
        getDash().tvCallblock.setOnClickListener(this)
        getDash().tvCallsetting.setOnClickListener(this)
        getDash().btnPrivacy.setOnClickListener(this)
        getDash().btnVideos.setOnClickListener(this)
        getDash().btnRate.setOnClickListener(this)
        getDash().btnRateApp.setOnClickListener(this)
        getDash().tvCallBlocker.setOnClickListener(this)
        getDash().tvFlashAlert.setOnClickListener(this)
        getDash().tvIncall.setOnClickListener(this)
        getDash().tvDialtheme.setOnClickListener(this)
        getDash().tvCallpostertheme.setOnClickListener(this)
        getDash().tvAnimationpreview.setOnClickListener(this)
        // `adManager` is asserted non-null, so a null value throws here. The ad is loaded with
        // type 2 and an `EmptyAdCallback(2)`.
        if (adManager!!.enabled) {
            adManager!!.loadAd(2, EmptyAdCallback(2))
        }
    }

    /**
     * Casts the inherited `binding`, so the cast fails if it is called before `setupLayout` has
     * assigned it.
     */
    private fun getDash(): ActivityDashBinding = binding as ActivityDashBinding

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.btn_update -> onUpdateClick()

            // The menu items share one pattern. When `isAdPositionBefore` is true, a full-screen
            // ad request takes a `DashMenuClickHandler` with a fixed index: 0 call blocker, 1
            // in-call, 2 call setting, 3 dial theme, 4 rate, 5 poster, 6 flash, 7 animation.
            // Otherwise the screen opens at once.
            R.id.tv_call_blocker -> if (isAdPositionBefore) {
                adManager!!.requestFullScreen(this, DashMenuClickHandler(this, 0))
            } else {
                activityLauncher.launch(Intent(this@DashActivity, CallAlertActivity::class.java))
            }

            R.id.tv_incall -> if (isAdPositionBefore) {
                adManager!!.requestFullScreen(this, DashMenuClickHandler(this, 1))
            } else {
                activityLauncher.launch(Intent(this@DashActivity, CallRecordActivity::class.java))
            }

            R.id.tv_callsetting -> if (isAdPositionBefore) {
                adManager!!.requestFullScreen(this, DashMenuClickHandler(this, 2))
            } else {
                try {
                    // Builds an implicit intent whose action is the package name plus
                    // ".callsetting". If no activity matches it, the caught exception's message is
                    // shown as a toast.
                    startActivity(Intent(packageName + ".callsetting"))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@DashActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            }

            R.id.btn_privacy -> {
                // The page opens in whichever app handles `ACTION_VIEW` for the URI; when none
                // exists, the error message is shown as a toast.
                Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home")).apply {
                    try {
                        startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this@DashActivity, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            R.id.tv_callblock -> {
                // Opens the system's blocked-numbers management screen through the intent that
                // `TelecomManager` provides.
                val mTelecomManager = getSystemService(TELECOM_SERVICE) as TelecomManager
                startActivity(mTelecomManager.createManageBlockedNumbersIntent(), null)
            }

            R.id.tv_dialtheme -> if (isAdPositionBefore) {
                adManager!!.requestFullScreen(this, DashMenuClickHandler(this, 3))
            } else {
                activityLauncher.launch(Intent(this@DashActivity, DialerPreviewActivity::class.java))
            }

            // Unlike the other menu items, this one always goes through the ad request with index
            // 4, whatever `isAdPositionBefore` is.
            R.id.btn_rate -> adManager!!.requestFullScreen(this, DashMenuClickHandler(this, 4))

            R.id.tv_callpostertheme -> if (isAdPositionBefore) {
                adManager!!.requestFullScreen(this, DashMenuClickHandler(this, 5))
            } else {
                activityLauncher.launch(Intent(this@DashActivity, CallPosterListActivity::class.java))
            }

            R.id.tv_flash_alert -> if (isAdPositionBefore) {
                adManager!!.requestFullScreen(this, DashMenuClickHandler(this, 6))
            } else {
                activityLauncher.launch(Intent(this@DashActivity, FlashAlertActivity::class.java))
            }

            R.id.tv_animationpreview -> if (isAdPositionBefore) {
                adManager!!.requestFullScreen(this, DashMenuClickHandler(this, 7))
            } else {
                activityLauncher.launch(Intent(this@DashActivity, AnimPreviewActivity::class.java))
            }

            // `RateActivity` is started with plain `startActivity`, so its result does not reach
            // `activityLauncher`'s dispatcher.
            R.id.btn_rate_ -> startActivity(Intent(this@DashActivity, RateActivity::class.java))

            else -> {
            }
        }
    }

    /** Opens the app's store page; without a store app, a toast shows the error. */
    private fun onUpdateClick() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this@DashActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
