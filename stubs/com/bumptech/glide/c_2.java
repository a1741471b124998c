// Stand-in for an R8-merged static holder (Room's CursorUtil, among others).
package com.bumptech.glide;

import android.database.Cursor;

public final class c_2 {
    /** CursorUtil.getColumnIndexOrThrow */
    public static int r(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /** Compose runtime's ObjectParameter equality */
    public static boolean p(int parameter, int other) {
        return parameter == other;
    }

    /** Thread.currentThread().getId(), outlined */
    public static long n() {
        return Thread.currentThread().getId();
    }
}
