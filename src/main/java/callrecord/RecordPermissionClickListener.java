/*
 * Handles the buttons of the accessibility screen. Kind 0 stores "allow.accessibility" as true,
 * opens the screen again and finishes the current one. Kind 1 only finishes, and any other kind
 * opens the system accessibility settings and leaves the screen in place.
 */
package callrecord;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.v4.media.b_2;
import android.view.View;

import com.rendanex.ui.record.CallRecordPermissionActivity;

import prefsutil.PreferenceWriter;

/**
 * Buttons of the accessibility screen: 0 allows and goes on to the settings, 1 closes, 2 opens the
 * accessibility settings again.
 */
public final class RecordPermissionClickListener implements View.OnClickListener {
    public final CallRecordPermissionActivity activity;
    public final int kind;

    public RecordPermissionClickListener(CallRecordPermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The flag is written before the new activity starts, so the new screen reads it
                // as true.
                PreferenceWriter.putBoolean((SharedPreferences) b_2.a().b, "allow.accessibility", true);
                activity.startActivity(new Intent(activity, CallRecordPermissionActivity.class));
                // Finishing the old screen leaves the new one, started just above, as the only
                // copy on the back stack.
                activity.finish();
                return;
            case 1:
                activity.finish();
                return;
            default:
                // Any kind other than 0 and 1 lands here, and the screen stays open for the user's
                // return from settings.
                activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        }
    }
}
