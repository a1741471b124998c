package org.priroto.phone.activities;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Contacts (phones) and call log rows for the dialer's queries, registered under the real
 * authorities.
 */
public final class FakeDialerProvider extends ContentProvider {
    /** id, name, number, starred */
    public static final List<Object[]> phones = new ArrayList<>();
    /** number, name, date */
    public static final List<Object[]> calls = new ArrayList<>();

    public static void install() {
        phones.clear();
        calls.clear();
        Robolectric.setupContentProvider(FakeDialerProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(FakeDialerProvider.class, CallLog.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
            for (Object[] call : calls) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    row.add(CallLog.Calls.NUMBER.equals(column) ? call[0] : CallLog.Calls.CACHED_NAME.equals(column) ? call[1] : call[2]);
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        boolean starredOnly = selection != null && selection.contains(ContactsContract.CommonDataKinds.Phone.STARRED);
        for (Object[] phone : phones) {
            if (starredOnly && !Boolean.TRUE.equals(phone[3])) {
                continue;
            }
            List<Object> row = new ArrayList<>();
            for (String column : projection) {
                row.add(ContactsContract.CommonDataKinds.Phone.CONTACT_ID.equals(column) ? phone[0]
                        : ContactsContract.CommonDataKinds.Phone.NUMBER.equals(column) ? phone[2] : phone[1]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = calls.size();
        calls.clear();
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
