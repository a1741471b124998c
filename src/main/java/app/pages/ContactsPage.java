/*
 * Tab page whose layout root is itself a ContactsFragment, stored in both fields of a
 * ContactsBinding. That fragment also serves as the page's fragment host. Once the view exists,
 * the host receives the page's sourceRef and the fragment refreshes its items with a null
 * argument.
 */
package app.pages;

import common.ContactSourceRef;
import bindings.ContactsBinding;
import hosts.FragmentHost;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;
import org.priroto.phone.fragments.ContactsFragment;

public final class ContactsPage extends TabContent<ContactsBinding> {

    @Override
    public final FragmentHost getFragmentHost() {
        // Null until createView has built the binding.
        ContactsBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding.fragment;
        }
        return null;
    }

    @Override
    public final void createView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // This cast throws ClassCastException if the inflated root is not a ContactsFragment.
        ContactsFragment fragment = (ContactsFragment) rootView;
        this.binding = new ContactsBinding(fragment, fragment);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentHost host = getFragmentHost();
        if (host != null) {
            ContactSourceRef ref = this.sourceRef;
            // Whenever a host exists, sourceRef must already be set or checkNotNull throws.
            Intrinsics.checkNotNull(ref);
            host.setupFragment(ref);
        }
        ContactsBinding binding = this.binding;
        if (binding != null && binding.fragment != null) {
            binding.fragment.refreshItems(null);
        }
    }
}
