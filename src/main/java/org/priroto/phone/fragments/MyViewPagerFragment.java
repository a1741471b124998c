/*
 * A RelativeLayout base for list tabs: subclasses supply loadEntries and onEntryClick, and the
 * base keeps the shared state. setupFragment attaches the list adapter, refreshItems refills
 * allEntries from loadEntries, and applyFilter copies the matching ones into shownEntries, which
 * the adapter reads, then redraws and toggles the placeholder. Search text changes rerun
 * applyFilter on the entries already loaded without querying again.
 */
package org.priroto.phone.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.ContactSourceRef;
import hosts.FragmentHost;
import org.priroto.commons.views.MyRecyclerView;
import org.priroto.phone.R;

/**
 * A list tab of the main screen: loads its entries from an Android provider, shows them in a
 * list filtered by the search text, and acts on a tapped entry.
 */
public abstract class MyViewPagerFragment extends RelativeLayout implements FragmentHost {

    /** One row: a title, a second line and the number or contact it stands for. */
    public static final class Entry {
        public final String title;
        public final String subtitle;
        public final String number;
        public final long contactId;

        public Entry(String title, String subtitle, String number, long contactId) {
            this.title = title;
            this.subtitle = subtitle;
            this.number = number;
            this.contactId = contactId;
        }
    }

    public ContactSourceRef activity;
    public boolean showTabs = true;
    public final List<Entry> allEntries = new ArrayList<>();
    /**
     * The filtered subset of allEntries that the adapter indexes; it is only rebuilt in
     * applyFilter, which notifies the adapter afterwards.
     */
    public final List<Entry> shownEntries = new ArrayList<>();
    /**
     * Never null: onSearchQueryChanged maps null to an empty string, which shows every entry.
     */
    private String searchText = "";

    public MyViewPagerFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the entries from the provider; empty when the permission is missing. */
    protected abstract List<Entry> loadEntries();

    /** What a tap on an entry does. */
    protected abstract void onEntryClick(Entry entry);

    public MyRecyclerView getList() {
        return findViewById(R.id.fragment_list);
    }

    @Override
    public void setupFragment(ContactSourceRef activity) {
        this.activity = activity;
        // The adapter is created once; repeated setup calls keep it.
        if (getList().getAdapter() == null) {
            getList().setAdapter(new EntryAdapter());
        }
    }

    @Override
    public void refreshItems(Object callback) {
        allEntries.clear();
        // Querying a provider without its read permission throws SecurityException; the tab then
        // shows an empty list with the placeholder instead of failing.
        try {
            allEntries.addAll(loadEntries());
        } catch (SecurityException e) {
            allEntries.clear();
        }
        applyFilter();
    }

    @Override
    public void setShowTabs(boolean showTabs) {
        this.showTabs = showTabs;
    }

    @Override
    public void onSearchQueryChanged(String text) {
        searchText = text == null ? "" : text;
        applyFilter();
    }

    @Override
    public void onSearchClosed() {
        onSearchQueryChanged("");
    }

    @Override
    public boolean canScrollUp() {
        return getList().canScrollVertically(-1);
    }

    /**
     * Titles match case-insensitively, numbers by plain substring as stored: query "ann" matches
     * title "Joanna", "555" matches "+1 555 0100", but "5550100" does not, since the spaces stay.
     */
    private void applyFilter() {
        shownEntries.clear();
        // Locale.ROOT keeps lowercasing independent of the device language.
        String query = searchText.toLowerCase(Locale.ROOT);
        for (Entry entry : allEntries) {
            if (query.isEmpty() || entry.title.toLowerCase(Locale.ROOT).contains(query)
                    || (entry.number != null && entry.number.contains(query))) {
                shownEntries.add(entry);
            }
        }
        // Before setupFragment there is no adapter; the lists still update and show once it is
        // attached.
        if (getList().getAdapter() != null) {
            getList().getAdapter().notifyDataSetChanged();
        }
        TextView placeholder = findViewById(R.id.fragment_placeholder);
        placeholder.setVisibility(shownEntries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Places a call to number through Telecom. */
    protected void callNumber(String number) {
        TelecomManager telecomManager = getContext().getSystemService(TelecomManager.class);
        // placeCall needs the call permission; when it throws SecurityException, ACTION_DIAL opens
        // the dialer with the number filled in and the user starts the call.
        try {
            telecomManager.placeCall(Uri.fromParts("tel", number, null), new Bundle());
        } catch (SecurityException e) {
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_entry, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is created.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Entry entry = shownEntries.get(position);
            ((TextView) holder.itemView.findViewById(R.id.entry_title)).setText(entry.title);
            ((TextView) holder.itemView.findViewById(R.id.entry_subtitle)).setText(entry.subtitle);
            // Holders are reused, so the listener is reset on every bind to capture the entry now
            // at this position.
            holder.itemView.setOnClickListener(v -> onEntryClick(entry));
        }

        @Override
        public int getItemCount() {
            return shownEntries.size();
        }
    }
}
