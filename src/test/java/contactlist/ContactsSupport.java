package contactlist;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import app.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

/** What the contact screens' tests share: a contacts provider and a wait for background loads. */
public final class ContactsSupport {
    private ContactsSupport() {
    }

    /** A provider that only answers queries. */
    public abstract static class ReadOnlyProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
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
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Two phone rows: Ann (contact 11) and Bob (contact 12). */
    public static class TwoContacts extends ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"contact_id", "display_name"});
            cursor.addRow(new Object[]{11L, "Ann"});
            cursor.addRow(new Object[]{12L, "Bob"});
            return cursor;
        }
    }

    /**
     * Waits for the loads the activity requested (they run on their own threads), then runs what
     * they posted to the main thread, so no load outlives the test.
     */
    public static void finishLoads(BaseActivity<?> activity) throws Exception {
        if (activity.pendingLoads != null) {
            for (WeakReference<Future<?>> load : new ArrayList<>(activity.pendingLoads.values())) {
                Future<?> future = load.get();
                if (future != null) {
                    future.get();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
