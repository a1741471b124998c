/*
 * Drives the call-recording settings screen under Robolectric and checks that its choices reach
 * storage. The first test picks a format and unknown-number recording, then follows the contact
 * picker it launches into RecordContactActivity, which reads a contacts provider that returns
 * fixed rows, and finally checks the confirm dialog shown on leaving. The second follows
 * auto-record from a confirm dialog into CallRecordPermissionActivity, through its relaunch, to
 * the system accessibility settings. Each screen that another screen starts is built by hand from
 * the intent the shadow recorded, and finishLoads drains background loads before the next step
 * reads state.
 */
package com.rendanex.ui.record;

import static contactlist.ContactsSupport.finishLoads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.b_2;
import android.view.View;

import com.rendanex.R;
import com.rendanex.model.RecordContact;

import contactlist.ContactsSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallRecordActivityTest {

    @Test
    public void recordingSettingsAndContactPicksAreSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        // The provider is registered under the contacts authority, so any contacts query in these
        // screens gets two fixed rows: Ann as contact 11 and Bob as contact 12. READ_CONTACTS is
        // granted first so the screens are allowed to query.
        Robolectric.setupContentProvider(ContactsSupport.TwoContacts.class, "com.android.contacts");

        CallRecordActivity activity = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        activity.findViewById(R.id.record_format_one).performClick();
        activity.findViewById(R.id.text_record_unknown).performClick();
        // Clicking the first format option must store 1 under "call.record.format". The default of
        // 0 makes the check fail if nothing was written.
        assertEquals(1, ((SharedPreferences) b_2.a().b).getInt("call.record.format", 0));
        assertTrue(RecordContact.Companion.unKnowNumberEnable());

        activity.findViewById(R.id.option_container).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordContactActivity.class.getName(), picker.getComponent().getClassName());

        RecordContactActivity contacts = Robolectric.buildActivity(RecordContactActivity.class, picker).setup().get();
        finishLoads(contacts);
        // Child 1 is the second row, Bob, so the saved contact with a positive id must be 12.
        // Picking Ann would give 11.
        contacts.getBinding().recyclerContacts.getChildAt(1).performClick();
        assertEquals(12L, RecordContact.Companion.listAll().stream().filter(c -> c.getContactId() > 0).findFirst().get().getContactId());
        // Lets the record screen finish any reload it started after the pick, before the back
        // press below reads its state.
        finishLoads(activity);

        // Leaving with unknown numbers chosen but auto-record off asks first: OK turns the switch
        // on and stays, cancel leaves.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        assertTrue(activity.getBinding().autoRecordSwitch.isChecked());
        // Clicking the switch again turns auto-record off. The next back press therefore raises
        // the same dialog, and this time it is answered with cancel.
        activity.getBinding().autoRecordSwitch.performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_negative).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoRecordGoesThroughTheAccessibilityScreenWhichOpensTheSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        CallRecordActivity record = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        record.findViewById(R.id.text_record_details).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        Intent explain = shadowOf(record).getNextStartedActivity();
        assertEquals(CallRecordPermissionActivity.class.getName(), explain.getComponent().getClassName());
        finishLoads(record);

        CallRecordPermissionActivity activity = Robolectric.buildActivity(CallRecordPermissionActivity.class, explain).setup().get();
        activity.findViewById(R.id.btn_record_first).performClick();
        assertTrue(((SharedPreferences) b_2.a().b).getBoolean("allow.accessibility", false));
        Intent again = shadowOf(activity).getNextStartedActivity();
        CallRecordPermissionActivity next = Robolectric.buildActivity(CallRecordPermissionActivity.class, again).setup().get();
        // The settings open, and the screen comes back behind them showing the allowed state.
        Intent back = shadowOf(next).getNextStartedActivity();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(next).getNextStartedActivity().getAction());
        CallRecordPermissionActivity shown = Robolectric.buildActivity(CallRecordPermissionActivity.class, back).setup().get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.layout_allowed).getVisibility());
    }
}
