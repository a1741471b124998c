/*
 * Switches the app between light and dark mode when the preview's theme callbacks fire. Each
 * callback passes the matching AppCompatDelegate night mode to Config's applyTheme and then
 * recreates the activity, so its views are rebuilt with the new theme.
 */
package dialer.preview;

import androidx.appcompat.app.AppCompatDelegate;

import com.rendanex.model.Config;
import com.rendanex.ui.dialer.DialerPreviewActivity;

import theme.ThemeListener;

public final class ThemeSwitchListener implements ThemeListener {

    public final DialerPreviewActivity activity;

    public ThemeSwitchListener(DialerPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLightTheme() {
        Config.Companion.getConfig().applyTheme(AppCompatDelegate.MODE_NIGHT_NO);
        activity.recreate();
    }

    @Override
    public final void onDarkTheme() {
        Config.Companion.getConfig().applyTheme(AppCompatDelegate.MODE_NIGHT_YES);
        activity.recreate();
    }
}
