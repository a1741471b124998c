/*
 * One Material3 Shapes built from H.f_2.a of 16, 8, 12, 16 and 24, which AppTheme passes with its
 * scheme.
 */
package ui.theme;

import androidx.compose.material3.Shapes;

public abstract class SpacingTokens {

    public static final Shapes values = new Shapes(H.f_2.a(16f), H.f_2.a(8f), H.f_2.a(12f), H.f_2.a(16f), H.f_2.a(24f));
}
