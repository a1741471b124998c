package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the contacts preview page (layout 0x7f0c009e): its sample contact list. */
public final class ContactsBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public ContactsBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
