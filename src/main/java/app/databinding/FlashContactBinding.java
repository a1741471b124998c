/*
 * Inflates the contact-list layout and keeps its root, its two bulk-action buttons and its
 * RecyclerView. inflate looks each of them up by id, and getRoot returns the RelativeLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendanex.R;

/**
 * Views of the contact pickers for flash and recording (layout activity_contact_list).
 */
public final class FlashContactBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button applyAllButton;
    public final Button removeAllButton;
    public final RecyclerView recyclerContacts;

    public FlashContactBinding(RelativeLayout root, Button applyAllButton, Button removeAllButton, RecyclerView recyclerContacts) {
        this.root = root;
        this.applyAllButton = applyAllButton;
        this.removeAllButton = removeAllButton;
        this.recyclerContacts = recyclerContacts;
    }

    public static FlashContactBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the returned view is
        // detached until the caller adds it somewhere.
        View view = inflater.inflate(R.layout.activity_contact_list, null, false);
        // The cast requires the layout's root to be a RelativeLayout. An id that is missing from
        // the layout makes findViewById return null, and that field then holds null.
        return new FlashContactBinding((RelativeLayout) view, view.findViewById(R.id.contact_apply_all),
                view.findViewById(R.id.contact_remove_all), view.findViewById(R.id.contact_list));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
