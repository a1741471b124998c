/*
 * Routes each view click to one of many actions picked by the integer kind, casting the stored
 * target to the type that kind expects and calling into it. Each branch stands alone: it reads
 * state from the target (bindings, listeners, checkboxes, selection), then updates views or
 * preferences, stores poster or dialer settings, starts activities or dismisses dialogs. The kind
 * must match the target's type, or the cast throws ClassCastException on click. Kind 21 is the
 * longest path: it checks prompt text and authenticator rules, puts a callback and executor into a
 * shared view model, finds or adds a prompt fragment, then shows the prompt or falls back to
 * device-credential confirmation. Any kind not listed, including negative values or values above
 * 27, reaches the final branch.
 */
package ui.listener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.support.v4.media.b_2
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import adapters.SelectableAdapter
import app.answer.ui.AnswerButtonFragment as AnswerFragment
import app.base.BaseDialog
import app.storage.DialogArgs as HashAuthCallback
import app.text2.ToastCallback as WrappedAuthCallback
import app.fenrelin.ThemeOptionsFragment as ApplyPosterDialog
import app.fenrelin.CallerActivityHolder as FenreLinListener
import org.priroto.phone.R
import servicecallbacks.CallServiceHost as CallServiceFloatingListener
import com.rendanex.model.CallPoster
import com.rendanex.model.Config
import com.rendanex.model.FlashContact
import com.rendanex.ui.alert.FloatingView
import com.rendanex.ui.bg.BackgroundListActivity
import com.rendanex.ui.bg.CropActivity
import databinding.CropBinding
import com.rendanex.ui.dash.DashActivity
import com.rendanex.ui.flash.FlashAlertActivity
import com.rendanex.ui.keypad.RgbKeypadActivity
import com.rendanex.ui.magazing.MagazingDetailActivity
import com.rendanex.ui.policy.PolicyActivity
import com.rendanex.ui.record.CallRecordActivity
import com.rendanex.ui.splash.WelcomeActivity
import common.CommonActivity
import crypto.KeystoreHelper
import dialpad.DialpadFragment
import app.ui.handlers.NativeBannerDialog
import app.ui.handlers.SingleButtonDialog
import fragmenthost.FragmentManagerCompat
import fragmenthost.FragmentTransactionRecord
import helpers.CommonUtils
import io.ak1.BubbleTabBar
import app.pages.MangazingPage as MainMenuFragment
import org.priroto.commons.views.BiometricIdTab
import org.priroto.commons.views.FingerprintTab
import org.priroto.commons.views.MySearchMenu
import org.priroto.phone.activities.DialpadActivity
import org.priroto.phone.activities.MainActivity
import org.priroto.phone.activities.PhonePermissionActivity
import org.priroto.phone.fragments.RecentsFragment
import prefs.PrefsHelper
import app.databinding.FlashAlertBinding
import databinding.CallerPreviewBinding
import app.core.BiometricStateHolder
import recents.RecentsCallback
import support.AuthManager
import support.FingerprintFeatureChecker
import support.FingerprintSupport
import support.PromptConfig
import support.PromptExecutor
import support.PromptFragment
import biometric.BiometricViewModel as PromptViewModel
import support.ShowPromptTask
import support.ToggleHost
import tabs.BubbleTabView
import java.lang.ref.WeakReference

/**
 * A single, reusable [View.OnClickListener]: [kind] selects the action to perform
 * and [target] is the object (screen, dialog, view or helper) the action works on.
 */
class ClickDispatcher(val kind: Int, val target: Any?) :
    View.OnClickListener {

    /**
     * The view may be null, but kinds 5, 11, 14 and 18 dereference it with !!, so those kinds must
     * only be wired to real clicks. Any exception thrown by a branch, such as the
     * IllegalArgumentExceptions in kind 21, propagates out of onClick.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Kind 0 clears the text and refreshes the icon only when an edit text exists;
                // with no edit text the click does nothing.
                val field = target as ClearableField
                val editText = field.editText
                if (editText != null) {
                    editText.text?.clear()
                    field.refreshIconState()
                }
            }
            1 -> (target as ListScreen).toggle()
            2 -> {
                val toggle = target as PasswordToggle
                val textField = toggle.textField
                if (textField != null) {
                    // The cursor position is saved before the transformation method is swapped, so
                    // it can be put back afterward; the restore below runs only for a non-negative
                    // value, since -1 means there is no selection.
                    val selectionEnd = textField.selectionEnd
                    val current = toggle.textField
                    // When the text is currently masked with PasswordTransformationMethod, the
                    // mask is removed and plain text shows. Otherwise, including when no method is
                    // set, the shared masking instance is applied.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        toggle.textField!!.transformationMethod = null
                    } else {
                        toggle.textField!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        toggle.textField!!.setSelection(selectionEnd)
                    }
                    toggle.refreshIconState()
                }
            }
            3 -> {
                val floatingView = target as FloatingView
                val listener = floatingView.listener
                if (listener != null) {
                    // Kind 3 works only when the floating view has a listener, which must be a
                    // CallServiceFloatingListener. The service's notifier is set inactive before
                    // the floating view is hidden.
                    val service = (listener as CallServiceFloatingListener).service
                    service.notifier.setActive(false)
                    service.hideFloatingView()
                }
            }
            4 -> (target as BaseDialog).dismiss()
            5 -> {
                val activity = target as BackgroundListActivity
                val id = v!!.id
                // Kind 5 picks the action by clicked view id; any id other than these two does
                // nothing.
                if (id == R.id.option_first) {
                    activity.gotoUpgradePro()
                } else if (id == R.id.option_second) {
                    activity.unlockProItem()
                }
            }
            6 -> {
                val activity = target as CropActivity
                Log.d("CropActivity", "cropAndSave: ")
                // The loading indicator is shown before the crop call below is issued.
                activity.showLoading()
                val cropView = (activity.binding as CropBinding).cropImageView
                cropView.c(90, 0, 0, Bitmap.CompressFormat.JPEG, null, 3)
            }
            7 -> {
                val dialog = target as ApplyPosterDialog
                val listener = dialog.listener
                if (listener != null) {
                    // All three checkbox states are read before anything is applied, so the result
                    // extras below match what was applied.
                    val applyCurrent = (dialog.binding as CallerPreviewBinding).radioDefault.isChecked
                    val applyUnknown = (dialog.binding as CallerPreviewBinding).labelSquare.isChecked
                    val applyAll = (dialog.binding as CallerPreviewBinding).checkOption.isChecked
                    val activity = (listener as FenreLinListener).activity
                    // The poster's own contact always receives the background; the unknown and all
                    // targets are extra and depend on the two checkboxes.
                    CallPoster.applyPosterForContact(
                        activity.poster!!.contactId,
                        activity.poster!!.bgPath,
                        activity.poster!!.bgThumb,
                        activity.poster!!.bgType
                    )
                    if (applyUnknown) {
                        val unknownId = CallPoster.UNKNOWN_ID
                        CallPoster.applyPosterForContact(
                            unknownId,
                            activity.poster!!.bgPath,
                            activity.poster!!.bgThumb,
                            activity.poster!!.bgType
                        )
                    }
                    if (applyAll) {
                        // Earlier assignments are cleared only when applying to all, and before
                        // ALL_ID is written. Clearing afterward could remove the new entry as
                        // well.
                        CallPoster.clearPrevious()
                        val allId = CallPoster.ALL_ID
                        CallPoster.applyPosterForContact(
                            allId,
                            activity.poster!!.bgPath,
                            activity.poster!!.bgThumb,
                            activity.poster!!.bgType
                        )
                    }
                    // The result intent carries the three checkbox states, so the caller can tell
                    // which targets were applied.
                    val intent = Intent()
                    intent.putExtra("arg_current", applyCurrent)
                    intent.putExtra("arg_unknown", applyUnknown)
                    intent.putExtra("arg_all", applyAll)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                // The dialog is dismissed whether or not a listener exists; without one nothing is
                // applied.
                dialog.dismiss()
            }
            8 -> (target as AnswerFragment).listener?.onAcceptCall()
            9 -> {
                val fragment = target as DialpadFragment
                val callbacks = fragment.listener
                // Input present sends a key event to the input field. With a null listener the
                // else branch runs, and its safe call does nothing.
                if (callbacks != null && callbacks.hasInput()) {
                    // Sends a DEL key press to the dialpad input.
                    val event = KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0)
                    fragment.binding!!.dialpadInput.dispatchKeyEvent(event)
                } else {
                    fragment.listener?.onDeleteClick()
                }
            }
            10 -> {
                val activity = target as DashActivity
                try {
                    // The action string is the app's package name plus ".opendialer". If no
                    // activity handles it, startActivity throws ActivityNotFoundException, the
                    // toast shows the message, and finish is skipped, so the dashboard stays open.
                    val action = activity.packageName + ".opendialer"
                    activity.startActivity(Intent(action))
                    activity.finish()
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
            11 -> {
                val dialog = target as NativeBannerDialog
                // The clicked view id is stored on the dialog before it is dismissed.
                dialog.clickedId = v!!.id
                dialog.dismiss()
            }
            12 -> {
                val dialog = target as SingleButtonDialog
                // The dialog is dismissed first, then the click is forwarded to its listener with
                // a null view.
                dialog.dismiss()
                dialog.clickListener?.onClick(null)
            }
            13 -> {
                val activity = target as FlashAlertActivity
                val binding = activity.binding as FlashAlertBinding
                // Flipping the selection also decides the stored value. Example: turning it on
                // passes the activity's selectedFlashType; turning it off passes 0.
                binding.keypadDisable.isSelected = !binding.keypadDisable.isSelected
                FlashContact.updateUnknowNumber(
                    if (binding.keypadDisable.isSelected) activity.selectedFlashType else 0
                )
            }
            14 -> {
                val activity = target as RgbKeypadActivity
                // This matches kind 5 with the choices swapped: only option_second unlocks, and
                // any other id, not just option_first, opens the upgrade screen.
                if (v!!.id == R.id.option_second) {
                    activity.unlockProItem()
                } else {
                    activity.gotoUpgradePro()
                }
            }
            15 -> {
                val activity = target as MagazingDetailActivity
                // An empty defaultText or a missing background shows an error toast and finishes
                // with no result set. Otherwise the path, thumb and type are saved to the dialer
                // config and the activity finishes with RESULT_OK.
                if (activity.defaultText.length == 0 || activity.bg == null) {
                    Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show()
                    activity.finish()
                } else {
                    val config = Config.getConfig()
                    val path = activity.defaultText
                    val thumb = activity.bg!!.thumb
                    config.applyDialer(path, thumb, activity.bg!!.type)
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            16 -> {
                val activity = target as PolicyActivity
                // Only the page at the pager's current position is asked to accept. A null adapter
                // or a null page makes the click do nothing.
                val page = activity.adapter?.getPage(activity.binding.viewPager.currentItem)
                page?.acceptPolicy()
            }
            17 -> {
                val activity = target as CallRecordActivity
                // A switch that is on is turned off, and false is saved under "call.auto.record".
                // A switch that is off is turned on only if record permissions are already held;
                // otherwise permissions are requested, and the switch is left unchanged here.
                if (activity.binding.autoRecordSwitch.isChecked) {
                    activity.binding.autoRecordSwitch.isChecked = false
                    PrefsHelper.putBoolean(b_2.a().b as SharedPreferences, "call.auto.record", false)
                } else if (activity.hasRecordPermissions()) {
                    activity.enableAutoRecord()
                } else {
                    activity.recordAudioRequester.checkOrRequest()
                }
            }
            18 -> {
                val bar = target as BubbleTabBar
                val id = v!!.id
                // When the stored view differs in id from the clicked one, the clicked tab's
                // selection flips and the stored one is deselected. Clicking the same tab again
                // changes no selection. The clicked view must be a BubbleTabView, or the cast
                // below throws.
                val oldBubble: View? = bar.b0
                if (oldBubble != null && oldBubble.id != id) {
                    val bubble = v as BubbleTabView
                    bubble.isSelected = !bubble.isSelected
                    bar.b0!!.isSelected = false
                }
                val bubble = v as BubbleTabView
                // The clicked tab is stored for the next comparison, whichever branch ran, and its
                // id is then passed on.
                bar.b0 = bubble
                bar.P?.onBubbleClick(bubble.id)
            }
            19 -> {
                val activity = target as CommonActivity
                // The helper runs before finish, while the activity is still alive.
                CommonUtils.prepareFinish(activity)
                activity.finish()
            }
            20 -> {
                val adapter = target as SelectableAdapter
                // The select-all button works as a toggle. Example: 3 of 5 selected calls
                // selectAll; 5 of 5 clears the selection. An empty list has 0 == 0, so it clears.
                if (adapter.getSelectedCount() == adapter.items.size) {
                    adapter.clearSelection()
                } else {
                    adapter.selectAll()
                }
            }
            21 -> {
                // Builds the prompt options and shows the biometric prompt; the result goes to the hash listener.
                val tab = target as BiometricIdTab
                // A null host activity skips the whole prompt setup.
                val activity = tab.biometricPromptHost.activity
                if (activity != null) {
                    // A bound reference to the tab's hash listener; the callback below casts its
                    // (hash, type) pair to String and Int before calling it, so other types throw
                    // ClassCastException.
                    val onHash = tab.hashListener::receivedHash
                    val title: CharSequence? = activity.getText(R.string.authenticate)
                    val negativeText: CharSequence? = activity.getText(R.string.biometric_negative)
                    // The title and negative text come from resources; an empty title aborts
                    // before anything is built.
                    if (TextUtils.isEmpty(title)) {
                        throw IllegalArgumentException("Title must be set and non-empty.")
                    }
                    // 255 is the requested authenticator set. The local variable may be
                    // overwritten later from the config's allowed set.
                    var authenticators = 255
                    if (!CommonUtils.isAuthenticatorSupported(255)) {
                        throw IllegalArgumentException(
                            "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: BIOMETRIC_WEAK"
                        )
                    }
                    val credentialAllowed = CommonUtils.isDeviceCredentialAllowed(255)
                    // Negative text must be present exactly when device credentials are not
                    // allowed. Both missing, or both present, throws.
                    if (TextUtils.isEmpty(negativeText) && !credentialAllowed) {
                        throw IllegalArgumentException("Negative text must be set and non-empty.")
                    }
                    if (!TextUtils.isEmpty(negativeText) && credentialAllowed) {
                        throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
                    }
                    val config = PromptConfig()
                    config.title = title
                    config.subtitle = null
                    config.description = null
                    config.negativeText = negativeText
                    config.confirmationRequired = true
                    // Because allowedAuthenticators is 255, the nonzero check later picks 255, and
                    // the deviceCredentialAllowed branch is not reached on this path.
                    config.deviceCredentialAllowed = false
                    config.allowedAuthenticators = 255
                    val authCallback = HashAuthCallback(activity, null, { hash: Any?, type: Any? -> onHash(hash as String, type as Int) })
                    val executor = PromptExecutor(2)
                    // ViewModelProvider returns the same instance for the same activity and class.
                    // So the model wrapped into the callback here is the one that gets the
                    // executor and callback below.
                    val viewModel = ViewModelProvider(activity).get(PromptViewModel::class.java)
                    val wrappedCallback = WrappedAuthCallback(authCallback, viewModel)
                    val prompt = BiometricStateHolder()
                    val fragmentManager = FragmentManagerCompat(activity.supportFragmentManager)
                    val promptViewModel = ViewModelProvider(activity).get(PromptViewModel::class.java)
                    prompt.hostedInActivity = true
                    prompt.fragmentManager = fragmentManager
                    promptViewModel.executor = executor
                    promptViewModel.callback = wrappedCallback
                    // The labelled run block lets each early return stop authentication without
                    // leaving onClick, so the WeakReference line still runs.
                    run authenticate@{
                        if (fragmentManager == null) {
                            Log.e("BiometricPromptCompat",
                                "Unable to start authentication. Client fragment manager was null.")
                            return@authenticate
                        }
                        // Adding a fragment after the host's state is saved is not allowed, so the
                        // request is logged and dropped instead.
                        if (fragmentManager.isStateSaved()) {
                            Log.e("BiometricPromptCompat",
                                "Unable to start authentication. Called after onSaveInstanceState().")
                            return@authenticate
                        }
                        // An existing prompt fragment is found by tag and reused, so repeated
                        // clicks do not stack fragments.
                        var fragment = (prompt.fragmentManager as FragmentManagerCompat)
                            .findFragmentByTag("androidx.biometric.BiometricFragment") as PromptFragment?
                        if (fragment == null) {
                            val hostedInActivity = prompt.hostedInActivity
                            fragment = PromptFragment()
                            val bundle = Bundle()
                            bundle.putBoolean("host_activity", hostedInActivity)
                            // The new fragment is told whether it is hosted in an activity. It is
                            // then committed, and pending actions are executed and postponed ones
                            // flushed, so the fragment is in place before its view model is used
                            // below.
                            fragment.setArgumentsBundle(bundle)
                            val manager = prompt.fragmentManager as FragmentManagerCompat
                            val transaction = FragmentTransactionRecord(manager)
                            transaction.add(0, fragment, "androidx.biometric.BiometricFragment", 1)
                            transaction.commit(true)
                            val pendingManager = prompt.fragmentManager as FragmentManagerCompat
                            pendingManager.executePendingActions(true)
                            pendingManager.flushPostponed()
                        }
                        val fragmentViewModel = fragment.viewModel
                        fragmentViewModel.promptConfig = config
                        val allowed = config.allowedAuthenticators
                        // Example: allowed 255 gives 255. Allowed 0 with credentials allowed gives
                        // 33023. Allowed 0 with credentials not allowed keeps the initial 255.
                        if (allowed != 0) {
                            authenticators = allowed
                        } else if (config.deviceCredentialAllowed) {
                            authenticators = 33023
                        }
                        val sdk = Build.VERSION.SDK_INT
                        // A crypto object is created only below API 30 and only when the set
                        // equals 15. With the 255 configured above, it is set to null.
                        if (sdk < 30 && authenticators == 15) {
                            fragmentViewModel.cryptoObject = KeystoreHelper.createCryptoObject()
                        } else {
                            fragmentViewModel.cryptoObject = null
                        }
                        // Fallback text is set only when the fragment uses the fingerprint dialog
                        // and cleared otherwise, so text from an earlier click does not linger on
                        // a reused fragment.
                        if (fragment.usesFingerprintDialog()) {
                            fragment.viewModel.fallbackText = fragment.getString(R.string.confirm_device_credential_password)
                        } else {
                            fragment.viewModel.fallbackText = null
                        }
                        val context = fragment.hostContext()
                        // On API 29 only, fingerprint, face and iris are checked in turn. Each
                        // uses the value stored in the fragment's arguments if present, and
                        // otherwise asks the package manager. Only when all three are absent does
                        // it go straight to device-credential confirmation and return.
                        if (sdk == 29) {
                            val fingerprintContext = fragment.hostContext()
                            if (!fragment.argumentsBundle!!.getBoolean("has_fingerprint",
                                    fingerprintContext != null && fingerprintContext.packageManager != null &&
                                        FingerprintSupport.hasFingerprint(fingerprintContext.packageManager))) {
                                val faceContext = fragment.hostContext()
                                if (!fragment.argumentsBundle!!.getBoolean("has_face",
                                        sdk >= 29 && faceContext != null && faceContext.packageManager != null &&
                                            FingerprintFeatureChecker.hasFace(faceContext.packageManager))) {
                                    val irisContext = fragment.hostContext()
                                    if (!fragment.argumentsBundle!!.getBoolean("has_iris",
                                            sdk >= 29 && irisContext != null && irisContext.packageManager != null &&
                                                FingerprintFeatureChecker.hasIris(irisContext.packageManager))) {
                                        fragment.viewModel.confirmingCredential = true
                                        fragment.launchCredentialConfirmation()
                                        return@authenticate
                                    }
                                }
                            }
                        }
                        // The prompt is shown when the fingerprint dialog is not used, or when
                        // canAuthenticate returns 0. When the view model asks for a delay, it is
                        // posted 600 ms later. Otherwise credential confirmation is launched
                        // instead.
                        if (!fragment.usesFingerprintDialog() || AuthManager.from(context).canAuthenticate() == 0) {
                            if (fragment.viewModel.delayingPrompt) {
                                fragment.handler.postDelayed(ShowPromptTask(fragment), 600L)
                            } else {
                                fragment.showPrompt()
                            }
                        } else {
                            fragment.viewModel.confirmingCredential = true
                            fragment.launchCredentialConfirmation()
                        }
                    }
                    WeakReference(prompt)
                }
            }
            22 -> {
                val tab = target as FingerprintTab
                // Kind 22 opens the system settings screen through its standard intent action.
                tab.context.startActivity(Intent("android.settings.SETTINGS"))
            }
            23 -> {
                val menu = target as MySearchMenu
                // An open search is closed. Otherwise a navigation callback, when enabled and set,
                // handles the click and returns early; failing that, the search field gets focus.
                if (menu.isSearchOpen) {
                    menu.closeSearch()
                } else {
                    if (menu.useNavigationCallback) {
                        val onNavigationClick = menu.onNavigationClick
                        if (onNavigationClick != null) {
                            onNavigationClick.invoke()
                            return
                        }
                    }
                    val binding = menu.binding
                    binding.topToolbarSearch.requestFocus()
                    // The soft keyboard is requested only when the menu's context is an Activity,
                    // since the input method service is fetched from it.
                    val activity = menu.context as? Activity
                    if (activity != null) {
                        val searchView = binding.topToolbarSearch
                        searchView.requestFocus()
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            // Reading the lazy value creates the binding on first access. The checkbox is then
            // toggled.
            24 -> (target as ToggleHost).lazyBinding.value.checkbox.toggle()
            25 -> {
                val activity = target as MainActivity
                val applicationContext = activity.applicationContext
                // The dialpad screen is started as an explicit intent.
                activity.startActivity(Intent(applicationContext, DialpadActivity::class.java))
            }
            26 -> (target as PhonePermissionActivity).requestPhonePermission()
            27 -> {
                val fragment = target as RecentsFragment
                // Nothing happens when activity is null; otherwise the permission request is
                // handed to the activity with a callback built from this fragment.
                fragment.activity?.handlePermission(10, RecentsCallback(fragment, 5))
            }
            else -> {
                val fragment = target as MainMenuFragment
                // A null activity reference makes the click do nothing. Otherwise the welcome
                // screen is started through the activity's launcher rather than startActivity.
                val host = fragment.activityRef
                if (host != null) {
                    val activity = host as MainActivity
                    val intent = Intent(activity, WelcomeActivity::class.java)
                    activity.activityLauncher.launch(intent)
                }
            }
        }
    }
}
