/*
 * Common base for the ThemeColors variants: White, BlackAndWhite, Custom and
 * SystemDefaultMaterialYou.
 */
package app.theme;

public abstract class BaseThemeColors implements ThemeColors {
}
