/*
 * Screen for the call flash alert. setupLayout builds the binding, and setupContent then creates
 * the flash controller and the camera and contacts permission requesters. It attaches the click
 * and touch handlers and restores the switch, the unknown-number flag and the flash type from
 * storage, finishing the screen if no camera can be used. The "call.flash" preference is read in
 * setupContent and written by enableFlash, which also starts or stops FlashService.
 * selectFlashType keeps the three type views, the stored type and the controller in step. Touching
 * the unknown-number description previews the flash for as long as the finger stays down.
 */
package com.rendanex.ui.flash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rendanex.R;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.model.FlashContact;

import kotlin.jvm.internal.Intrinsics;

import ui.listener.ClickDispatcher;

import app.ads.AdProvider;

import app.base.ActivityCallback;
import app.base.BaseActivity;
import app.base.DialogBuilder;

import app.sysid.BiometricPromptHost;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.databinding.FlashAlertBinding;

import app.rendanex.dispatch.ListenerDispatcher;

import app.flash.AlertButtonClickListener;
import app.flash.AlertCountTask;
import app.base.ButtonClickListener;
import flashalert.FlashPermissions;
import flashalert.PermissionResultListener;

import app.flashlight.FlashModeListener;

import permission.PermissionRequesters;

import app.permissions.PermissionChecker;

import prefsutil.PreferenceWriter;

import app.permission.CallRecordRequester;

import androidx.activity.result.ActivityResultLauncher;

import toggle.SwitchListener;


public final class FlashAlertActivity extends BaseActivity<FlashAlertBinding> implements View.OnClickListener, View.OnTouchListener {
    public static final int DEFAULT_FLASH_TYPE = 0;
    /**
     * Both requesters are assigned in setupContent; onClick and enableFlash throw if they run
     * before it.
     */
    public CallRecordRequester contactRequester;
    public CallRecordRequester cameraRequester;
    /**
     * Created in setupContent and used for the touch preview, the flash type and the camera
     * availability check.
     */
    public FlashModeListener flashController;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public FlashAlertActivity() {
        StartActivityForResult contract = new StartActivityForResult();
        // The launcher is registered in the constructor because activity result launchers have to
        // be registered before the activity is started.
        this.resultLauncher = registerForActivityResult(contract, new ListenerDispatcher(27, this));
    }

    @Override
    public final int[] getAdViewIds() {
        return new int[]{R.id.native_banner};
    }

    @Override
    public final boolean isAdEnabled() {
        // Switch off while either target view is selected: a dialog asks how to proceed, and true
        // is returned because the dialog now handles the step.
        if (!getBinding().switchEnable.isChecked() && (getBinding().keypadDisable.isSelected() || getBinding().keypadContainer.isSelected())) {
            DialogBuilder b = new DialogBuilder(this);
            b.setTitle(R.string.flash_off_with_targets);
            ButtonClickListener listener = new AlertButtonClickListener(this, 0);
            b.setPositiveButton(17039370, listener);
            listener = new AlertButtonClickListener(this, 1);
            b.setNegativeButton(17039360, listener);
            b.build().show();
            return true;
        } else if (!getBinding().keypadDisable.isSelected() && !getBinding().keypadContainer.isSelected() && getBinding().switchEnable.isChecked()) {
            DialogBuilder b2 = new DialogBuilder(this);
            b2.setTitle(R.string.flash_on_without_targets);
            ButtonClickListener listener2 = new AlertButtonClickListener(this, 2);
            b2.setPositiveButton(17039370, listener2);
            listener2 = new AlertButtonClickListener(this, 3);
            b2.setNegativeButton(17039360, listener2);
            b2.build().show();
            return true;
        } else {
            // With the settings consistent, a full-screen ad is requested only when
            // isAdPositionAfter says so; false means nothing was shown.
            if (isAdPositionAfter()) {
                AdProvider adManager = this.adManager;
                Intrinsics.checkNotNull(adManager);
                ActivityCallback callback = new ActivityCallback(this, 3);
                adManager.requestFullScreen(this, callback);
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_flash_alert, null, false);
        // viewId is updated before each lookup, so when the chain breaks it names the first
        // missing view in the exception below. Several views are checked only for presence and are
        // not passed to the binding.
        int viewId = R.id.option_container;
        if (((CardView) ViewBindings.findChildViewById(view, R.id.option_container)) != null) {
            viewId = R.id.contact_count_container;
            LinearLayout contact_count_container = ViewBindings.findChildViewById(view, R.id.contact_count_container);
            if (contact_count_container != null) {
                viewId = R.id.flash_type_card;
                if (((CardView) ViewBindings.findChildViewById(view, R.id.flash_type_card)) != null) {
                    viewId = R.id.flash_type_row;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.flash_type_row)) != null) {
                        viewId = R.id.contact_disable_container;
                        LinearLayout contact_disable_container = ViewBindings.findChildViewById(view, R.id.contact_disable_container);
                        if (contact_disable_container != null) {
                            viewId = R.id.keypad_container;
                            ImageView keypad_container = ViewBindings.findChildViewById(view, R.id.keypad_container);
                            if (keypad_container != null) {
                                viewId = R.id.keypad_disable;
                                ImageView keypad_disable = ViewBindings.findChildViewById(view, R.id.keypad_disable);
                                if (keypad_disable != null) {
                                    viewId = R.id.native_banner;
                                    if (((NativeBanner) ViewBindings.findChildViewById(view, R.id.native_banner)) != null) {
                                        viewId = R.id.switch_flash_notify;
                                        if (((SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_flash_notify)) != null) {
                                            viewId = R.id.switch_enable;
                                            SwitchMaterial switch_enable = ViewBindings.findChildViewById(view, R.id.switch_enable);
                                            if (switch_enable != null) {
                                                viewId = R.id.flash_type_message_manager;
                                                AppCompatTextView flash_type_message_manager = ViewBindings.findChildViewById(view, R.id.flash_type_message_manager);
                                                if (flash_type_message_manager != null) {
                                                    viewId = R.id.flash_type_steady;
                                                    AppCompatTextView flash_type_steady = ViewBindings.findChildViewById(view, R.id.flash_type_steady);
                                                    if (flash_type_steady != null) {
                                                        viewId = R.id.flash_type_strobe;
                                                        AppCompatTextView flash_type_strobe = ViewBindings.findChildViewById(view, R.id.flash_type_strobe);
                                                        if (flash_type_strobe != null) {
                                                            viewId = R.id.flash_targets_title;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.flash_targets_title)) != null) {
                                                                viewId = R.id.text_unknown_title;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_unknown_title)) != null) {
                                                                    viewId = R.id.text_contact_desc;
                                                                    AppCompatTextView text_contact_desc = ViewBindings.findChildViewById(view, R.id.text_contact_desc);
                                                                    if (text_contact_desc != null) {
                                                                        viewId = R.id.text_unknow_desc;
                                                                        AppCompatTextView text_unknow_desc = ViewBindings.findChildViewById(view, R.id.text_unknow_desc);
                                                                        if (text_unknow_desc != null) {
                                                                            // The root is cast to RelativeLayout, so the
                                                                            // layout's top-level view must be one.
                                                                            FlashAlertBinding binding = new FlashAlertBinding((RelativeLayout) view, contact_count_container, contact_disable_container,
                                                                                    keypad_container, keypad_disable, switch_enable, flash_type_message_manager,
                                                                                    flash_type_steady, flash_type_strobe, text_contact_desc, text_unknow_desc);
                                                                            this.binding = binding;
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; resolving the id name makes the error point
        // at the exact view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // Initialize flash controller
        FlashModeListener controller = new FlashModeListener(this, new Handler(getMainLooper()));
        this.flashController = controller;

        // Initialize permission requesters
        CallRecordRequester cameraReq = PermissionRequesters.create(
                this,
                new String[]{"android.permission.CAMERA"},
                FlashPermissions.CAMERA,
                new AlertButtonClickListener(this, 0),
                new PermissionResultListener(this, 0),
                4
        );
        this.cameraRequester = cameraReq;

        CallRecordRequester contactReq = PermissionRequesters.create(
                this,
                new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"},
                FlashPermissions.CONTACTS,
                new AlertButtonClickListener(this, 1),
                new PermissionResultListener(this, 1),
                4
        );
        this.contactRequester = contactReq;

        getBinding().flashTypeMessageManager.setOnClickListener(this);
        getBinding().flashTypeSteady.setOnClickListener(this);
        getBinding().flashTypeStrobe.setOnClickListener(this);
        getBinding().contactCountContainer.setOnClickListener(this);
        // A touch listener rather than a click listener, so onTouch sees both press and release
        // and can hold the flash for the whole press.
        getBinding().textUnknowDesc.setOnTouchListener(this);

        FlashAlertBinding binding1 = getBinding();
        SharedPreferences manager = (SharedPreferences) b_2.a().b;
        // The switch is restored before its listener is attached, so restoring the saved state
        // does not fire SwitchListener.
        boolean flashEnabled = manager.getBoolean("call.flash", false);
        binding1.switchEnable.setChecked(flashEnabled);

        FlashAlertBinding binding = getBinding();
        SwitchListener listener = new SwitchListener(this, 2);
        binding.switchEnable.setOnCheckedChangeListener(listener);

        FlashAlertBinding binding2 = getBinding();
        LinearLayout messageManager = binding2.contactDisableContainer;
        View.OnClickListener messageManagerListener = new ClickDispatcher(13, this);
        messageManager.setOnClickListener(messageManagerListener);

        // update the views from storage
        FlashAlertBinding binding3 = getBinding();
        FlashContact.Companion companion = FlashContact.Companion;
        boolean unknowNumber = companion.unKnowNumberEnable();
        // keypadDisable is one of the two target views that isAdEnabled checks against the switch.
        binding3.keypadDisable.setSelected(unknowNumber);

        int contactFlashType = companion.currentFlashType();
        // selectFlashType also writes the type back to storage and pushes it to the controller.
        selectFlashType(contactFlashType);

        requestAd("count_contact", new AlertCountTask(this));

        FlashModeListener cont = this.flashController;
        Intrinsics.checkNotNull(cont);
        BiometricPromptHost host = cont.cameraHost;
        // Without a usable camera the screen cannot work
        if ((CameraManager) host.cameraManager == null || ((String) host.cameraId).isEmpty()) {
            Toast.makeText(this, R.string.flash_not_available, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Mirrors selectFlashType's mapping: message manager 3, strobe 2, and anything else 1,
     * including the case where no type view is selected.
     */
    public final int getSelectedFlashType() {
        if (getBinding().flashTypeMessageManager.isSelected()) {
            return 3;
        } else {
            return getBinding().flashTypeStrobe.isSelected() ? 2 : 1;
        }
    }

    /**
     * Does nothing but show a toast on devices without a camera flash feature.
     */
    public final void enableFlash(boolean enable) {
        Log.d("FlashAlertActivity", "enableFlash: " + enable);
        PackageManager manager = getPackageManager();
        if (manager.hasSystemFeature("android.hardware.camera.flash")) {
            if (enable) {
                Context context = this;
                String permission = "android.permission.CAMERA";
                // With camera permission, the preference is saved before FlashService is started
                // as a foreground service; without it, the permission request is started instead
                // and the preference stays unchanged.
                if (PermissionChecker.hasPermission(context, permission)) {
                    SharedPreferences prefs = (SharedPreferences) b_2.a().b;
                    String key = "call.flash";
                    PreferenceWriter.putBoolean(prefs, key, true);
                    startForegroundService(new Intent(this, FlashService.class));
                } else {
                    CallRecordRequester requester = this.cameraRequester;
                    if (requester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraRequester");
                        throw null;
                    }
                    requester.checkOrRequest();
                }
            } else {
                // Turning off needs no permission: the preference is cleared and the service is
                // stopped.
                SharedPreferences prefs = (SharedPreferences) b_2.a().b;
                String key = "call.flash";
                PreferenceWriter.putBoolean(prefs, key, false);
                stopService(new Intent(this, FlashService.class));
            }
        } else {
            Toast.makeText(this, R.string.flash_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Tapping the contact count first checks or requests the contacts permission through
        // contactRequester.
        if (id == R.id.contact_count_container) {
            CallRecordRequester requester = this.contactRequester;
            if (requester == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactRequester");
                throw null;
            }
            requester.checkOrRequest();
        } else if (id == R.id.flash_type_steady) {
            selectFlashType(1);
        } else if (id == R.id.flash_type_strobe) {
            selectFlashType(2);
        } else if (id == R.id.flash_type_message_manager) {
            selectFlashType(3);
        }
    }

    /**
     * Drives the flash preview: ACTION_DOWN (0) dims the view to half opacity and starts the
     * flash; ACTION_UP (1) and ACTION_CANCEL (3) restore opacity. They also cancel any pending
     * flashRunnable and turn the flash off if it is on. Other actions are ignored. Returning true
     * consumes every event, so the release still reaches this view.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event != null) {
            int action = event.getAction();
            if (action != 0) {
                if (action != 1) {
                    // Cancel is handled like release, so the flash never stays on when the gesture
                    // is taken away.
                    if (action == 3) {
                        if (view != null) {
                            view.setAlpha(1.0f);
                        }
                        FlashModeListener controller = this.flashController;
                        if (controller != null) {
                            Handler delayedFlash = controller.handler;
                            Runnable runnable = controller.flashRunnable;
                            // The pending flash step is removed before switching off, so a queued
                            // runnable cannot turn the flash back on after release.
                            delayedFlash.removeCallbacks(runnable);
                            if (controller.flashOn) {
                                controller.setFlash(false);
                            }
                        }
                    }
                } else {
                    if (view != null) {
                        view.setAlpha(1.0f);
                    }
                    FlashModeListener controller = this.flashController;
                    if (controller != null) {
                        Handler delayedFlash = controller.handler;
                        Runnable runnable = controller.flashRunnable;
                        delayedFlash.removeCallbacks(runnable);
                        if (controller.flashOn) {
                            controller.setFlash(false);
                        }
                    }
                }
            } else {
                if (view != null) {
                    view.setAlpha(0.5f);
                }
                FlashModeListener controller = this.flashController;
                if (controller != null) {
                    controller.startFlash();
                }
            }
        }
        return true;
    }

    /**
     * Exactly one of the three views ends up selected for 1, 2 or 3, and any other value clears
     * all three. For example, type 2 selects only strobe.
     */
    public final void selectFlashType(int type) {
        FlashAlertBinding binding = getBinding();
        boolean flag = type == 3;
        binding.flashTypeMessageManager.setSelected(flag);

        binding = getBinding();
        flag = type == 2;
        binding.flashTypeStrobe.setSelected(flag);

        binding = getBinding();
        boolean strobe = type == 1;
        binding.flashTypeSteady.setSelected(strobe);

        // The type is stored with contact id 0 in the same store that
        // ContactFlashActivity.updateSelection writes per contact.
        FlashContact.Companion.updateContact(0L, type);

        FlashModeListener controller = this.flashController;
        // The null check allows this to run before the controller exists.
        if (controller != null) {
            controller.setFlashType(type);
        }
    }
}
