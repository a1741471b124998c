// Stand-in for an R8-merged static holder: statics of Sugar ORM, Kotlin collections and the app merged under one name.
package com.google.gson.internal.bind;

public final class a_2 {
    private a_2() {
    }

    /** Sugar ORM's QueryBuilder.getColumnType, merged here */
    public static String o(Class type) {
        return com.orm.util.QueryBuilder.getColumnType(type);
    }

    /** A Context lookup, merged here: the blocked-numbers repository of a screen. */
    public static Object n(android.content.Context context) {
        return new app.blocking.BlockingRepository(context);
    }

    /** A Context lookup, merged here: the app's settings (colours, prefs). */
    public static config.PrefsHolder p(android.content.Context context) {
        return config.PrefsHolder.get(context);
    }

    /** A read-only copy of a list (kotlin.collections.toList), merged here. */
    public static java.util.List C(Iterable list) {
        return kotlin.collections.CollectionsKt.toList(list);
    }

    /** A call-state composable merged here (its body is lost): draws nothing. */
    public static void b(androidx.compose.runtime.Composer composer, int changed) {
    }
}
