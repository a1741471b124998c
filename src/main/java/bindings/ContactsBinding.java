/*
 * Wraps fragment_contacts, whose root view is the ContactsFragment view itself.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import org.priroto.phone.fragments.ContactsFragment;

/**
 * Binding of fragment_contacts: the root view is the tab itself.
 */
public final class ContactsBinding implements ViewBinding {
    public final ContactsFragment root;
    public final ContactsFragment fragment;

    /**
     * Both fields are set from the arguments; getRoot returns root.
     */
    public ContactsBinding(ContactsFragment root, ContactsFragment fragment) {
        this.root = root;
        this.fragment = fragment;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
