package com.rendanex.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendanex.R;
import com.rendanex.model.CallPoster;
import com.rendanex.ui.caller.FenreLinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The poster grid lists the contacts after the unknown-caller entry; a tap opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class CallPosterListActivityTest {

    @Test
    public void gridListsContactsAndOpensTheEditor() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ContentValues row = new ContentValues();
        row.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, 7L);
        row.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, "Ann");
        row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "5551234");
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, row);

        CallPosterListActivity activity = Robolectric.buildActivity(CallPosterListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.posters.size());
        assertEquals(CallPoster.Companion.getUNKNOWN_ID(), ((CallPoster) activity.posters.get(0)).getContactId());

        activity.openPoster(1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FenreLinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, ((CallPoster) started.getParcelableExtra("arg_contact")).getContactId());
    }
}
