/*
 * Applies theme choices for FenreLinActivity. Each callback passes a theme value to the Config
 * from Config.Companion, 2 for dark and 1 for light, then recreates the activity so it rebuilds.
 */
package app.fenrelin;

import com.rendanex.model.Config;
import com.rendanex.ui.caller.FenreLinActivity;

import theme.ThemeListener;

public final class ThemeChangeHandler implements ThemeListener {
    public final FenreLinActivity activity;


    public ThemeChangeHandler(FenreLinActivity fenreLinActivity) {
        this.activity = fenreLinActivity;
    }

    @Override
    public final void onDarkTheme() {
        Config.Companion.getConfig().applyTheme(2);
        activity.recreate();
    }

    @Override
    public final void onLightTheme() {
        Config.Companion.getConfig().applyTheme(1);
        activity.recreate();
    }
}
