/*
 * Packs many unrelated callbacks into one Function1: kind picks the behaviour, and four untyped
 * fields hold that behaviour's captured values, which are cast back on use. In invoke, kinds 0 and
 * 1 feed animation frames to onChange, which either clamps an animated value or drives a scroll.
 * Kind 2 restarts a text input session, kind 3 indexes alert styles from a storage listing, and
 * kinds 4 to 6 pass a Boolean to launchCall. Any other kind fills in caller info from contacts.
 * Each kind expects its values in a fixed slot order, so a wrong order fails only at the cast.
 */
package app.ui.actions

import app.blocking.BaseActivity
import activities.OutputStreamCallback
import activityactions.ActivityAction
import app.download.LoadCallback
import alerts.AlertRepository
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Parcelable
import android.telecom.PhoneAccountHandle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import callbacks.CallbackWrapper
import calls.CallerInfo
import calling.SimAccount
import clicks.ClickHandler
import com.google.firebase.storage.ListResult
import com.google.gson.Gson
import com.rendanex.model.AlertStyle
import com.rendanex.model.AlertStyleWrapper
import contactactions.ContactActionsHelper
import app.base.DismissListener
import documents.DocumentUris
import app.storage.StoragePaths
import extensions.ActivityExtensions
import extensions.FileExtensions
import helpers.CommonHelpers
import inflaters.BindingInflater
import inputsession.InputSessions
import app.models.FileItem
import java.io.File
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import org.priroto.commons.activities.ManageBlockedNumbersActivity
import org.priroto.phone.R
import picker.SimPickerDialog
import prefs.ConfigAccess
import records.ContactRecord
import screens.DialActivity
import scrolling.ScrollTarget
import selection.SelectionClickListener
import setup.DialogSetupCallback
import textfield.DisposeHandle
import textfield.FieldState
import textinput.FieldValue
import textinput.ImeConfig
import textinput.InputService
import viewbindings.SimPickerBinding

// kind selects which of the captured actions this instance runs
class ContactsActionLambda(
    val owner: Any?,
    val subject: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Caller-info kind: owner is the CallerInfo, subject the number, payload the callback that
     * receives the filled info, and extra the Context used for number labels.
     */
    constructor(info: CallerInfo, number: String, context: Context, callback: (Any?) -> Any?) :
        this(info, number, callback, context, 7)

    /**
     * Kind-4 stream opener; the arguments are reordered so the activity lands in owner, the item
     * in subject, the callback in payload and the fallback file in extra.
     */
    constructor(
        callback: OutputStreamCallback,
        activity: ManageBlockedNumbersActivity,
        item: FileItem,
        file: File
    ) : this(activity, item, callback, file, 4)

    /**
     * Called once per animation frame with the scope being advanced; what the four fields hold
     * depends on kind, as each branch states.
     */
    fun onChange(scope: AnimScope) {
        when (kind) {
            0 -> {
                // Kind 0: owner is the AnimatedValue, subject the detached end state, payload an
                // optional per-frame block, and extra the flag that clamping stopped the run.
                val animated = owner as AnimatedValue
                AnimFunctions.updateState(scope, animated.state)
                val valueState = scope.valueState
                // Out of bounds, the clamped value goes into both the live state and the end state
                // before the block runs, so the block sees the clamped value. The scope is then
                // stopped and the flag set, which AnimateContinuation reports as end reason 1.
                val clamped = animated.clampToBounds(valueState.value)
                if (clamped != valueState.value) {
                    animated.state.valueState.value = clamped
                    (subject as AnimState).valueState.value = clamped
                    val block = payload as ((Any?) -> Any?)?
                    if (block != null) {
                        block(animated)
                    }
                    scope.runningState.value = false
                    scope.onCancel()
                    (extra as Ref.BooleanRef).element = true
                } else {
                    // In bounds the block still runs on every frame and the animation keeps going.
                    val block = payload as ((Any?) -> Any?)?
                    if (block != null) {
                        block(animated)
                    }
                }
            }

            else -> {
                // Other kinds: owner holds the previous value, subject is the scroll target and
                // payload receives the current velocity. A previous value of 10 and a frame value
                // of 25 give a delta of 15. If scrollBy consumes only 5, the gap of 10 exceeds the
                // 0.5 tolerance and the run stops.
                val v = (scope.valueState.value as Number).toFloat()
                val lastValue = owner as Ref.FloatRef
                val delta = v - lastValue.element
                val consumed = (subject as ScrollTarget).scrollBy(delta)
                // The previous value is updated before the stop check, so it always matches the
                // latest frame.
                lastValue.element = (scope.valueState.value as Number).toFloat()
                (payload as Ref.FloatRef).element =
                    (scope.converter.convertFromVector(scope.velocityVector) as Number).toFloat()
                // stop once the scroll target no longer takes the whole delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.runningState.value = false
                    scope.onCancel()
                }
            }
        }
    }

    /**
     * Runs the Boolean-driven actions: kind 4 and kind 5 have their own branches, and kind 6 or
     * any other kind takes the last one.
     */
    fun launchCall(flag: Boolean) {
        when (kind) {
            4 -> {
                // Kind 4 does nothing when the flag is false.
                if (flag) {
                    val callback = payload as (Any?) -> Any?
                    var stream: OutputStream? = null
                    try {
                        // Opens the item's document URI in write-truncate mode, creating the
                        // document first when its path is missing. Any exception here is swallowed
                        // and leaves stream null.
                        val uri = DocumentUris.documentUri(owner as BaseActivity, (subject as FileItem).path)
                        if (!StoragePaths.pathExists(owner as BaseActivity, (subject as FileItem).path)) {
                            DocumentUris.createDocument(owner as BaseActivity, (subject as FileItem).path)
                        }
                        stream = (owner as BaseActivity).applicationContext.contentResolver
                            .openOutputStream(uri, "wt")
                    } catch (e: Exception) {
                    }
                    // The callback always receives a stream: the content-resolver one when it
                    // opened, otherwise one on the fallback file held in extra.
                    callback(stream ?: ActivityExtensions.fileOutputStream(owner as BaseActivity, extra as File))
                }
            }

            5 -> {
                // Kind 5 runs for either flag value: true builds a call intent, false a dial
                // intent, and either one is requested as a pinned shortcut.
                val action = if (flag) Intent.ACTION_CALL else Intent.ACTION_DIAL
                val intent = Intent(action)
                val helper = owner as ContactActionsHelper
                intent.data = Uri.fromParts("tel", helper.getPhoneNumber(), null)
                val contact = subject as ContactRecord
                // The shortcut id is the contact's hash code, so contacts with equal hash codes
                // share one id.
                val shortcutId = contact.hashCode().toString()
                val activity = helper.activity
                val info = ShortcutInfo.Builder(activity, shortcutId)
                    .setShortLabel(contact.displayName())
                    .setIcon(Icon.createWithBitmap(payload as Bitmap))
                    .setIntent(intent)
                    .build()
                (extra as ShortcutManager).requestPinShortcut(info, null)
            }

            else -> {
                // Kind 6 picks the phone account for a call and hands it to the payload callback.
                // It tries, in order, a handle carried by the intent, a SIM saved for this number,
                // and the default outgoing tel account. Only when none of these applies does it
                // show a SIM picker.
                if (flag) {
                    val activity = owner as DialActivity
                    // The default account is looked up before the branches, even when an earlier
                    // choice wins.
                    val defaultAccount: PhoneAccountHandle? =
                        CommonHelpers.telecomManager(activity).getDefaultOutgoingPhoneAccount("tel")
                    val intent = subject as Intent?
                    if (intent != null && intent.hasExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE")) {
                        val callback = payload as (Any?) -> Any?
                        val handle = intent.getParcelableExtra<Parcelable>("android.telecom.extra.PHONE_ACCOUNT_HANDLE")
                        callback(handle!!)
                    } else {
                        val config = ConfigAccess.config(activity)
                        val number = extra as String
                        if (config.customSimFor(number) != null) {
                            (payload as (Any?) -> Any?)(ConfigAccess.config(activity).customSimFor(number))
                        } else if (defaultAccount != null) {
                            (payload as (Any?) -> Any?)(defaultAccount)
                        } else {
                            // no SIM chosen yet: let the user pick one
                            val dismissAction = ActivityAction(0, activity)
                            val callback = payload as (Any?) -> Any?
                            val onPicked = CallbackWrapper(12, callback)
                            val picker = SimPickerDialog()
                            picker.activity = activity
                            picker.phoneNumber = number
                            picker.onPicked = onPicked
                            // The binding inflates on its first value access, just below; it uses
                            // no synchronisation, so it must not be shared across threads.
                            picker.binding = lazy(LazyThreadSafetyMode.NONE, BindingInflater(activity, 4))
                            (picker.binding.value as SimPickerBinding).actionRow
                                .setOnClickListener(ClickHandler(24, picker))
                            // Adds one radio button per available SIM; the label counts from 1 but
                            // the view id is the 0-based index. Two SIMs labelled A and B give "1
                            // - A" with id 0 and "2 - B" with id 1. The layout params fill the
                            // width and wrap the height.
                            ConfigAccess.availableSimAccounts(picker.activity as BaseActivity).forEachIndexed { index, account ->
                                val sim = account as SimAccount
                                val view: View = (picker.activity as BaseActivity).layoutInflater.inflate(R.layout.item_select_sim, null)
                                val button = view as RadioButton
                                button.text = "${index + 1} - ${sim.label}"
                                button.id = index
                                button.setOnClickListener(SelectionClickListener(picker, 5, sim))
                                (picker.binding.value as SimPickerBinding).radioGroup
                                    .addView(button, RadioGroup.LayoutParams(-1, -2))
                            }
                            val builder = ActivityExtensions.alertDialogBuilder(picker.activity as BaseActivity)
                            val pickerActivity = picker.activity as BaseActivity
                            val root: LinearLayout = (picker.binding.value as SimPickerBinding).root
                            // setupDialog gets the picker through its callback, and picker.dialog
                            // is read only after this call returns.
                            ActivityExtensions.setupDialog(
                                pickerActivity,
                                root,
                                builder,
                                callback = DialogSetupCallback(10, picker)
                            )
                            val dialog: Dialog? = picker.dialog
                            // The dismiss listener is attached only when a dialog was created.
                            if (dialog != null) {
                                dialog.setOnDismissListener(DismissListener(2, dismissAction))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 both go to onChange, which branches on kind again, so kind 1 takes the scroll
     * path there.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                onChange(p1 as AnimScope)
                return Unit
            }

            1 -> {
                onChange(p1 as AnimScope)
                return Unit
            }

            2 -> {
                // Kind 2 returns a fresh DisposeHandle whether or not the session restarts. A null
                // service or an unfocused field leaves the session untouched.
                val inputService = owner as InputService?
                if (inputService != null) {
                    val fieldState = subject as FieldState
                    if (fieldState.hasFocus()) {
                        val value = payload as FieldValue
                        val imeConfig = extra as ImeConfig
                        // The new session keeps the field's own processor and callbacks but takes
                        // the value and IME config captured in payload and extra.
                        fieldState.inputSession = InputSessions.restart(
                            inputService,
                            value,
                            fieldState.processor,
                            imeConfig,
                            fieldState.onValueChange,
                            fieldState.onImeAction
                        )
                    }
                }
                return DisposeHandle()
            }

            3 -> {
                // Kind 3: owner is the alert repository, subject the JSON output file, payload an
                // optional LoadCallback, and extra the base URL for remote copies.
                val result = p1 as ListResult
                val repository = owner as AlertRepository
                // The alert directory is created if missing, so the local paths below point into
                // an existing directory.
                val alertDir = File(repository.storageDir(), "alert")
                if (!alertDir.exists()) {
                    alertDir.mkdirs()
                }
                val list = ArrayList<AlertStyle>()
                val baseUrl = extra as String
                for (reference in result.items) {
                    val localFile = File(alertDir, reference.name)
                    // Each entry's first field is the local path even when nothing is cached there
                    // yet. For an uncached item named a.png under base URL u, the source becomes
                    // u/a.png.
                    val path = localFile.path
                    // prefer the cached copy, else the remote location
                    val source = if (localFile.exists()) localFile.path else baseUrl + "/" + reference.name
                    list.add(AlertStyle(path, source))
                }
                // The list is written as JSON to the output file and its modified time is set to
                // now. The same list, in listing order, then goes to the callback under the
                // fetchFloatingBgAlert tag.
                val json = Gson().toJson(AlertStyleWrapper(list))
                val outFile = subject as File
                FileExtensions.writeText(outFile, json)
                outFile.setLastModified(System.currentTimeMillis())
                val callback = payload as LoadCallback?
                if (callback != null) {
                    callback.onData(list, "fetchFloatingBgAlert")
                }
                return Unit
            }

            4 -> {
                launchCall(p1 as Boolean)
                return Unit
            }

            5 -> {
                launchCall(p1 as Boolean)
                return Unit
            }

            6 -> {
                launchCall(p1 as Boolean)
                return Unit
            }

            else -> {
                // Caller-info kind: fills the CallerInfo from the first contact that contains the
                // number, or uses the raw number as the name when none does. The payload callback
                // receives the CallerInfo in both cases.
                val contacts = p1 as ArrayList<ContactRecord>
                val multiNumber = contacts.filter { it.phoneNumbers.size > 1 }
                val numberToContact = HashMap<String, Int>()
                for (contact in multiNumber) {
                    for (phoneNumber in contact.phoneNumbers) {
                        numberToContact[phoneNumber.value] = contact.contactId
                        numberToContact[phoneNumber.normalizedNumber] = contact.contactId
                    }
                }
                val info = owner as CallerInfo
                val number = subject as String
                info.number = number
                val contact = contacts.firstOrNull { it.containsNumber(number) }
                if (contact != null) {
                    info.name = contact.displayName()
                    info.photoUri = contact.photoUri
                    // A number label is set only for contacts with several numbers and only when a
                    // stored value matches the number exactly; otherwise the label stays as it
                    // was.
                    if (contact.phoneNumbers.size > 1) {
                        val phoneNumber = contact.phoneNumbers.firstOrNull { it.value == number }
                        if (phoneNumber != null) {
                            val context = extra as Context
                            info.numberLabel =
                                CommonHelpers.phoneNumberTypeText(phoneNumber.type, context, phoneNumber.label)
                        }
                    }
                } else {
                    info.name = number
                }
                (payload as (Any?) -> Any?)(info)
                return Unit
            }
        }
    }
}
