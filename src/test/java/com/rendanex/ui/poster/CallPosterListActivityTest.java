package com.rendanex.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.R;
import com.rendanex.model.CallPoster;
import com.rendanex.ui.caller.FenreLinActivity;


import contactlist.ContactsSupport;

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
        FakeDialerProvider.phones.add(new Object[] {7L, "Ann", "5551234", false});
        FakeDialerProvider.phones.add(new Object[] {8L, "Bob", "5551235", false});

        CallPosterListActivity activity = Robolectric.buildActivity(CallPosterListActivity.class).setup().get();
        ContactsSupport.finishLoads(activity);
        assertEquals(3, activity.posters.size());
        assertEquals(CallPoster.Companion.getUNKNOWN_ID(), ((CallPoster) activity.posters.get(0)).getContactId());
        assertEquals("Ann", ((CallPoster) activity.posters.get(1)).getName());

        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FenreLinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, ((CallPoster) started.getParcelableExtra("arg_contact")).getContactId());
    }
}
