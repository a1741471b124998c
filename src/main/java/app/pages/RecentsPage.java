/*
 * Tab page for recents that inflates fragment_recents and lets RecentsBinding.bind build the
 * binding, whose fragment acts as the page's host. Once the view exists, it passes the page's
 * sourceRef to that host and asks the fragment to refresh with a null argument.
 */
package app.pages;

import common.ContactSourceRef;
import bindings.RecentsBinding;
import hosts.FragmentHost;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import org.priroto.phone.fragments.RecentsFragment;

public final class RecentsPage extends TabContent<RecentsBinding> {

    @Override
    public final FragmentHost getFragmentHost() {
        // No binding before createView, hence no host.
        RecentsBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding.fragment;
        }
        return null;
    }

    @Override
    public final void createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_recents, container, false);
        this.binding = RecentsBinding.bind(rootView);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentHost host = getFragmentHost();
        if (host != null) {
            ContactSourceRef ref = this.sourceRef;
            // checkNotNull throws if a host exists while sourceRef is still null.
            Intrinsics.checkNotNull(ref);
            host.setupFragment(ref);
        }
        RecentsBinding binding = this.binding;
        if (binding != null && binding.fragment != null) {
            binding.fragment.refreshItems(null);
        }
    }
}
