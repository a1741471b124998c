/*
 * Tests of ManageSpeedDialActivity against the "speed_dial" JSON kept in the default shared
 * preferences. The list shows nine slots. A long press on a filled slot opens an action mode whose
 * delete empties that slot, and the change is saved when the activity stops. A long press on a
 * free slot opens no action mode.
 */
package org.priroto.phone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import base.BaseAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.commons.views.MyRecyclerView;
import org.priroto.phone.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ManageSpeedDialActivityTest {

    /**
     * The package name plus "_preferences" is the file name Android uses for the default shared
     * preferences, so the tests read what the activity reads.
     */
    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void clearingASelectedEntryIsSavedOnStop() {
        // Two entries with ids 1 and 2 are written before the activity is built, so setup loads
        // them.
        prefs().edit().putString("speed_dial",
                "[{\"id\":1,\"number\":\"555\",\"name\":\"Ann\"},{\"id\":2,\"number\":\"777\",\"name\":\"Bob\"}]").apply();
        ActivityController<ManageSpeedDialActivity> controller = Robolectric.buildActivity(ManageSpeedDialActivity.class).setup();
        MyRecyclerView list = controller.get().findViewById(R.id.speed_dial_list);
        // The list is measured and laid out by hand at 480x1600 so the RecyclerView creates child
        // views; without a layout pass, getChildAt(0) would have no child to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Nine slots are shown even though only two entries are saved.
        assertEquals(9, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        // The label joins the id and the name as "1. Ann".
        assertEquals("1. Ann", ((TextView) first.findViewById(R.id.speed_dial_label)).getText().toString());

        first.performLongClick();
        BaseAdapter adapter = (BaseAdapter) list.getAdapter();
        assertNotNull(adapter.actionMode);
        assertTrue(adapter.actionMode.getMenu().performIdentifierAction(R.id.cab_delete, 0));

        // The test expects the edit to reach the preferences only once the activity is paused and
        // stopped.
        controller.pause().stop();
        String json = prefs().getString("speed_dial", "");
        // The cleared slot keeps id 1 with an empty number and name instead of being removed,
        // while Bob's entry stays unchanged.
        assertTrue(json, json.contains("{\"id\":1,\"number\":\"\",\"name\":\"\"}"));
        assertTrue(json, json.contains("{\"id\":2,\"number\":\"777\",\"name\":\"Bob\"}"));
    }

    @Test
    public void aFreeKeyCannotBeSelected() {
        // With the key removed, no slot has a saved entry.
        prefs().edit().remove("speed_dial").apply();
        ActivityController<ManageSpeedDialActivity> controller = Robolectric.buildActivity(ManageSpeedDialActivity.class).setup();
        MyRecyclerView list = controller.get().findViewById(R.id.speed_dial_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.getChildAt(0).performLongClick();
        // A null action mode shows that a long press on a free slot starts no selection.
        assertEquals(null, ((BaseAdapter) list.getAdapter()).actionMode);
    }
}
