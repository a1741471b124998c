/*
 * Common read access to a theme's background, primary and text colours as colour ints, implemented
 * by every colour variant.
 */
package app.theme;

public interface ThemeColors {
    int getBackgroundColor();

    int getPrimaryColor();

    int getTextColor();
}
