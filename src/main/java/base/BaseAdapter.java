/*
 * Keeps a multi-selection over list rows by key rather than by position, so a selection follows
 * its entry when rows move. A long press calls startSelection, which opens the action mode with
 * SelectionCallback and toggles the first key. Later clicks call toggleSelection, which updates
 * selectedKeys and the title. The mode ends through finishSelection, or when the last key is
 * removed. onDestroyActionMode then clears the keys and rebinds every row, and bindViewHolder
 * reads selectedKeys to mark each row.
 */
package base;

import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

import activitybase.ItemClickListener;
import common.ContactSourceRef;
import org.priroto.commons.views.MyRecyclerView;
import recyclerbase.RecyclerViewHolder;

/**
 * List adapter with multi-selection: a long press starts the contextual action bar with the
 * subclass's menu, further clicks toggle entries, and the menu items act on the selected keys.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final ContactSourceRef activity;
    public final MyRecyclerView recyclerView;
    public final ItemClickListener itemClick;
    public final LayoutInflater layoutInflater;
    /**
     * Holds the Integer keys from getKeyAt; as a set it has no duplicates, and the linked set
     * keeps the order in which entries were picked.
     */
    public final AbstractCollection selectedKeys = new LinkedHashSet();
    /**
     * Non-null only while the contextual action bar is open; isSelecting tests it, and
     * onDestroyActionMode sets it back to null.
     */
    public ActionMode actionMode;

    public BaseAdapter(ContactSourceRef activity, MyRecyclerView recyclerView, ItemClickListener itemClick) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        // Taken once from the activity, so subclasses inflate rows through this field.
        this.layoutInflater = activity.getLayoutInflater();
    }

    public abstract void prepareMenu(Menu menu);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onActionItemClicked(int id);

    public abstract int getMenuResId();

    public abstract boolean isSelectable(int position);

    public abstract int findPositionForKey(int key);

    public abstract Integer getKeyAt(int position);

    public abstract int getSelectableCount();

    public abstract void onSelectionStarted();

    public abstract void onSelectionEnded();

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Turns the framework's ViewGroup signature into the subclass's RecyclerView one; it is
        // final, so subclasses write only the typed overload.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    /**
     * Marks the holder's view as selected when its entry's key is in the selection.
     */
    public static void bindViewHolder(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // A holder with no bound position, such as one being removed, gets no key and so is always
        // drawn unselected.
        Integer key = position == RecyclerView.NO_POSITION ? null : holder.adapter.getKeyAt(position);
        holder.itemView.setSelected(key != null && holder.adapter.selectedKeys.contains(key));
    }

    public final boolean isSelecting() {
        return actionMode != null;
    }

    public final void toggleSelection(int position) {
        if (!isSelectable(position)) {
            return;
        }
        Integer key = getKeyAt(position);
        if (key == null) {
            return;
        }
        // remove returns false when the key was absent, so one branch both adds and removes: with
        // keys {3}, toggling 3 empties the set and toggling 5 gives {3, 5}.
        if (!selectedKeys.remove(key)) {
            selectedKeys.add(key);
        }
        notifyItemChanged(position);
        // Removing the last key closes the mode; otherwise the title shows picked over selectable,
        // for example "2 / 10".
        if (selectedKeys.isEmpty()) {
            finishSelection();
        } else if (actionMode != null) {
            actionMode.setTitle(selectedKeys.size() + " / " + getSelectableCount());
        }
    }

    public final void startSelection(int position) {
        // The mode opens at most once and only for a selectable row; toggleSelection then adds
        // that row's key.
        if (actionMode == null && isSelectable(position)) {
            actionMode = activity.startActionMode(new SelectionCallback());
        }
        toggleSelection(position);
    }

    public final void finishSelection() {
        // actionMode is not nulled here, because finish() leads to onDestroyActionMode, which does
        // all the resetting.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    private final class SelectionCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(getMenuResId(), menu);
            onSelectionStarted();
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            prepareMenu(menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Hands only the menu item id to the subclass; returning true marks the click as
            // handled.
            BaseAdapter.this.onActionItemClicked(item.getItemId());
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // The order matters: clearing actionMode and the keys before notifyDataSetChanged
            // makes every rebound row come out unselected, and onSelectionEnded runs last, on the
            // reset state.
            actionMode = null;
            selectedKeys.clear();
            notifyDataSetChanged();
            onSelectionEnded();
        }
    }
}
