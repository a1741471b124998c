/*
 * Checks that the settings controls write the preference keys read elsewhere, and that choosing
 * the floating alert asks to draw over other apps. It also checks that the speed dial and blocked
 * numbers rows open their screens.
 */
package org.priroto.phone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.phone.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void settingsWriteThePrefsTheDialerReadsAndOpenSpeedDial() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((Switch) activity.findViewById(R.id.settings_open_dialpad)).performClick();
        ((RadioButton) activity.findViewById(R.id.settings_alert_screen)).performClick();

        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // One click on the switch turns the default of false into true.
        assertTrue(prefs.getBoolean("open_dial_pad_at_launch", false));
        // The screen option stores 1 under incoming.alert. CallServiceTest uses the same key, with
        // 0 for a notification, 1 for the call screen and 2 for the floating window.
        assertEquals(1, prefs.getInt("incoming.alert", 0));

        // The floating window asks to draw over other apps.
        ((RadioButton) activity.findViewById(R.id.settings_alert_floating)).performClick();
        // Only the action of the started intent is checked, not a component.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.settings_speed_dial).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageSpeedDialActivity.class.getName(), started.getComponent().getClassName());
        activity.findViewById(R.id.settings_blocked_numbers).performClick();
        // The blocked numbers screen is matched by its class name as a string.
        assertEquals("org.priroto.commons.activities.ManageBlockedNumbersActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
