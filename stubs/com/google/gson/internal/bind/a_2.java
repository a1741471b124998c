// Stand-in for an R8-merged static holder: Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics) under another name.
package com.google.gson.internal.bind;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    /** checkNotNullParameter */
    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNull */
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void B(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** stringPlus, outlined with the value first and the prefix second */
    public static String A(Object value, String prefix) {
        return prefix + value;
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
