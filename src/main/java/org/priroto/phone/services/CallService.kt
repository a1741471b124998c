/*
 * Runs the in-call service, which is the point where each call is added and removed and where
 * audio route changes arrive. onCallAdded records the call in CallManager's shared state and
 * registers callbacks on it. It then sends an outgoing call straight to the call activity. An
 * incoming call may turn on the flash, and is then shown by the call activity, the notification or
 * a floating overlay, depending on lock state and stored preferences. onCreate inflates the
 * overlay, attaches it when overlay permission is granted and styles it; onCallRemoved hides it
 * and releases shared state once no call remains.
 */
package org.priroto.phone.services

import android.app.KeyguardManager
import android.content.ContentUris
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.net.Uri
import android.os.PowerManager
import android.provider.ContactsContract
import android.provider.Settings
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import app.util.CallUtils

import android.support.v4.media.b_2

import com.rendanex.model.AlertStyle
import com.rendanex.model.FlashContact
import com.rendanex.ui.alert.FloatingView

import ads.AdManager

import features.FeatureChecker

import contacts.ContactLookup

import java.io.File
import java.io.FileInputStream

import screen.ScreenUtils

import callstate.CallStateUtils

import callmanager.CallFlashManager
import calls.CallManager
import callmanager.CallTracker
import calls.NoCallState
import notifications.CallNotifier

import audio.AudioRoute
import callmodel.CallEvent

import servicecallbacks.CallCallback
import servicecallbacks.CallServiceHost

import bus.Bus

import permissions.PermissionChecker

import styles.StyleLoader

import org.priroto.phone.R

class CallService : InCallService() {

    /**
     * Created on first use; onCallAdded, startCallActivity and onCallRemoved toggle it with
     * setActive, and onCallRemoved and onDestroy cancel its notification by id.
     */
    val notifier: CallNotifier by lazy { CallNotifier(this) }
    /**
     * Created on first use; onCallAdded may turn it on for an incoming call, and onCallRemoved
     * turns it off once no active call is left.
     */
    val flashManager by lazy { CallFlashManager(this) }
    /**
     * Read only in the last branch of the incoming alert type: when true, the overlay is skipped
     * and setActive(true) is passed to the notifier instead.
     */
    var suppressAlert = false


    override fun onCallAdded(call: Call) {
        Log.d("CallService", "onCallAdded");
        super.onCallAdded(call)
        // The newest call becomes CallManager.call and is appended to the shared list, and
        // listeners hear of it before any callback is registered on it.
        CallManager.call = call
        CallManager.calls.add(call)
        CallManager.listeners.forEach{
            it.onCallAdded(call)
        }
        call.registerCallback(CallTracker())
        // Recomputes the active call from the list after CallTracker is attached.
        CallUtils.updateActiveCall()
        // onCallRemoved clears this reference only once no active call remains.
        CallManager.service = this
        call.registerCallback(callCallback)
        // Treat the device as locked when the keyguard is up or the screen is off
        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        var locked = km.isDeviceLocked
        if (!locked) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isInteractive) {
                locked = true
            }
        }
        // A call placed from here opens the call activity directly; an incoming one gets the
        // flash and the alert type below.
        if (!CallStateUtils.isIncoming(call)) {
            startCallActivity(locked)
        } else {
            // The scheme-specific part of the handle, so "tel:5551234" gives "5551234"; a missing
            // handle leaves number empty, which skips both the flash and the overlay.
            val handleNumber = call.details?.handle?.schemeSpecificPart
            val number = handleNumber ?: ""
            if (handleNumber != null) {
                AdManager.initialize(this)
                // Flash needs the "call.flash" preference set to true and feature 3 enabled.
                if ((b_2.a().b as SharedPreferences).getBoolean("call.flash", false) && FeatureChecker.isFeatureEnabled(
                        this, 3
                    )
                ) {
                    val manager = flashManager
                    Log.d("CallFlashManager", "checkAndTurnOn: $handleNumber")
                    val flashContext = manager.context
                    // 0 for an unknown number, -1 when contacts can't be read
                    val contactId = if (FeatureChecker.isFeatureEnabled(flashContext, 5)) {
                        val uri = Uri.withAppendedPath(
                            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                            Uri.encode(handleNumber)
                        )
                        // use closes the cursor; a null cursor or an empty result yields 0.
                        flashContext.contentResolver.query(uri, arrayOf("_id"), null, null, null)?.use { cursor ->
                            if (cursor.count > 0) {
                                cursor.moveToNext()
                                val columnIndex = cursor.getColumnIndex("_id")
                                if (columnIndex >= 0) cursor.getLong(columnIndex) else 0L
                            } else {
                                0L
                            }
                        } ?: 0L
                    } else {
                        -1L
                    }
                    // turnOn may run twice for one call when this check and the next branch both
                    // pass.
                    if (contactId == 0L && FlashContact.isAcceptUnknownNumber()) {
                        manager.turnOn()
                    }
                    // Unless every contact is accepted, the flash turns on only when FlashContact
                    // has an entry for this id with a non-zero flashType.
                    if (!FlashContact.isAcceptAll()) {
                        val contact = FlashContact.findContactId(contactId)
                        if (contact != null && contact.flashType != 0) {
                            manager.turnOn()
                        }
                    } else {
                        manager.turnOn()
                    }
                }
            }
            // On a locked or dark device the call activity is brought to the front whatever alert
            // type is stored.
            if (locked) {
                startCallActivity(true)
            } else {
                // 0 marks the notification inactive, 1 opens the call activity, and any other
                // value tries the overlay.
                val type = (b_2.a().b as SharedPreferences).getInt("incoming.alert", 0)
                when (type) {
                    0 -> {
                        notifier.setActive(false)
                    }

                    1 -> {
                        startCallActivity(false)
                    }

                    else -> {
                        // The overlay needs no suppression, a non-empty number and overlay
                        // permission; otherwise it falls back to the notifier.
                        if (!suppressAlert && number.isNotEmpty() && android.provider.Settings.canDrawOverlays(
                                this
                            )
                        ) {
                            // With no ContactLookup no caller info is shown, but the listener
                            // below is still set.
                            val lookup = contactLookup
                            if (lookup != null) {
                                // Empty defaults mean the overlay gets "" for photo and name when
                                // READ_CONTACTS is missing or nothing matches.
                                val contactInfo = HashMap<String, String>()
                                contactInfo["photo_uri"] = ""
                                contactInfo["name"] = ""
                                if (number.isNotEmpty()) {
                                    val lookupContext = lookup.context
                                    if (PermissionChecker.hasPermissions(
                                            lookupContext,
                                            *arrayOf("android.permission.READ_CONTACTS")
                                        )
                                    ) {
                                        val uri = Uri.withAppendedPath(
                                            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                            Uri.encode(number)
                                        )
                                        val projection = arrayOf("contact_id", "display_name")
                                        val cursor = lookupContext.contentResolver.query(uri, projection, null, null, null)
                                        if (cursor != null && cursor.moveToFirst()) {
                                            contactInfo["name"] = cursor.getString(cursor.getColumnIndex("display_name"))
                                            val columnIndex = cursor.getColumnIndex("contact_id")
                                            val contactUri = ContentUris.withAppendedId(
                                                ContactsContract.Contacts.CONTENT_URI,
                                                cursor.getLong(columnIndex)
                                            )
                                            contactInfo["photo_uri"] =
                                                Uri.withAppendedPath(contactUri, "display_photo").toString()
                                        }
                                        cursor?.close()
                                    }
                                }
                                val photoUri = contactInfo["photo_uri"] ?: ""
                                val name = contactInfo["name"] ?: ""
                                floatingView?.showCallerInfo(photoUri, number, name)
                                overlayRoot?.visibility = View.VISIBLE
                                // Animates only when not already visible, so a second incoming
                                // call does not replay the entrance.
                                if (floatingView?.visibility != View.VISIBLE) {
                                    floatingView?.animateIn()
                                }
                            }
                            floatingView?.listener = CallServiceHost(this)
                        } else {
                            notifier.setActive(suppressAlert)
                        }
                    }
                }
            }
        }

    }

    /**
     * Slides the view up by its own height while fading it over 300 ms, then sets it GONE; the
     * overlay root stays attached to the window.
     */
    fun hideFloatingView() {
        floatingView?.let {
            if (it.visibility == android.view.View.VISIBLE) {
                floatingView?.animate()
                    ?.translationY(-it.height.toFloat())
                    ?.alpha(0f)
                    ?.setDuration(300)
                    ?.withEndAction { it.visibility = View.GONE }
                    ?.start()
            }
        }
    }

    /**
     * Marks the notification active before launching; if building or starting the intent throws,
     * it is set back to inactive.
     */
    fun startCallActivity(bringToFront: Boolean) {
        try {
            notifier.setActive(true)
            val intent = CallUtils.getCallActivityIntent(this, bringToFront)
            startActivity(intent)
        } catch (e: Exception) {
            notifier.setActive(false)
        }
    }


    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        call.unregisterCallback(callCallback)
        val service = CallManager.service
        // True when the removed call is the one CallManager.call points to.
        val newCall = call == CallManager.call
        CallManager.calls.remove(call)
        CallUtils.updateActiveCall()
        hideFloatingView()
        // Last call gone: the service reference, notification and flash are all released.
        if (CallUtils.getActiveCallState() == NoCallState) {
            Log.d("CallService", "onCallRemoved no call")
            CallManager.service = null
            notifier.notificationManager.cancel(notifier.notificationId)
            flashManager.turnOff()
        } else {
            notifier.setActive(false)
            // Other calls remain, so the call activity is reopened without being brought to the
            // front.
            if (newCall) {
                startActivity(CallUtils.getCallActivityIntent(this, false))
            }
        }
        // Posted in both branches, after the shared list is updated.
        Bus.getDefault().post(CallEvent.CALL_REMOVED)
    }


    override fun onCallAudioStateChanged(state: CallAudioState?) {
        super.onCallAudioStateChanged(state)
        if (state != null) {
            val service = CallManager.service
            // Only a route whose mask equals the reported route exactly is forwarded; other values
            // are ignored.
            AudioRoute.values().find { it.routeMask == state.route }?.let { route ->
                CallManager.listeners.forEach { listener ->
                    listener.activity.setAudioRoute(route)
                }
            }
        }
    }

    /**
     * The window manager, inflater and views are filled in by onCreate and reused while the
     * service lives.
     */
    var windowManager: WindowManager? = null
    var layoutInflater: LayoutInflater? = null
    var overlayRoot: View? = null
    var floatingView: FloatingView? = null

    /**
     * Built in onCreate; onCallAdded shows caller info only when it is non-null.
     */
    var contactLookup: ContactLookup? = null

    /**
     * Cancels the notification and detaches the overlay before dropping the view references.
     */
    override fun onDestroy() {
        super.onDestroy()
        notifier.notificationManager.cancel(notifier.notificationId)
        removeAllViews()
        floatingView = null
        overlayRoot = null
    }

    fun removeAllViews() {
        Log.d("CallService", "removeAllViews: ")
        // Without overlay permission nothing could have been attached, so there is nothing to
        // remove.
        if (!android.provider.Settings.canDrawOverlays(this)) return


        if (overlayRoot?.isAttachedToWindow == true) {
            windowManager?.removeView(overlayRoot!!)
            Log.d("CallService", "removeAllViews removed")
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate() {
        super.onCreate()
        contactLookup = ContactLookup(this)
        // Detaches any overlay left attached before the views are set up again.
        removeAllViews()
        if (windowManager == null) {
            Log.d("CallService", "setupWindowManager: ")
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        }
        if (layoutInflater == null) {
            layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        if (overlayRoot == null) {
            Log.d("CallService", "setupViews: ")
            val li = layoutInflater
                ?: (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).also { layoutInflater = it }
            // Inflated with no parent because WindowManager hosts it directly.
            overlayRoot = li.inflate(R.layout.floating_view, null)
            floatingView = overlayRoot?.findViewById(R.id.floating_open_app)
        }

        if (android.provider.Settings.canDrawOverlays(this)) {
            val searchView = floatingView
            val wm = windowManager
            Log.d("CallService", "attachViews: $searchView/$wm")
            overlayRoot?.let { root ->
                if (!root.isAttachedToWindow) {
                    val metrics = ScreenUtils.getScreenSize(this)
                    val displayWidth = metrics.width
                    val displayHeight = metrics.height
                    val defaultWidth = ScreenUtils.dpToPx(this, 450)
                    // Width is the smallest of screen width, screen height and 450 dp: a 1080x2400
                    // screen at density 3 gives 1350 px for 450 dp, so the width is 1080.
                    val narrowestSize = Math.min(displayWidth, Math.min(displayHeight, defaultWidth))


                    val params = WindowManager.LayoutParams(
                        narrowestSize,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        NO_FLAGS or
                                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                    ).apply {
                        // Pins the overlay to the top edge, which matches hideFloatingView sliding
                        // it upward.
                        gravity = Gravity.TOP
                    }

                    wm?.addView(root, params)
                }
            }

            val se = AlertStyle.getStyle()
            Log.d("CallService", "loadStyle: $se")
            // Only style type 0 loads a background from a file; other types keep the layout's
            // background.
            if (se.type == 0) {
                val path = se.path
                Log.d("CallService", "loadBg: $path")
                val file = File(path)
                // A missing or empty file, or a failed load, falls through to the bundled alert
                // background.
                if (file.exists() && file.length() > 0) {
                    try {
                        val load = FileInputStream(file).use { stream ->
                            StyleLoader.load(
                                this,
                                stream,
                                resources.displayMetrics.densityDpi
                            )
                        }
                        floatingView?.background = load.createDrawable(resources)
                        // Skips the default background once the loaded one is applied.
                        return
                    } catch (e: Exception) {
                        Log.e("CallService", "loadBg: ", e)
                    }
                }
                floatingView?.setBackgroundResource(R.drawable.alert_background)
            }
        }
    }

    /**
     * Registered on each call in onCallAdded and unregistered in onCallRemoved.
     */
    val callCallback = CallCallback(this)
}
