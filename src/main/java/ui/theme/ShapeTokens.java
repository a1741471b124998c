/*
 * Holds the Dimensions that AppTheme passes into its content: paddings of 2, 4, 8, 12 and 16 and
 * icon sizes of 24, 32, 40, 56 and 64. It also holds a static composition local seeded with
 * LocalDefaults.SHAPE_TOKENS_DEFAULT.
 */
package ui.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.theme.Dimensions;
import app.theme.IconSizes;
import app.theme.Paddings;

public abstract class ShapeTokens {

    public static final Dimensions dimensions = new Dimensions(new Paddings(2, 4, 8, 12, 16), new IconSizes(24, 32, 40, 56, 64));

    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(LocalDefaults.SHAPE_TOKENS_DEFAULT);
}
