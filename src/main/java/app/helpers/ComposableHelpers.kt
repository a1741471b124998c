package app.helpers

import android.database.Cursor

/** Top-level helpers the merged lambdas call: cursor columns by name, file names, descriptor hashes. */
object ComposableHelpers {
    @JvmStatic
    fun getLongValue(cursor: Cursor, column: String): Long = cursor.getLong(cursor.getColumnIndexOrThrow(column))

    @JvmStatic
    fun getStringValue(cursor: Cursor, column: String): String? = cursor.getString(cursor.getColumnIndexOrThrow(column))

    /** The last segment of a path: "/sdcard/DCIM/a.jpg" gives "a.jpg". */
    @JvmStatic
    fun getFilenameFromPath(path: String): String = path.substring(path.lastIndexOf('/') + 1)

    /** The hash of a serial descriptor: its own hash combined with its type parameters'. */
    @JvmStatic
    fun computeFor(descriptor: Any, typeParameters: Array<Any?>?): Int =
        31 * System.identityHashCode(descriptor) + (typeParameters?.contentHashCode() ?: 0)
}
