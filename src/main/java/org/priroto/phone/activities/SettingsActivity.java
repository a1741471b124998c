/*
 * Binds three boolean switches and the incoming.alert radio group directly to the shared
 * preferences from AdManager.getPrefs, writing each change at once with apply. The remaining rows
 * only start other screens: two by class reference, and two by class name through open, which
 * reports a missing screen in a toast.
 */
package org.priroto.phone.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import common.ContactSourceRef;
import org.priroto.commons.activities.ManageBlockedNumbersActivity;
import contextext.AdManager;
import org.priroto.phone.R;

/**
 * Dialer settings: the switches and the incoming-call alert kind that the dialer reads, and the
 * entries that open the speed dial, blocked numbers, contact flash and call-recording contact
 * screens.
 */
public final class SettingsActivity extends ContactSourceRef {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        SharedPreferences prefs = AdManager.getPrefs(this).prefs;

        // Each switch shows its stored value, or the given default when nothing is stored.
        bindSwitch(prefs, R.id.settings_open_dialpad, "open_dial_pad_at_launch", false);
        bindSwitch(prefs, R.id.settings_show_tabs, "show_contact_tabs", true);
        bindSwitch(prefs, R.id.settings_call_flash, "call.flash", false);

        // incoming.alert: 0 notification only, 1 full call screen, 2 floating window.
        RadioGroup alert = findViewById(R.id.settings_incoming_alert);
        int[] alertIds = {R.id.settings_alert_notification, R.id.settings_alert_screen, R.id.settings_alert_floating};
        int current = prefs.getInt("incoming.alert", 0);
        // An out-of-range stored value checks the floating option, so 5 gives index 2. check runs
        // before the listener is set, so it writes nothing and opens no settings page.
        alert.check(alertIds[current >= 0 && current < alertIds.length ? current : 2]);
        alert.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < alertIds.length; i++) {
                // The checked button's position in alertIds is stored, so the array's order fixes
                // the meaning of 0, 1 and 2.
                if (alertIds[i] == checkedId) {
                    prefs.edit().putInt("incoming.alert", i).apply();
                }
            }
            // The floating window draws over other apps, which the user allows in the system settings.
            if (checkedId == R.id.settings_alert_floating && !Settings.canDrawOverlays(this)) {
                // The package: uri points the overlay settings page at this app.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
            }
        });

        findViewById(R.id.settings_speed_dial).setOnClickListener(
                v -> startActivity(new Intent(this, ManageSpeedDialActivity.class)));
        findViewById(R.id.settings_blocked_numbers).setOnClickListener(
                v -> startActivity(new Intent(this, ManageBlockedNumbersActivity.class)));
        findViewById(R.id.settings_contact_flash).setOnClickListener(
                v -> open("com.rendanex.ui.flash.ContactFlashActivity"));
        findViewById(R.id.settings_record_contacts).setOnClickListener(
                v -> open("com.rendanex.ui.record.RecordContactActivity"));
    }

    private void bindSwitch(SharedPreferences prefs, int id, String key, boolean defaultValue) {
        CompoundButton button = findViewById(id);
        // setChecked runs before the listener exists, so loading a value never writes it back.
        button.setChecked(prefs.getBoolean(key, defaultValue));
        button.setOnCheckedChangeListener((view, checked) -> prefs.edit().putBoolean(key, checked).apply());
    }

    /**
     * Screens of other parts of the app, opened by class name.
     */
    private void open(String className) {
        try {
            startActivity(new Intent().setClassName(this, className));
        } catch (ActivityNotFoundException e) {
            // A class missing from the app only shows the exception message in a toast, and the
            // screen stays open.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
