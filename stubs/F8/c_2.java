// Stand-in for androidx.documentfile's DocumentsContractApi19 column queries (v0 = queryForString, u0 = queryForLong) under the name R8 gave it.
package F8;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The library's queries take a default value and log failures; these return a fixed null or 0
 * instead, without logging.
 */
public final class c_2 {
    private c_2() {
    }

    public static String v0(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static long u0(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }
}
