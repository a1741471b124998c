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

    /** animation's Crossfade(targetState, modifier, animationSpec, label, content) with its composer. */
    public static void b(Object targetState, androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec animationSpec, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    /** Thread.currentThread().getId(), outlined */
    public static long n() {
        return Thread.currentThread().getId();
    }
}
