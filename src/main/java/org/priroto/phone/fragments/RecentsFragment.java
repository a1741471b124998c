/*
 * Each call-log row becomes an entry titled by its cached name, or its number when the name is
 * missing, with a relative time as second line and contact id 0.
 */
package org.priroto.phone.fragments;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The call log, newest first; a tap calls the number back.
 */
public final class RecentsFragment extends MyViewPagerFragment {
    public RecentsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<Entry> loadEntries() {
        List<Entry> entries = new ArrayList<>();
        String[] projection = {CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE};
        try (Cursor cursor = getContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null,
                CallLog.Calls.DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                String name = cursor.getString(1);
                // Relative to now: a call 300000 ms ago reads as "5 minutes ago" in English.
                String when = DateUtils.getRelativeTimeSpanString(cursor.getLong(2)).toString();
                // String.valueOf keeps the title non-null for the search filter even when both
                // name and number are null.
                entries.add(new Entry(name == null || name.isEmpty() ? String.valueOf(number) : name, when, number, 0));
            }
        }
        return entries;
    }

    @Override
    protected void onEntryClick(Entry entry) {
        callNumber(entry.number);
    }
}
