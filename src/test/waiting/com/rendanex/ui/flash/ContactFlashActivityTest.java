package com.rendanex.ui.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.rendanex.R;
import com.rendanex.model.FlashContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactFlashActivityTest {

    /** Two phone rows: Ann (contact 11) and Bob (contact 12). */
    public static class TwoContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"contact_id", "display_name"});
            cursor.addRow(new Object[]{11L, "Ann"});
            cursor.addRow(new Object[]{12L, "Bob"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void applyAllAndClearAllChangeTheStoredRules() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        Robolectric.setupContentProvider(TwoContacts.class, "com.android.contacts");
        FlashContact.Companion.updateContact(12L, FlashContact.TYPE_NORMAL);

        Intent intent = new Intent(app, ContactFlashActivity.class).putExtra("arg_flash_type", FlashContact.TYPE_EREM);
        ContactFlashActivity activity = Robolectric.buildActivity(ContactFlashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.contacts.size());
        assertEquals(true, activity.contacts.get(1).getSelect());

        activity.findViewById(R.id.contact_apply_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FlashContact.TYPE_EREM, FlashContact.Companion.findContactId(11L).getFlashType());
        assertEquals(FlashContact.TYPE_EREM, FlashContact.Companion.findContactId(12L).getFlashType());

        activity.findViewById(R.id.contact_remove_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FlashContact.Companion.findContactId(11L));
        assertNull(FlashContact.Companion.findContactId(12L));
        assertEquals(false, activity.contacts.get(0).getSelect());
    }
}
