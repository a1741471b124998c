/*
 * Shows a list of SpeedDialEntry items in a recycler view and lets the user select and delete them
 * through a contextual action menu. Selection keys are the entries' hashCode values: getKeyAt
 * turns a position into a key, findPositionForKey reverses it, and the inherited selectedKeys
 * collection holds them. On the delete action, the selected entries are mapped to their id fields
 * and handed to the remove listener, and then selection ends.
 */
package app.speeddial;

import common.ContactSourceRef;
import activitybase.ItemClickListener;

import android.view.Menu;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;
import base.BaseViewHolder;

import bindings.SpeedDialItemBinding;

import collectionutils.CollectionSizes;
import collectionutils.ListUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lambdas.MultiCallback;

import interfaces.SpeedDialCallback;

import models.SpeedDialEntry;

import org.priroto.commons.views.MyRecyclerView;
import org.priroto.phone.R;
import org.priroto.phone.activities.ManageSpeedDialActivity;

import recyclerbase.RecyclerViewHolder;

public final class SpeedDialAdapter extends BaseAdapter {
    /**
     * Backing list, read by position on every bind, key lookup and count. The constructor stores
     * the caller's list reference as is.
     */
    public final List speedDialValues;
    /**
     * Must be a ManageSpeedDialActivity, because onActionItemClicked casts it to that type before
     * calling it.
     */
    public final SpeedDialCallback removeListener;

    public SpeedDialAdapter(ContactSourceRef activity, List speedDialValues, SpeedDialCallback removeListener, MyRecyclerView view, ItemClickListener itemClick) {
        super(activity, view, itemClick);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(speedDialValues, "speedDialValues");
        Intrinsics.checkNotNullParameter(removeListener, "removeListener");
        this.speedDialValues = speedDialValues;
        this.removeListener = removeListener;
    }

    @Override
    public final void prepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    @Override
    public final int getItemCount() {
        return this.speedDialValues.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        SpeedDialEntry speedDial = (SpeedDialEntry) this.speedDialValues.get(position);
        // Each bind builds a new MultiCallback that holds this adapter and the bound entry.
        viewHolder.bindView(speedDial, true, true, new MultiCallback(this, 20, speedDial));
        BaseAdapter.bindViewHolder(viewHolder);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RelativeLayout layout = SpeedDialItemBinding.bind(this.layoutInflater.inflate(R.layout.item_speed_dial, parent, false)).getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return new BaseViewHolder(this, layout);
    }

    @Override
    public final void onActionItemClicked(int id) {
        AbstractCollection selectedKeys = this.selectedKeys;
        // With no selection, nothing happens, so the delete path never runs with an empty id list.
        if (selectedKeys.isEmpty()) {
            return;
        }
        if (id == R.id.cab_delete) {
            // Collect the ids of the selected speed dials and hand them to the remove listener
            List list = this.speedDialValues;
            Iterable values = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            // The first pass keeps entries whose hashCode is among the selected keys, and the
            // second pass maps them to ids. Example: entries with hash codes 11, 22 and 33 and ids
            // 1, 2 and 3, with selected keys {22}, give the list [2].
            for (Object obj : values) {
                if (selectedKeys.contains(Integer.valueOf(((SpeedDialEntry) obj).hashCode()))) {
                    arrayList.add(obj);
                }
            }
            // The initial capacity comes from the filtered list's size through sizeOrDefault.
            ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(Integer.valueOf(((SpeedDialEntry) it.next()).id));
            }
            SpeedDialCallback listener = this.removeListener;
            ArrayList list2 = ListUtils.toMutableList(arrayList2);
            ((ManageSpeedDialActivity) listener).clearSpeedDialEntries(list2);
            // Selection ends only after the listener has received the ids.
            finishSelection();
        }
    }

    @Override
    public final int getMenuResId() {
        return R.menu.cab_speed_dial;
    }

    @Override
    public final boolean isSelectable(int position) {
        // An entry whose isValid returns false cannot be selected.
        return ((SpeedDialEntry) this.speedDialValues.get(position)).isValid();
    }

    @Override
    public final int findPositionForKey(int key) {
        // A linear scan that returns the first position whose entry hashes to key. If two entries
        // share a hash code, only the earlier one is found; -1 means no match.
        int index = 0;
        for (SpeedDialEntry speedDial : (List<SpeedDialEntry>) this.speedDialValues) {
            if (speedDial.hashCode() == key) {
                return index;
            }
            index += 1;
        }
        return -1;
    }

    @Override
    public final Integer getKeyAt(int position) {
        // Returns null instead of a key when getOrNull finds no entry at the position.
        SpeedDialEntry speedDial = (SpeedDialEntry) ListUtils.getOrNull(this.speedDialValues, position);
        if (speedDial != null) {
            return Integer.valueOf(speedDial.hashCode());
        }
        return null;
    }

    @Override
    public final int getSelectableCount() {
        // Counts the whole list, without filtering by isSelectable.
        return this.speedDialValues.size();
    }

    @Override
    public final void onSelectionStarted() {
    }

    @Override
    public final void onSelectionEnded() {
    }
}
