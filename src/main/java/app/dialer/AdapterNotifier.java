/*
 * A no-argument callback that asks a fragment's permission list to redraw one row. It reads the
 * fragment's binding, takes the RecyclerView's adapter and notifies only the row at index.
 */
package app.dialer;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import databinding.FragmentPermissionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Redraws the row of the permission group at index once it is granted.
 */
public final class AdapterNotifier implements Function0<Unit> {
    public final BaseFragment fragment;
    public final int index;

    public AdapterNotifier(BaseFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        // The cast throws if the fragment's binding is of any other type.
        FragmentPermissionBinding binding = (FragmentPermissionBinding) fragment.binding;
        // When the fragment has no binding, or its list has no adapter yet, the call does nothing
        // and still returns Unit.
        RecyclerView.Adapter adapter = binding != null ? binding.recyclerView.getAdapter() : null;
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
        return Unit.INSTANCE;
    }
}
