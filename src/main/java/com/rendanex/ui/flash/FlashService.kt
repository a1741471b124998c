/*
 * Runs as a foreground service that keeps call-flash handling alive. `onCreate` creates the
 * notification channel if it is missing and builds a notification that opens `FlashAlertActivity`.
 * It then goes to the foreground and creates a `FlashModeListener` on the main looper. Last, it
 * registers one `FlashBroadcastReceiver` for four non-exported actions. Returning `START_STICKY`
 * asks the system to recreate the service after it is killed; teardown releases the listener and
 * unregisters the receiver.
 */
package com.rendanex.ui.flash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import annotation.ServiceMarker

import app.flashlight.FlashModeListener

import app.flash.FlashBroadcastReceiver
import com.rendanex.R

@ServiceMarker
class FlashService : Service() {

    /**
     * A single instance is registered for all four actions in `onCreate` and unregistered once in
     * `onDestroy`.
     */
    @JvmField
    var flashReceiver: FlashBroadcastReceiver? = null
    /**
     * Handed a main-thread `Handler`. It is released in both `onTaskRemoved` and `onDestroy`, so
     * `release()` can run twice on one instance.
     */
    @JvmField
    var flashController: FlashModeListener? = null

    /**
     * Binding is refused; the service is used only through starting.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val notifyMngr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notifyIntent = Intent(this, FlashAlertActivity::class.java).apply {
            // The boolean extra marks launches that come from this notification.
            putExtra("arg_start_from_notify", true)
        }
        // From Android 12 onward a `PendingIntent` must declare its mutability, so
        // `FLAG_IMMUTABLE` is used there. Older versions use `FLAG_UPDATE_CURRENT`, which replaces
        // the extras of an existing matching intent.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // A new channel is built only when none exists under this id, so a channel that already
        // exists is not replaced by this code.
        var notificationChannel = notifyMngr.getNotificationChannel("channel_call_flash")
        if (notificationChannel == null) {
            notificationChannel = NotificationChannel("channel_call_flash", "Call flash channel", NotificationManager.IMPORTANCE_DEFAULT).apply {
                enableVibration(false)
            }
            notifyMngr.createNotificationChannel(notificationChannel)
        }

        val builder = NotificationCompat.Builder(this@FlashService, "channel_call_flash").apply {
            setContentTitle(getString(R.string.flash_notify_title))
            setContentText(getText(R.string.flash_notify_text))
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }
        // The fixed `NOTIFICATION_ID` means that each new `onCreate` posts over the same
        // notification slot rather than adding another.
        startForeground(NOTIFICATION_ID, builder.build())

        flashController = FlashModeListener(this@FlashService, Handler(mainLooper))
        flashReceiver = FlashBroadcastReceiver(this@FlashService)
        // `RECEIVER_NOT_EXPORTED` stops other apps' broadcasts from reaching the receiver; the
        // same receiver object gets one registration per action.
        ContextCompat.registerReceiver(this, flashReceiver, IntentFilter("arg_action_flash_on"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, flashReceiver, IntentFilter("arg_action_flash_off"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, flashReceiver, IntentFilter("arg_action_change_flash_mode"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, flashReceiver, IntentFilter("arg_action_call_state"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // Any exception from unregistering, such as the receiver no longer being registered, is
        // swallowed so that teardown still finishes.
        try {
            if (flashReceiver != null) {
                unregisterReceiver(flashReceiver)
            }
        } catch (_: Exception) {
        }
        if (flashController != null) {
            flashController?.release()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The start intent is ignored; `START_STICKY` lets the system restart the service with a
        // null intent after it is killed.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Only the flash listener is released when the task is removed; the service and its
        // receiver stay in place until `onDestroy`.
        if (flashController != null) {
            flashController?.release()
        }
        super.onTaskRemoved(rootIntent)
    }

    companion object {

        const val DEFAULT_VALUE = 0
        const val NOTIFICATION_ID = 10001
    }
}
