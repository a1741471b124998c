/*
 * Provides one function object whose behavior is chosen by kind; its owner and flag mean different
 * things in each kind. Kinds 1 and 2 switch ad enablement, and kind 3 tints the system bars. Kind
 * 4 builds a map from phone number to name and hands it to the owner callback. Kind 5 turns one
 * contacts cursor row into a SimpleContact added to the owner list, and any other kind builds and
 * posts the ongoing call notification for a CallContact. The branches cast without checks, so
 * kind, owner and argument types must match, or a ClassCastException follows.
 */
package app.callcontrol

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.PowerManager
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.widget.RemoteViews
import app.consent.ConsentManagerImpl
import androidx.core.app.NotificationCompat
import app.base.BaseActivity
import app.base.BaseFragment
import bars.BarTransforms
import bars.BarsController
import callinfo.CallContact
import app.util.CallUtils
import colors.ColorValues
import com.google.android.gms.internal.ads.ro
import contacts.Contact
import contacts.SimpleContact
import effects.NoOpDisposal
import helpers.getIntValue
import helpers.getStringValue
import helpers.normalizeNumber
import imaging.ImageHelper
import notifications.CallNotifier
import org.priroto.phone.R
import org.priroto.phone.receivers.CallActionReceiver
import textutils.trimSpaces
import app.dialer.DialerRoles
import versions.Versions

class ContactCallLambda(
    @JvmField val owner: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Secondary constructor that takes flag first and only reorders the arguments.
     */
    constructor(flag: Boolean, owner: Any?, kind: Int) : this(owner, flag, kind)

    fun onToggle(value: Boolean) {
        when (kind) {
            // Kind 1 copies the captured flag, not the passed value, into the consent manager's
            // enabled field.
            1 -> {
                Log.d("MyAdProvider", "enable setupAdmodService $value")
                (owner as ConsentManagerImpl).enabled = flag
            }
            else -> {
                val activity = owner as BaseActivity<*>
                val adManager = activity.adManager!!
                // Ads are enabled only when flag is false and the consent information allows ad
                // requests; a true flag always disables them.
                val enable = if (!flag) {
                    activity.consentManager!!.information.canRequestAds()
                } else {
                    false
                }
                adManager.setEnabled(enable)
                activity.refreshAdBanners()
                Log.d("BaseActivity", "onPremiumUpdated")
                for (fragment in activity.supportFragmentManager.fragments) {
                    if (fragment is BaseFragment<*, *>) {
                        Log.d("BaseFragment", "onPremiumUpdated")
                    }
                }
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                ro.w(arg)
                throw NullPointerException()
            }
            1 -> {
                onToggle(arg as Boolean)
                return Unit
            }
            2 -> {
                onToggle(arg as Boolean)
                return Unit
            }
            // Both bars get the clear color and the light-content transform, with flag passed
            // through. The returned NoOpDisposal means there is nothing to undo later.
            3 -> {
                val controller = owner as BarsController
                val color = ColorValues.clear
                val transform = BarTransforms.lightContent
                controller.tintTop(color, flag, transform)
                controller.tintBottom(color, flag, true, transform)
                return NoOpDisposal()
            }
            4 -> {
                val contacts = arg as ArrayList<Contact>
                val result = HashMap<String, String>()
                // Numbers are stripped of separators and, when flag is set, normalized. A number
                // shared by several contacts maps to the last contact seen, because put
                // overwrites.
                for (contact in contacts) {
                    for (phoneNumber in contact.phoneNumbers) {
                        val nums = PhoneNumberUtils.stripSeparators(phoneNumber.value)
                        val normalized = if (flag) {
                            nums.normalizeNumber()
                        } else {
                            nums
                        }
                        result.put(normalized, contact.name)
                    }
                }
                (owner as (Any?) -> Any?).invoke(result)
                return Unit
            }
            5 -> {
                // Each call handles one cursor row, and a row has a single mimetype, so at most
                // one SimpleContact is added per call; rows of other types add nothing.
                val cursor = arg as Cursor
                val rawContactId = cursor.getIntValue("raw_contact_id")
                val originalContactId = cursor.getIntValue("contact_id")
                val mimetype = cursor.getStringValue("mimetype")
                val photoUri = cursor.getStringValue("photo_thumb_uri") ?: ""
                if (mimetype == "vnd.android.cursor.item/name") {
                    val data3 = cursor.getStringValue("data4") ?: ""
                    val data5 = cursor.getStringValue("data2") ?: ""
                    val middleName = cursor.getStringValue("data5") ?: ""
                    val surname = cursor.getStringValue("data3") ?: ""
                    val suffix = cursor.getStringValue("data6") ?: ""
                    // A name row counts only if the data2, data5 or data3 column is set; a row
                    // with only data4 or data6 filled is skipped.
                    if (data5.isNotEmpty() || middleName.isNotEmpty() || surname.isNotEmpty()) {
                        // Flag moves the data3 column right after data4. For example, data2 Ann
                        // and data3 Lee with the other columns empty give Lee Ann with flag set
                        // and Ann Lee without. Empty parts are filtered out before joining, so no
                        // double spaces appear.
                        val parts = if (flag) {
                            listOf(data3, surname, middleName, data5, suffix)
                        } else {
                            listOf(data3, data5, middleName, surname, suffix)
                        }
                        val name = TextUtils.join(" ", parts.filter { it.isNotEmpty() })
                        (owner as ArrayList<SimpleContact>).add(
                            SimpleContact(rawContactId, originalContactId, name, photoUri, ArrayList(), ArrayList(), ArrayList())
                        )
                    }
                }
                val mimeTypeOrg = "vnd.android.cursor.item/organization"
                if (mimetype == mimeTypeOrg) {
                    val company = cursor.getStringValue("data1") ?: ""
                    val department = cursor.getStringValue("data4") ?: ""
                    if (company.isNotEmpty() || department.isNotEmpty()) {
                        // At least one of company or department must be set; they are joined with
                        // a single space and passed through trimSpaces before use as the name.
                        val organization = "$company $department".trimSpaces().toString()
                        (owner as ArrayList<SimpleContact>).add(
                            SimpleContact(rawContactId, originalContactId, organization, photoUri, ArrayList(), ArrayList(), ArrayList())
                        )
                    }
                }
                return Unit
            }
            else -> {
                val caller = arg as CallContact
                val receiver = owner as CallNotifier
                val imageHelper = receiver.imageHelper
                val callerPhoto = caller.photoUri
                var bitmap: Bitmap? = null
                // The photo is loaded only for a non-empty URI. Any exception while loading leaves
                // bitmap null, and the notification is then built without a thumbnail.
                if (callerPhoto != null && callerPhoto.isNotEmpty()) {
                    val uri = Uri.parse(caller.photoUri)
                    try {
                        val resolver = imageHelper.context.getContentResolver()
                        // Versions.supportsThumbnails picks between two loads: a square thumbnail
                        // sized by call_notification_photo_size, or the full image from
                        // MediaStore.
                        val loaded = if (Versions.supportsThumbnails()) {
                            val imageSize = imageHelper.context.getResources().getDimension(R.dimen.call_notification_photo_size).toInt()
                            DialerRoles.loadThumbnail(resolver, uri, Size(imageSize, imageSize))
                        } else {
                            MediaStore.Images.Media.getBitmap(resolver, uri)
                        }
                        bitmap = ImageHelper.toCircle(loaded)
                    } catch (ignored: Exception) {
                        bitmap = null
                    }
                }
                // The call state is read once here, and every later choice uses this value:
                // channel, status text, accept button, chronometer and full-screen intent.
                val callState = CallUtils.primaryCallStateCode
                val context = receiver.context
                val powerManager = context.getSystemService("power") as PowerManager
                val isScreenOn = powerManager.isInteractive
                // High priority needs all three: an interactive screen, state 2 and flag false.
                // For example, state 2 with the screen off falls back to the default channel and
                // gets no full-screen intent.
                val isHighPriority = isScreenOn && callState != null && callState == 2 && !(flag)
                val callChannelId = if (isHighPriority) {
                    "simple_dialer_call_high_priority"
                } else {
                    "simple_dialer_call"
                }
                val importance = if (isHighPriority) 4 else 3

                val channelName = if (isHighPriority) {
                    "call_notification_channel_high_priority"
                } else {
                    "call_notification_channel"
                }
                // The channel is registered on every call with its sound cleared, under one of two
                // ids depending on priority.
                val notificationChannel = NotificationChannel(callChannelId, channelName, importance)
                notificationChannel.setSound(null, null)

                val notificationManager = receiver.notificationManager
                notificationManager.createNotificationChannel(notificationChannel)

                val openAppIntent = CallUtils.getCallActivityIntent(context, false)
                val flags = 33554432
                val openAppPendingIntent = PendingIntent.getActivity(context, 0, openAppIntent, flags)

                // Accept and decline both go to CallActionReceiver and are told apart by action.
                // Decline uses receiver.declineRequestCode as its request code, while accept uses
                // 0.
                val acceptIntent = Intent(context, CallActionReceiver::class.java)
                acceptIntent.action = "org.priroto.phone.action.accept_call"
                val flags2 = 301989888
                val acceptCallPendingIntent = PendingIntent.getBroadcast(context, 0, acceptIntent, flags2)

                val declineIntent = Intent(context, CallActionReceiver::class.java)
                declineIntent.action = "org.priroto.phone.action.decline_call"
                val declinePendingIntent = PendingIntent.getBroadcast(context, receiver.declineRequestCode, declineIntent, flags2)

                // An empty caller name becomes the unknown_caller string, and a non-empty label is
                // appended; for example, Ann with label Mobile gives Ann - Mobile.
                var name = caller.name.ifEmpty { context.getString(R.string.unknown_caller) }

                if (caller.numberLabel.isNotEmpty()) {
                    name += " - ${caller.numberLabel}"
                }

                // States not listed here, including 4, show the ongoing_call text.
                val descriptionRes = when (callState) {
                    2 -> R.string.incoming_call
                    1 -> R.string.calling
                    7 -> R.string.call_ended
                    10 -> R.string.call_ending
                    else -> R.string.ongoing_call
                }

                val collapsedRemoteViews = RemoteViews(context.getPackageName(), R.layout.call_notification)
                collapsedRemoteViews.setTextViewText(R.id.notification_caller_name, name)
                collapsedRemoteViews.setTextViewText(R.id.notification_call_status, context.getString(descriptionRes))
                // The accept button's visibility depends on whether the state is 2, the same state
                // that selects the incoming_call text.
                collapsedRemoteViews.setViewVisibility(R.id.notification_accept_call, if (callState == 2) 0 else 8)
                collapsedRemoteViews.setOnClickPendingIntent(R.id.notification_decline_call, declinePendingIntent)
                collapsedRemoteViews.setOnClickPendingIntent(R.id.notification_accept_call, acceptCallPendingIntent)

                if (bitmap != null) {
                    collapsedRemoteViews.setImageViewBitmap(R.id.notification_thumbnail, ImageHelper.toCircle(bitmap))
                }

                val builder = NotificationCompat.Builder(context, callChannelId)
                builder.setSmallIcon(R.drawable.ic_phone_notification)
                builder.setContentIntent(openAppPendingIntent)
                builder.setPriority(if (isHighPriority) 4 else 0)
                builder.setCategory("call")
                builder.setCustomContentView(collapsedRemoteViews)
                builder.setOngoing(true)
                builder.setSound(null)
                // The chronometer runs only while the state is 4.
                builder.setUsesChronometer(callState == 4)
                builder.setChannelId(callChannelId)
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                if (isHighPriority) {
                    builder.setFullScreenIntent(openAppPendingIntent, true)
                }

                val notification = builder.build()

                // Only show notification if call state hasn't changed.
                val currentCallState = CallUtils.primaryCallStateCode
                // The photo load and build come after the first read, so the state is read again.
                // A mismatch drops the notification instead of posting one with outdated status
                // text and buttons.
                if (currentCallState == callState) {
                    notificationManager.notify(receiver.notificationId, notification)
                }
                return Unit
            }
        }
    }
}
