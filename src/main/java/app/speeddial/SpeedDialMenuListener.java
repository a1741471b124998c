/*
 * Handles clicks in a popup menu opened for one CallEntry, turning the chosen menu item id into an
 * action on that call in a CallsAdapter. Most ids run, through runOnItem with the call's id,
 * either a CallsAdapterAction with its own code or an AdapterCallback that carries the
 * ActionContext. Two ids instead add the call id to the adapter's selectedKeys and then act on or
 * confirm the selection.
 */
package app.speeddial;

import android.view.MenuItem;
import android.widget.PopupMenu;

import callbacks.AdapterCallback;

import helpers.ActionContext;

import java.util.AbstractCollection;

import kotlin.jvm.internal.Intrinsics;

import models.CallEntry;

public final class SpeedDialMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CallEntry item;
    public final CallsAdapter adapter;
    public final ActionContext activity;

    public SpeedDialMenuListener(CallEntry call, CallsAdapter callsAdapter, ActionContext actionContext) {
        this.item = call;
        this.adapter = callsAdapter;
        this.activity = actionContext;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The CallEntry comes from the field; the item parameter here is the clicked MenuItem.
        CallEntry call = this.item;
        Intrinsics.checkNotNullParameter(call, "$call");
        CallsAdapter callsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(callsAdapter, "this$0");
        int itemId = item.getItemId();
        int callId = call.id;
        if (itemId == 2131296469) {
            callsAdapter.runOnItem(callId, new CallsAdapterAction(callsAdapter, 2));
            return true;
        } else if (itemId == 2131296470) {
            callsAdapter.runOnItem(callId, new CallsAdapterAction(callsAdapter, 3));
            return true;
        } else if (itemId == 2131296471) {
            callsAdapter.runOnItem(callId, new CallsAdapterAction(callsAdapter, 4));
            return true;
        } else if (itemId == 2131296479) {
            callsAdapter.runOnItem(callId, new CallsAdapterAction(callsAdapter, 5));
            return true;
        } else if (itemId == 2131296481) {
            callsAdapter.runOnItem(callId, new AdapterCallback(callsAdapter, 8, this.activity));
            return true;
        } else if (itemId == 2131296466) {
            callsAdapter.runOnItem(callId, new CallsAdapterAction(callsAdapter, 6));
            return true;
        } else if (itemId == 2131296480) {
            callsAdapter.runOnItem(callId, new CallsAdapterAction(callsAdapter, 7));
            return true;
        } else {
            AbstractCollection selectedKeys = callsAdapter.selectedKeys;
            if (itemId == 2131296467) {
                // Unlike the other items, these two go through the adapter's selection: the call
                // id is added to selectedKeys first, and then the selection method runs.
                selectedKeys.add(callId);
                callsAdapter.actOnSelection();
                return true;
            } else if (itemId == 2131296476) {
                selectedKeys.add(callId);
                callsAdapter.confirmSelection();
                return true;
            } else if (itemId == 2131296472) {
                callsAdapter.runOnItem(callId, new CallsAdapterAction(callsAdapter, 8));
                return true;
            } else if (itemId != 2131296477) {
                return true;
            } else {
                callsAdapter.runOnItem(callId, new CallsAdapterAction(callsAdapter, 9));
                return true;
            }
        }
    }
}
