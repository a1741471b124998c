/*
 * Settings screen for call recording. setupContent creates the contacts and audio permission
 * requesters, wires the format options, the unknown-number toggle and the contact picker to
 * onClick, and restores their state from the call.record.format and call.auto.record preferences
 * and from RecordContact. onClick writes each change back as it happens. enableAutoRecord and
 * isAdEnabled decide how the auto-record switch gets turned on, with a warning dialog instead on
 * API 29 and above. The requesters exist only after setupContent, so onClick relies on it having
 * run first.
 */
package com.rendanex.ui.record;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import background.SwitchConfirmListener;

import app.base.BaseActivity;
import app.base.DialogBuilder;

import callrecord.ContactCountCallback;
import callrecord.PermissionGrantedCallback;
import callrecord.PermissionRationale;
import callrecord.PermissionResultHandler;
import callrecord.RecordDialogClickListener;
import callrecord.RecordPermissionCallback;

import app.permissions.PermissionChecker;

import com.rendanex.R;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.model.RecordContact;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import databinding.CallRecordBinding;

import ui.listener.ClickDispatcher;

import permission.PermissionRequesters;

import prefsutil.PreferenceWriter;

import app.permission.CallRecordRequester;

import androidx.activity.result.ActivityResultLauncher;


public final class CallRecordActivity extends BaseActivity<CallRecordBinding> implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Created in setupContent and null until then. It is asked to check READ_CONTACTS when the
     * contact picker is clicked.
     */
    public CallRecordRequester contactRequester;
    /**
     * Created in setupContent with a permission set that depends on the API level.
     */
    public CallRecordRequester recordAudioRequester;
    public final ActivityResultLauncher<Intent> permissionLauncher;

    public CallRecordActivity() {
        super();
        // Registered in the constructor because activity-result registration has to happen before
        // the activity reaches STARTED. RecordPermissionCallback receives the result.
        permissionLauncher = registerForActivityResult(new StartActivityForResult(), new RecordPermissionCallback(this));
    }

    @Override
    public final int[] getAdViewIds() {
        // Lists the native banner as this screen's ad view.
        return new int[]{R.id.native_banner};
    }

    @Override
    public final void setupLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_call_record, null, false);
        // Binds the inflated layout, reporting the first required view that is missing
        int missingId = R.id.record_switch_card;
        // missingId is moved before each lookup. The three cards, the native banner and three
        // title TextViews are only checked for presence, and the binding keeps seven views besides
        // the root.
        if ((CardView) ViewBindings.findChildViewById(view, R.id.record_switch_card) != null) {
            missingId = R.id.option_container;
            LinearLayout contactPicker = ViewBindings.findChildViewById(view, R.id.option_container);
            if (contactPicker != null) {
                missingId = R.id.record_format_card;
                if ((CardView) ViewBindings.findChildViewById(view, R.id.record_format_card) != null) {
                    missingId = R.id.native_banner;
                    if ((NativeBanner) ViewBindings.findChildViewById(view, R.id.native_banner) != null) {
                        missingId = R.id.record_targets_card;
                        if ((CardView) ViewBindings.findChildViewById(view, R.id.record_targets_card) != null) {
                            missingId = R.id.switch_auto_record;
                            SwitchCompat autoRecordSwitch = ViewBindings.findChildViewById(view, R.id.switch_auto_record);
                            if (autoRecordSwitch != null) {
                                missingId = R.id.text_record_title;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_record_title) != null) {
                                    missingId = R.id.text_record_details;
                                    TextView detailsButton = ViewBindings.findChildViewById(view, R.id.text_record_details);
                                    if (detailsButton != null) {
                                        missingId = R.id.record_format_one;
                                        AppCompatTextView formatOneOption = ViewBindings.findChildViewById(view, R.id.record_format_one);
                                        if (formatOneOption != null) {
                                            missingId = R.id.record_format_zero;
                                            AppCompatTextView formatZeroOption = ViewBindings.findChildViewById(view, R.id.record_format_zero);
                                            if (formatZeroOption != null) {
                                                missingId = R.id.text_record_contacts;
                                                AppCompatTextView contactsToggle = ViewBindings.findChildViewById(view, R.id.text_record_contacts);
                                                if (contactsToggle != null) {
                                                    missingId = R.id.text_record_format_title;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_record_format_title) != null) {
                                                        missingId = R.id.text_record_targets_title;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.text_record_targets_title) != null) {
                                                            missingId = R.id.text_record_unknown;
                                                            AppCompatTextView unknownNumberToggle = ViewBindings.findChildViewById(view, R.id.text_record_unknown);
                                                            if (unknownNumberToggle != null) {
                                                                binding = new CallRecordBinding((RelativeLayout) view, contactPicker,
                                                                        autoRecordSwitch, detailsButton, formatOneOption, formatZeroOption,
                                                                        contactsToggle, unknownNumberToggle);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent() {
        // Each requester pairs a rationale with a PermissionResultHandler and a
        // PermissionGrantedCallback that share one code: 0 for contacts here, and 1 or 2 for audio
        // below.
        contactRequester = PermissionRequesters.create(this, new String[]{"android.permission.READ_CONTACTS"}, PermissionRationale.CONTACTS, new PermissionResultHandler(0, this), new PermissionGrantedCallback(this, 0), 4);
        // From API 33, only RECORD_AUDIO is requested. On older versions WRITE_EXTERNAL_STORAGE is
        // requested with it, under a combined rationale.
        if (Build.VERSION.SDK_INT >= 33) {
            recordAudioRequester = PermissionRequesters.create(this, new String[]{"android.permission.RECORD_AUDIO"}, PermissionRationale.RECORD_AUDIO, new PermissionResultHandler(1, this), new PermissionGrantedCallback(this, 1), 4);
        } else {
            recordAudioRequester = PermissionRequesters.create(this, new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"}, PermissionRationale.RECORD_AUDIO_STORAGE, new PermissionResultHandler(2, this), new PermissionGrantedCallback(this, 2), 4);
        }
        getBinding().formatZeroOption.setOnClickListener(this);
        getBinding().formatOneOption.setOnClickListener(this);
        getBinding().unknownNumberToggle.setOnClickListener(this);
        getBinding().contactPicker.setOnClickListener(this);
        // The switch starts on only when all three hold: the stored call.auto.record flag, the
        // permissions from hasRecordPermissions, and an API level below 29. On API 29 it starts
        // unchecked even if the flag is true.
        boolean autoRecord = ((SharedPreferences) b_2.a().b).getBoolean("call.auto.record", false) && hasRecordPermissions() && Build.VERSION.SDK_INT < 29;
        getBinding().autoRecordSwitch.setChecked(autoRecord);
        getBinding().unknownNumberToggle.setSelected(RecordContact.Companion.unKnowNumberEnable());
        requestAd("count_contact", new ContactCountCallback(this));

        // Any stored value other than 0 selects formatOneOption. With the default 0 or a stored 0,
        // formatZeroOption is selected, so exactly one of the two is on.
        int format = ((SharedPreferences) b_2.a().b).getInt("call.record.format", 0);
        getBinding().formatOneOption.setSelected(format != 0);
        getBinding().formatZeroOption.setSelected(format == 0);

        getBinding().detailsButton.setOnClickListener(new ClickDispatcher(17, this));
    }

    /**
     * On API 29 and above only a warning dialog is shown, and neither the switch nor
     * call.auto.record is changed here; the positive button goes to RecordDialogClickListener code
     * 0. Below 29 the switch is checked and the flag is stored at once.
     */
    public final void enableAutoRecord() {
        if (Build.VERSION.SDK_INT >= 29) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setTitle(R.string.record_android10_warning);
            builder.setPositiveButton(R.string.record_android10_button, new RecordDialogClickListener(this, 0));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.build().show();
        } else {
            getBinding().autoRecordSwitch.setChecked(true);
            PreferenceWriter.putBoolean((SharedPreferences) b_2.a().b, "call.auto.record", true);
        }
    }

    public final boolean hasRecordPermissions() {
        // From API 29, only RECORD_AUDIO is checked. Below that WRITE_EXTERNAL_STORAGE is required
        // too, and the && skips that check when audio is already missing.
        return Build.VERSION.SDK_INT >= 29 ? PermissionChecker.hasPermission(this, "android.permission.RECORD_AUDIO")
                : PermissionChecker.hasPermission(this, "android.permission.RECORD_AUDIO")
                && PermissionChecker.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        int id = v.getId();
        // The contact picker triggers contactRequester, which checks READ_CONTACTS and asks for it
        // if needed. setupContent must already have created it.
        if (id == R.id.option_container) {
            contactRequester.checkOrRequest();
        } else if (id == R.id.text_record_unknown) {
            // Flips the toggle first, then passes the new state to RecordContact, so the stored
            // setting follows what is shown.
            getBinding().unknownNumberToggle.setSelected(!getBinding().unknownNumberToggle.isSelected());
            RecordContact.Companion.enableUnknownNumber(getBinding().unknownNumberToggle.isSelected());
        } else if (id == R.id.record_format_zero) {
            // The two format options act as a pair: selecting one clears the other. The choice is
            // stored as 0 or 1 under call.record.format, the key setupContent reads.
            getBinding().formatZeroOption.setSelected(true);
            getBinding().formatOneOption.setSelected(false);
            PreferenceWriter.putInt((SharedPreferences) b_2.a().b, "call.record.format", 0);
        } else if (id == R.id.record_format_one) {
            getBinding().formatZeroOption.setSelected(false);
            getBinding().formatOneOption.setSelected(true);
            PreferenceWriter.putInt((SharedPreferences) b_2.a().b, "call.record.format", 1);
        }
    }

    @Override
    public final boolean isAdEnabled() {
        SwitchCompat enable = null;
        // The prompt is needed only when recording targets are chosen (unknown numbers or
        // contacts) while the switch is off. In every other case enable stays null and false is
        // returned without a dialog.
        if (!getBinding().autoRecordSwitch.isChecked() && (getBinding().unknownNumberToggle.isSelected() || getBinding().contactsToggle.isSelected())) {
            enable = getBinding().autoRecordSwitch;
        }
        if (enable == null) return false;
        // Returns true once the prompt is shown. OK passes the switch to SwitchConfirmListener
        // code 1, and Cancel goes to RecordDialogClickListener code 1.
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(R.string.record_leave_prompt);
        builder.setPositiveButton(android.R.string.ok,
                new SwitchConfirmListener(enable, CallRecordActivity.this, 1));
        builder.setNegativeButton(android.R.string.cancel, new RecordDialogClickListener(this, 1));
        builder.build().show();
        return true;
    }
}
