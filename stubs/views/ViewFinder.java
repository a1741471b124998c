// Stand-in for R8-merged statics under one name: kotlin.LazyKt.lazy and Compose's isSystemInDarkTheme.
package views;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazy.LazyBinding;
import lazy.LazyMode;

/**
 * Hands dark-theme checks to Compose and mode-based lazy values to Kotlin's lazy.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    public static LazyBinding lazy(LazyMode mode, Function0 initializer) {
        return new LazyBinding(LazyKt.lazy(mode.mode, initializer));
    }
}
