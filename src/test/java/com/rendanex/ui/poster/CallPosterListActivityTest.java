/*
 * Tests the poster grid of CallPosterListActivity. The first test fills FakeDialerProvider with
 * two contacts, checks that the grid starts with the unknown-caller poster, and checks that
 * tapping Ann opens FenreLinActivity with her contact id. The second installs a provider of 31
 * contacts that honours the paging clause. The first load then shows the unknown entry and 30
 * contacts, and a tap on the footer at position 31 loads the last contact.
 */
package com.rendanex.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.R;
import com.rendanex.model.CallPoster;
import com.rendanex.ui.caller.FenreLinActivity;


import contactlist.ContactsSupport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.phone.activities.FakeDialerProvider;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The poster grid lists the contacts after the unknown-caller entry; a tap opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class CallPosterListActivityTest {

    @Test
    public void gridListsContactsAndOpensTheEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        FakeDialerProvider.install();
        // Each row holds an id, a name, a number and a boolean flag.
        FakeDialerProvider.phones.add(new Object[] {7L, "Ann", "5551234", false});
        FakeDialerProvider.phones.add(new Object[] {8L, "Bob", "5551235", false});

        CallPosterListActivity activity = Robolectric.buildActivity(CallPosterListActivity.class).setup().get();
        ContactsSupport.finishLoads(activity);
        assertEquals(3, activity.posters.size());
        // Position 0 is the unknown-caller poster, so Ann is at position 1.
        assertEquals(CallPoster.Companion.getUNKNOWN_ID(), ((CallPoster) activity.posters.get(0)).getContactId());
        assertEquals("Ann", ((CallPoster) activity.posters.get(1)).getName());

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FenreLinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, ((CallPoster) started.getParcelableExtra("arg_contact")).getContactId());
    }

    /** Contacts 1..31 named "Contact n", honouring the "limit offset,count" the grid appends to the order. */
    public static class ThirtyOneContacts extends ContactsSupport.TwoContacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The order string must carry the limit clause; if it does not, find() matches nothing
            // and group() throws.
            Matcher limit = Pattern.compile("limit (\\d+),(\\d+)").matcher(order);
            limit.find();
            int from = Integer.parseInt(limit.group(1));
            MatrixCursor cursor = new MatrixCursor(new String[] {"contact_id", "display_name"});
            // Returns ids from+1 up to from+count, capped at 31: "limit 0,30" gives 1..30, and
            // "limit 30,30" gives 31 alone.
            for (int i = from + 1; i <= Math.min(31, from + Integer.parseInt(limit.group(2))); i++) {
                cursor.addRow(new Object[] {(long) i, "Contact " + i});
            }
            return cursor;
        }
    }

    @Test
    public void theFooterLoadsTheNextThirty() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        Robolectric.setupContentProvider(ThirtyOneContacts.class, ContactsContract.AUTHORITY);
        CallPosterListActivity activity = Robolectric.buildActivity(CallPosterListActivity.class).setup().get();
        ContactsSupport.finishLoads(activity);
        // The unknown entry plus the first page of 30 contacts.
        assertEquals(31, activity.posters.size());

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Position 31 is past the 31 posters and holds the footer; scrolling and idling bind its
        // view holder so it can be clicked.
        grid.scrollToPosition(31);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(31).itemView.performClick();
        ContactsSupport.finishLoads(activity);

        assertEquals(32, activity.posters.size());
        // The next page added only contact 31, at index 31.
        assertEquals(31L, ((CallPoster) activity.posters.get(31)).getContactId());
    }
}
