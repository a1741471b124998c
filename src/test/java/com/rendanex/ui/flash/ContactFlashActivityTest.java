/*
 * Walks from FlashAlertActivity into ContactFlashActivity and checks per-contact flash rules. A
 * camera with a flash, the contacts permissions and the TwoContacts provider are set up first.
 * Contact 12 already has a rule, so the list opens with that contact selected. A row tap,
 * remove-all and apply-all then change the stored FlashContact rules, with finishLoads after each
 * step so background loads finish before the checks.
 */
package com.rendanex.ui.flash;

import static contactlist.ContactsSupport.finishLoads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.rendanex.R;
import com.rendanex.model.FlashContact;

import contactlist.ContactsSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class ContactFlashActivityTest {

    @Test
    public void contactsEntryOpensTheRulesWhereOneContactAllAndNoneAreStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        Robolectric.setupContentProvider(ContactsSupport.TwoContacts.class, "com.android.contacts");
        // Stores a rule for contact 12 before any screen opens, so its row starts selected.
        FlashContact.Companion.updateContact(12L, FlashContact.TYPE_NORMAL);

        FlashAlertActivity flash = Robolectric.buildActivity(FlashAlertActivity.class).setup().get();
        // The message_manager type is picked first, and the test expects it to be the TYPE_EREM
        // given to contacts below.
        flash.findViewById(R.id.flash_type_message_manager).performClick();
        flash.findViewById(R.id.contact_count_container).performClick();
        Intent intent = shadowOf(flash).getNextStartedActivity();
        assertEquals(ContactFlashActivity.class.getName(), intent.getComponent().getClassName());

        // Lets the first screen's loads finish before the second screen is built.
        finishLoads(flash);
        ContactFlashActivity activity = Robolectric.buildActivity(ContactFlashActivity.class, intent).setup().get();
        finishLoads(activity);
        assertEquals(2, activity.contacts.size());
        // The second row is contact 12, selected because of the rule stored above.
        assertEquals(true, activity.contacts.get(1).getSelect());

        // A tap on Ann's row gives her the chosen type.
        RecyclerView list = activity.getBinding().recyclerContacts;
        list.getChildAt(0).performClick();
        assertEquals(FlashContact.TYPE_EREM, FlashContact.Companion.findContactId(11L).getFlashType());

        activity.findViewById(R.id.contact_remove_all).performClick();
        finishLoads(activity);
        // Remove-all deletes every stored rule, including the preset one for contact 12.
        assertNull(FlashContact.Companion.findContactId(11L));
        assertNull(FlashContact.Companion.findContactId(12L));
        assertEquals(false, activity.contacts.get(0).getSelect());

        activity.findViewById(R.id.contact_apply_all).performClick();
        finishLoads(activity);
        // Apply-all gives both contacts the chosen type, not only the one tapped earlier.
        assertEquals(FlashContact.TYPE_EREM, FlashContact.Companion.findContactId(11L).getFlashType());
        assertEquals(FlashContact.TYPE_EREM, FlashContact.Companion.findContactId(12L).getFlashType());
        assertEquals(true, activity.contacts.get(0).getSelect());
    }
}
