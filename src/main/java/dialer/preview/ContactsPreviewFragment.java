/*
 * Shows a fixed sample contact list in a RecyclerView. setupBinding inflates the layout and wraps
 * its root and recycler in a ContactsBinding. onViewReady then refills the contacts field with
 * eleven entries and sets an ItemAdapter2 and a LinearLayoutManager on the recycler. setupBinding
 * must have run first, because onViewReady reads the binding it stores.
 */
package dialer.preview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.model.Contact;

import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.base.BasePageHost;

import java.util.ArrayList;

import app.databinding.ContactsBinding;

import alert.ui.ItemAdapter2;

import org.jetbrains.annotations.NotNull;
import org.priroto.phone.R;

public final class ContactsPreviewFragment extends BaseFragment<ContactsBinding, BasePageHost> {

    /**
     * The fragment owns this list and hands it to the adapter. onViewReady clears it before
     * adding, so each call leaves eleven entries rather than piling up duplicates.
     */
    public final ArrayList<Contact> contacts = new ArrayList<>();

    @Override
    public final void setupBinding(ViewGroup parent) {
        // Inflated without a parent, so the parent argument is not used and the root is not
        // attached here.
        View root = getLayoutInflater().inflate(R.layout.fragment_contacts_preview, null, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            // Fails at once, naming the missing resource, rather than storing a binding with a
            // null recycler.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        binding = new ContactsBinding((LinearLayout) root, recyclerView);
    }

    @Override
    public final void onViewReady(@NotNull View view, Bundle savedInstanceState) {
        ArrayList<Contact> contacts = this.contacts;
        contacts.clear();
        int color = Color.parseColor("#f7c810");
        // Only the first name of each run with the same initial passes a letter as its second
        // argument; the rest of the run passes an empty string.
        contacts.add(new Contact(0, "A", "Anthony", color, false));
        int color2 = Color.parseColor("#34c659");
        contacts.add(new Contact(0, "", "Andrew", color2, false));
        int color3 = Color.parseColor("#af7255");
        contacts.add(new Contact(0, "", "Anna", color3, false));
        int color4 = Color.parseColor("#e14b86");
        contacts.add(new Contact(0, "B", "Brandon", color4, false));
        int color5 = Color.parseColor("#1f2125");
        contacts.add(new Contact(0, "", "Bruce", color5, false));
        int color6 = Color.parseColor("#a2a2a2");
        contacts.add(new Contact(0, "", "Bobby", color6, false));
        int color7 = Color.parseColor("#f58512");
        contacts.add(new Contact(0, "", "Billy", color7, false));
        int color8 = Color.parseColor("#00ff83");
        contacts.add(new Contact(0, "", "Beverly", color8, false));
        int color9 = Color.parseColor("#a2a2a2");
        contacts.add(new Contact(0, "D", "Diana", color9, false));
        int color10 = Color.parseColor("#34c659");
        contacts.add(new Contact(0, "", "Doris", color10, false));
        int color11 = Color.parseColor("#af7255");
        contacts.add(new Contact(0, "", "Dylan", color11, false));

        ContactsBinding binding = (ContactsBinding) this.binding;
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            Context context = requireContext();
            // If the binding or recycler is null, the list is still filled but never shown.
            recyclerView.setAdapter(new ItemAdapter2(context, contacts, 3));
        }
        ContactsBinding binding1 = (ContactsBinding) this.binding;
        RecyclerView recyclerView1 = binding1 != null ? binding1.recyclerView : null;
        if (recyclerView1 != null) {
            recyclerView1.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
    }
}
