package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Binding of the policy flow's permission page: the list of permission groups. */
public final class FragmentPermissionBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public FragmentPermissionBinding(RelativeLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
