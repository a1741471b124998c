// Stand-in for R8-merged statics under one name: androidx.viewbinding.ViewBindings.findChildViewById (under
// several names), kotlin.comparisons.compareValues, kotlin.ranges.coerceIn, kotlin.LazyKt.lazy and Compose's
// isSystemInDarkTheme.
package views;

import android.view.View;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import lazy.LazyBinding;
import lazy.LazyMode;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static LazyBinding lazy(LazyMode mode, Function0 initializer) {
        return new LazyBinding(LazyKt.lazy(mode.mode, initializer));
    }
}
