// Stand-in for material-ripple's RippleTheme (a theme's default ripple colour and alphas) under the name the decompiled code uses; the real colour method has a Kotlin-mangled name Java can't implement.
package ui.ripple;

import androidx.compose.runtime.Composer;

public interface RippleTheme {
    long defaultColor(Composer composer);

    RippleAlpha rippleAlpha(Composer composer);
}
