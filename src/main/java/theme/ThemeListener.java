package theme;

/** The choice made in the theme dialog. */
public interface ThemeListener {
    void onDarkTheme();

    void onLightTheme();
}
