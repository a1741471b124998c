/*
 * Lets the user edit speed-dial slots: the list is loaded from preferences in onCreate, shown
 * through a SpeedDialAdapter, and written back as JSON under "speed_dial" in onStop.
 * clearSpeedDialEntries, reached through SpeedDialCallback, blanks the name and number of each
 * chosen entry and then rebuilds the adapter so the list shows the change.
 */
package org.priroto.phone.activities;

import config.PermissionCheck;
import config.PrefsHolder;

import common.IndexedAction;
import common.ContactSourceRef;

import app.speeddial.SpeedDialAdapter;

import interfaces.SpeedDialCallback;

import kotlin.jvm.internal.Intrinsics;

import models.SpeedDialEntry;

import android.os.Bundle;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import org.priroto.commons.views.MyRecyclerView;

import lazy.LazyBinding;
import lazy.LazyMode;

import views.ViewFinder;

import databinding.NestedListBinding;

import app.contacts.picker.ViewBindingFactory;

import contextext.AdManager;

public final class ManageSpeedDialActivity extends ContactSourceRef implements SpeedDialCallback {

    /**
     * Starts empty and is replaced in onCreate; onStop saves whatever this holds at that moment.
     */
    public ArrayList<SpeedDialEntry> speedDialEntries;
    public final ArrayList<SpeedDialEntry> tempItems = new ArrayList<>();

    public final LazyBinding binding = ViewFinder.lazy(LazyMode.NONE, new ViewBindingFactory(this, 11));

    public ManageSpeedDialActivity() {
        ArrayList<SpeedDialEntry> arrayList = new ArrayList<>();
        this.speedDialEntries = arrayList;
    }

    @Override
    public final void clearSpeedDialEntries(ArrayList list) {
        // Each id must match an entry; an unknown id throws NoSuchElementException, leaving
        // entries handled before it already blanked.
        for (Object id : list) {
            int intValue = ((Number) id).intValue();
            Object findEntry = null;
            for (SpeedDialEntry next : this.speedDialEntries) {
                if (next.id == intValue) {
                    findEntry = next;
                    break;
                }
            }
            if (findEntry == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            SpeedDialEntry speedDialItem = (SpeedDialEntry) findEntry;
            // Entries are blanked rather than removed, so each slot keeps its id and position.
            speedDialItem.number = "";
            speedDialItem.name = "";
        }
        refreshAdapter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((NestedListBinding) binding.getValue()).root);
        this.speedDialEntries = AdManager.getPrefs(this).getSpeedDialList();
        refreshAdapter();
        // The permission check runs after the list is shown, with its result handled by an
        // IndexedAction bound to this activity.
        new PermissionCheck(this).check(false, new IndexedAction(this, 0));
    }

    @Override
    public final void onStop() {
        super.onStop();
        PrefsHolder prefs = AdManager.getPrefs(this);
        Gson gson = new Gson();
        String json = gson.toJson(this.speedDialEntries);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        // Saving in onStop covers both leaving the screen and edits made since onCreate.
        prefs.prefs.edit().putString("speed_dial", json).apply();
    }

    public final void refreshAdapter() {
        ArrayList<SpeedDialEntry> arrayList = this.speedDialEntries;
        MyRecyclerView speedDialList = ((NestedListBinding) this.binding.getValue()).speedDialList;
        Intrinsics.checkNotNullExpressionValue(speedDialList, "speedDialList");
        // A new adapter is built on each call instead of notifying the old one, so the list is
        // always bound to the current speedDialEntries.
        SpeedDialAdapter adapter = new SpeedDialAdapter(this, arrayList, this, speedDialList, new IndexedAction(this, 1));
        ((NestedListBinding) this.binding.getValue()).speedDialList.setAdapter(adapter);
    }
}
