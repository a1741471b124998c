/*
 * Singleton RippleTheme that supplies the ripple's fallback color and its set of alphas. Each
 * method opens its own replaceable composer group and closes it inside the same call. The returned
 * values are built from graphics.Color.DEFAULT and constants in RippleThemeDefaults.
 */
package ui.ripple;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DefaultRippleTheme implements RippleTheme {
    /**
     * Shared single instance; the class keeps no state.
     */
    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    public final long defaultColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group is ended before returning, so the composer's group nesting is the same after
        // the call as before it.
        composerImpl.startReplaceableGroup(2042140174);
        long color = graphics.Color.DEFAULT;
        androidx.compose.ui.graphics.a_2.n(color);
        composerImpl.endReplaceableGroup();
        return color;
    }

    @Override
    public final RippleAlpha rippleAlpha(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1629816343);
        // Bright content colors use a different set of ripple alphas than dark ones
        RippleAlpha alpha = androidx.compose.ui.graphics.a_2.n(graphics.Color.DEFAULT) > 0.5 ? RippleThemeDefaults.HIGH_LUMINANCE_ALPHA : RippleThemeDefaults.LOW_LUMINANCE_ALPHA;
        composerImpl.endReplaceableGroup();
        return alpha;
    }
}
