package com.rendanex.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.media.b_2;

import com.rendanex.R;
import com.rendanex.model.RecordContact;
import com.rendanex.ui.flash.ContactFlashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallRecordActivityTest {

    @Test
    public void recordingSettingsAndContactPicksAreSaved() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        Robolectric.setupContentProvider(ContactFlashActivityTest.TwoContacts.class, "com.android.contacts");

        CallRecordActivity activity = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        activity.findViewById(R.id.record_format_one).performClick();
        activity.findViewById(R.id.text_record_unknown).performClick();
        assertEquals(1, ((SharedPreferences) b_2.a().b).getInt("call.record.format", 0));
        assertTrue(RecordContact.Companion.unKnowNumberEnable());

        activity.findViewById(R.id.option_container).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordContactActivity.class.getName(), picker.getComponent().getClassName());

        RecordContactActivity contacts = Robolectric.buildActivity(RecordContactActivity.class, picker).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        contacts.toggleSelect(contacts.contacts.get(1).getSelect(), contacts.contacts.get(1).getContactId());
        assertEquals(12L, RecordContact.Companion.listAll().stream().filter(c -> c.getContactId() > 0).findFirst().get().getContactId());
    }

    @Test
    public void accessibilityScreenRemembersTheChoiceAndOpensTheSettings() {
        CallRecordPermissionActivity activity = Robolectric.buildActivity(CallRecordPermissionActivity.class).setup().get();
        activity.findViewById(R.id.btn_record_first).performClick();
        assertTrue(((SharedPreferences) b_2.a().b).getBoolean("allow.accessibility", false));
        Intent again = shadowOf(activity).getNextStartedActivity();
        CallRecordPermissionActivity next = Robolectric.buildActivity(CallRecordPermissionActivity.class, again).setup().get();
        // The settings open, and the screen comes back behind them showing the allowed state.
        Intent back = shadowOf(next).getNextStartedActivity();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(next).getNextStartedActivity().getAction());
        CallRecordPermissionActivity shown = Robolectric.buildActivity(CallRecordPermissionActivity.class, back).setup().get();
        assertEquals(android.view.View.VISIBLE, shown.findViewById(R.id.layout_allowed).getVisibility());
    }
}
