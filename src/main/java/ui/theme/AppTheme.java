/*
 * Picks a color scheme for the app and hands it, with fixed shapes and dimensions, to t0_2.f
 * around the given content. applyTheme folds changed and defaultMask into a dirty value, and on
 * one bit pattern it may skip all the work. Otherwise it settles the colors, using
 * CallUtils.createThemeColors when bit 1 of defaultMask asks for the default. It then reads a View
 * and a Context through k and chooses a scheme. The choices are system dynamic colors for
 * SystemDefaultMaterialYouColors where the device supports them, a scheme with few slots filled
 * for CustomColors, WhiteColors or BlackAndWhiteColors, or the fallback light or dark scheme.
 */
package ui.theme;

import A.b0_2;

import E.p_2;

import O.O1_2;
import O.k0_2;
import O.l0_2;
import O.n0_2;
import O.t0_2;

import Q.E0_2;
import Q.l_2;
import Q.m_2;
import Q.o1_2;
import Q.r_2;
import Q.t_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.BaseThemeColors;
import app.theme.BlackAndWhiteColors;
import app.theme.CustomColors;
import app.theme.Dimensions;
import app.theme.SystemDefaultMaterialYouColors;
import app.theme.ThemeColors;
import app.theme.WhiteColors;

import app.system.DeviceInfo;
import app.system.PrefsHolder;

import app.util.CallUtils;

public abstract class AppTheme {

    public static final o1_2 local = new o1_2(LocalDefaults.APP_THEME_DEFAULT);

    public static final void applyTheme(ThemeColors themeColors, B7.e_2 content, m_2 composer, int changed, int defaultMask) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.Y(-1133255577);
        int dirty;
        BaseThemeColors colors;
        // When changed has no bit of 14 set, this step works out the colors part of dirty. Bit 1
        // of defaultMask gives 2; otherwise f(themeColors) gives 4 when true and 2 when false.
        if ((changed & 14) == 0) {
            int colorsDirty;
            if ((defaultMask & 1) == 0) {
                colors = themeColors;
                colorsDirty = composerImpl.f(themeColors) ? 4 : 2;
            } else {
                colors = themeColors;
                colorsDirty = 2;
            }
            dirty = changed | colorsDirty;
        } else {
            colors = themeColors;
            dirty = changed;
        }
        // Bit 2 of defaultMask adds 48 without calling h. Otherwise h(content) adds 32 or 16,
        // unless changed already has a bit of 112 set.
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.Q();
        } else {
            composerImpl.S();
            // With bit 1 of changed set and z() false, the caller's themeColors is kept. Otherwise
            // bit 1 of defaultMask replaces it with a freshly created default.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.Q();
                int skippedDefaults = defaultMask & 1;
            } else if ((defaultMask & 1) != 0) {
                colors = CallUtils.createThemeColors(composerImpl);
            }
            composerImpl.s();
            // Below, the view drives the edit-mode check and the context feeds the dynamic colors
            // and the remembered value.
            View view = (View) composerImpl.k(AndroidCompositionLocals_androidKt.f);
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            Configuration configuration = (Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a);
            composerImpl.W(-4046408);
            Object rememberedValue = composerImpl.L();
            // A new value is built from the context and passed to g0 only when L returns l_2.P.
            // Either way the result is cast to PrefsHolder, which throws if it is another type.
            if (rememberedValue == l_2.P) {
                rememberedValue = com.google.gson.internal.bind.a_2.p(context);
                composerImpl.g0(rememberedValue);
            }
            PrefsHolder prefsHolder = (PrefsHolder) rememberedValue;
            composerImpl.r(false);
            // isDarkTheme picks between the dark and light dynamic schemes and the two fallback
            // schemes; the Custom, White and BlackAndWhite branches ignore it.
            boolean isDarkTheme = androidx.compose.foundation.a_2.i(composerImpl);
            composerImpl.W(-4041969);
            l0_2 colorScheme;
            // In edit mode every typed branch is skipped. The fallback scheme is then chosen by
            // calling i again rather than by reading isDarkTheme.
            if (!view.isInEditMode()) {
                // Dynamic colors need both this type and DeviceInfo.supportsDynamicColor(). If
                // either is missing, the later instanceof checks run in order and the first match
                // wins.
                if ((colors instanceof SystemDefaultMaterialYouColors) && DeviceInfo.supportsDynamicColor()) {
                    k0_2 dynamicColors = k0_2.a;
                    if (isDarkTheme) {
                        // The resources read by name below are used only from API 34 up; older
                        // releases fill every slot from the palette that t0_2.n(context) returns.
                        if (Build.VERSION.SDK_INT >= 34) {
                            // Each role reads one android.R.color system resource through
                            // dynamicColors.a. This dark branch reads the _dark resources, except
                            // primaryLight, surfaceLight and onSurfaceLight, which read _light
                            // ones.
                            long primary = dynamicColors.a(context, android.R.color.system_primary_dark);
                            long onPrimary = dynamicColors.a(context, android.R.color.system_on_primary_dark);
                            long primaryContainer = dynamicColors.a(context, android.R.color.system_primary_container_dark);
                            long onPrimaryContainer = dynamicColors.a(context, android.R.color.system_on_primary_container_dark);
                            long primaryLight = dynamicColors.a(context, android.R.color.system_primary_light);
                            long secondary = dynamicColors.a(context, android.R.color.system_secondary_dark);
                            long onSecondary = dynamicColors.a(context, android.R.color.system_on_secondary_dark);
                            long secondaryContainer = dynamicColors.a(context, android.R.color.system_secondary_container_dark);
                            long onSecondaryContainer = dynamicColors.a(context, android.R.color.system_on_secondary_container_dark);
                            long tertiary = dynamicColors.a(context, android.R.color.system_tertiary_dark);
                            long onTertiary = dynamicColors.a(context, android.R.color.system_on_tertiary_dark);
                            long tertiaryContainer = dynamicColors.a(context, android.R.color.system_tertiary_container_dark);
                            long onTertiaryContainer = dynamicColors.a(context, android.R.color.system_on_tertiary_container_dark);
                            long background = dynamicColors.a(context, android.R.color.system_background_dark);
                            long onBackground = dynamicColors.a(context, android.R.color.system_on_background_dark);
                            long surface = dynamicColors.a(context, android.R.color.system_surface_dark);
                            long onSurface = dynamicColors.a(context, android.R.color.system_on_surface_dark);
                            long surfaceVariant = dynamicColors.a(context, android.R.color.system_surface_variant_dark);
                            long onSurfaceVariant = dynamicColors.a(context, android.R.color.system_on_surface_variant_dark);
                            long surfaceLight = dynamicColors.a(context, android.R.color.system_surface_light);
                            long onSurfaceLight = dynamicColors.a(context, android.R.color.system_on_surface_light);
                            long outline = dynamicColors.a(context, android.R.color.system_outline_dark);
                            long outlineVariant = dynamicColors.a(context, android.R.color.system_outline_variant_dark);
                            long surfaceBright = dynamicColors.a(context, android.R.color.system_surface_bright_dark);
                            long surfaceDim = dynamicColors.a(context, android.R.color.system_surface_dim_dark);
                            long surfaceContainer = dynamicColors.a(context, android.R.color.system_surface_container_dark);
                            long surfaceContainerHigh = dynamicColors.a(context, android.R.color.system_surface_container_high_dark);
                            long surfaceContainerHighest = dynamicColors.a(context, android.R.color.system_surface_container_highest_dark);
                            long surfaceContainerLow = dynamicColors.a(context, android.R.color.system_surface_container_low_dark);
                            long surfaceContainerLowest = dynamicColors.a(context, android.R.color.system_surface_container_lowest_dark);
                            // Order matters. Slot 5 takes primaryLight, slot 20 reads
                            // system_primary_dark a second time, slots 21 and 22 take the light
                            // surface pair, and slot 25 is 0L. surfaceDim is read before the
                            // containers but is passed as slot 32, after them.
                            colorScheme = n0_2.b(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryLight, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, dynamicColors.a(context, android.R.color.system_primary_dark), surfaceLight, onSurfaceLight, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                        } else {
                            O1_2 palette = t0_2.n(context);
                            // Several palette fields repeat. palette.s fills slots 14, 16 and 32,
                            // palette.g fills 15, 17 and 21, and palette.x fills 1 and 20. The
                            // trailing int here differs from the API 34 call's.
                            colorScheme = n0_2.b(palette.x, palette.A, palette.z, palette.w, palette.y, palette.E, palette.H, palette.G, palette.D, palette.L, palette.O, palette.N, palette.K, palette.s, palette.g, palette.s, palette.g, palette.l, palette.i, palette.x, palette.g, palette.o, palette.j, palette.l, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t, palette.s, 62914560, 0);
                        }
                    } else if (Build.VERSION.SDK_INT >= 34) {
                        // Mirrors the dark branch with _light resources: primaryDark, surfaceDark
                        // and onSurfaceDark read the _dark ones, and the scheme is built by n0_2.e
                        // rather than n0_2.b.
                        long primary = dynamicColors.a(context, android.R.color.system_primary_light);
                        long onPrimary = dynamicColors.a(context, android.R.color.system_on_primary_light);
                        long primaryContainer = dynamicColors.a(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = dynamicColors.a(context, android.R.color.system_on_primary_container_light);
                        long primaryDark = dynamicColors.a(context, android.R.color.system_primary_dark);
                        long secondary = dynamicColors.a(context, android.R.color.system_secondary_light);
                        long onSecondary = dynamicColors.a(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = dynamicColors.a(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = dynamicColors.a(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = dynamicColors.a(context, android.R.color.system_tertiary_light);
                        long onTertiary = dynamicColors.a(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = dynamicColors.a(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = dynamicColors.a(context, android.R.color.system_on_tertiary_container_light);
                        long background = dynamicColors.a(context, android.R.color.system_background_light);
                        long onBackground = dynamicColors.a(context, android.R.color.system_on_background_light);
                        long surface = dynamicColors.a(context, android.R.color.system_surface_light);
                        long onSurface = dynamicColors.a(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = dynamicColors.a(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = dynamicColors.a(context, android.R.color.system_on_surface_variant_light);
                        long surfaceDark = dynamicColors.a(context, android.R.color.system_surface_dark);
                        long onSurfaceDark = dynamicColors.a(context, android.R.color.system_on_surface_dark);
                        long outline = dynamicColors.a(context, android.R.color.system_outline_light);
                        long outlineVariant = dynamicColors.a(context, android.R.color.system_outline_variant_light);
                        long surfaceBright = dynamicColors.a(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = dynamicColors.a(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = dynamicColors.a(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = dynamicColors.a(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = dynamicColors.a(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = dynamicColors.a(context, android.R.color.system_surface_container_low_light);
                        long surfaceContainerLowest = dynamicColors.a(context, android.R.color.system_surface_container_lowest_light);
                        colorScheme = n0_2.e(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryDark, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, dynamicColors.a(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0);
                    } else {
                        O1_2 palette = t0_2.n(context);
                        // Here palette.b fills slots 14, 16 and 26, palette.r fills 15 and 17, and
                        // palette.y fills 1 and 20.
                        colorScheme = n0_2.e(palette.y, palette.v, palette.w, palette.B, palette.x, palette.F, palette.C, palette.D, palette.I, palette.M, palette.J, palette.K, palette.P, palette.b, palette.r, palette.b, palette.r, palette.g, palette.l, palette.y, palette.o, palette.d, palette.k, palette.i, palette.u, palette.b, palette.e, palette.f, palette.g, palette.c, palette.a, palette.h, 62914560, 0);
                    }
                } else if (colors instanceof CustomColors) {
                    // Only three slots come from CustomColors: primary in slot 1, background in 16
                    // and text in 17. Each is first converted by graphics.a_2.b, and every other
                    // color slot is 0L.
                    colorScheme = n0_2.b(androidx.compose.ui.graphics.a_2.b(colors.getPrimaryColor()), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, androidx.compose.ui.graphics.a_2.b(colors.getBackgroundColor()), androidx.compose.ui.graphics.a_2.b(colors.getTextColor()), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -98306, 15);
                } else if (colors instanceof WhiteColors) {
                    // The accent goes to slot 1 and getPrimaryColor() to slot 10, which is the
                    // slot tertiary takes in the dynamic calls. Background and text fill slots 16
                    // and 17, as in the CustomColors case.
                    long accent = androidx.compose.ui.graphics.a_2.b(((WhiteColors) colors).accentColor);
                    long background = androidx.compose.ui.graphics.a_2.b(colors.getBackgroundColor());
                    colorScheme = n0_2.b(accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, androidx.compose.ui.graphics.a_2.b(colors.getPrimaryColor()), 0L, 0L, 0L, 0L, 0L, background, androidx.compose.ui.graphics.a_2.b(colors.getTextColor()), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -98818, 15);
                } else if (colors instanceof BlackAndWhiteColors) {
                    long accent = androidx.compose.ui.graphics.a_2.b(((BlackAndWhiteColors) colors).accentColor);
                    long background = androidx.compose.ui.graphics.a_2.b(colors.getBackgroundColor());
                    // This case is built exactly like the WhiteColors one, with the same slots and
                    // trailing ints, so a change to either should be matched in the other.
                    colorScheme = n0_2.b(accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, androidx.compose.ui.graphics.a_2.b(colors.getPrimaryColor()), 0L, 0L, 0L, 0L, 0L, background, androidx.compose.ui.graphics.a_2.b(colors.getTextColor()), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -98818, 15);
                } else {
                    // Any other colors type gets the fallback light or dark scheme, following isDarkTheme.
                    colorScheme = isDarkTheme ? FallbackColors.darkScheme : FallbackColors.lightScheme;
                }
            } else {
                // This W and r pair wraps only the edit-mode read.
                composerImpl.W(-294390629);
                colorScheme = androidx.compose.foundation.a_2.i(composerImpl) ? FallbackColors.darkScheme : FallbackColors.lightScheme;
                composerImpl.r(false);
            }
            composerImpl.r(false);
            // t_2.e receives a b0_2 built from the remembered PrefsHolder, the value 28 and the
            // context.
            t_2.e(new b0_2(prefsHolder, 28, context), composerImpl);
            Dimensions dimensions = ShapeTokens.dimensions;
            // content is reached only through this lambda, which also captures colors and the
            // ShapeTokens dimensions. The scheme and the SpacingTokens shapes are passed alongside
            // it.
            t0_2.f(colorScheme, SpacingTokens.values, null, Y.d_2.c(1893959187, new O.c_2(colors, dimensions, content, 8), composerImpl), composerImpl, 3120, 4);
        }
        E0_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // Runs only when t() returns non-null. The p_2 keeps this call's changed, defaultMask,
            // the constant 2, colors and content; colors may be the computed default rather than
            // themeColors.
            endRestartGroup.d = new p_2(changed, defaultMask, 2, colors, content);
        }
    }
}
