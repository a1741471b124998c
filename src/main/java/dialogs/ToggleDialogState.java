package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import config.PrefsHolder;
import org.priroto.phone.R;

/**
 * The rating request: rating now opens the rate screen and marks the app rated, "never" stops
 * the request for good (a negative ask time), "later" asks again on a later tenth run.
 */
public final class ToggleDialogState {
    public final AlertDialog dialog;

    public ToggleDialogState(Activity activity) {
        SharedPreferences prefs = PrefsHolder.get(activity).prefs;
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_message)
                .setPositiveButton(R.string.rate_now, (d, which) -> {
                    prefs.edit().putBoolean("was_app_rated", true).apply();
                    activity.startActivity(new Intent().setClassName(activity, "com.rendanex.ui.rate.RateActivity"));
                })
                .setNegativeButton(R.string.rate_never, (d, which) -> prefs.edit().putLong("has.ask.rate.at", -1L).apply())
                .setNeutralButton(R.string.rate_later, (d, which) -> prefs.edit().putLong("has.ask.rate.at", System.currentTimeMillis()).apply())
                .create();
        dialog.show();
    }
}
