// Stand-in for material-ripple's light-theme ripple alphas (RippleThemeKt's LightThemeHigh/LowContrastRippleAlpha) under the names the decompiled code uses.
package ui.ripple;

public final class RippleThemeDefaults {
    /** Content brighter than half luminance. */
    public static final RippleAlpha HIGH_LUMINANCE_ALPHA = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);

    public static final RippleAlpha LOW_LUMINANCE_ALPHA = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
}
