/*
 * Activity-result handler for the background list screen that chooses its reaction by kind. Kind 0
 * ignores the result and clicks the contact button again, which re-runs that button's handler. Any
 * other kind hands a successful result's intent back to this activity's own caller and then
 * finishes.
 */
package ui.background;

import android.content.Intent;

import com.rendanex.ui.bg.BackgroundListActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import databinding.BackgroundListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundResultCallback implements ActivityResultCallback {
    public final int kind;
    public final BackgroundListActivity activity;

    public BackgroundResultCallback(BackgroundListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object snapshot) {
        int kind = this.kind;
        BackgroundListActivity activity = this.activity;
        // The cast runs before the kind check, so even kind 0 needs an ActivityResult or null.
        ActivityResult taskSnapshot = (ActivityResult) snapshot;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((BackgroundListBinding) activity.getBinding()).contactButton.performClick();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only RESULT_OK (-1) with a data intent is forwarded; a cancel, or a result
                // without data, leaves the screen open.
                if (taskSnapshot.getResultCode() == -1) {
                    Intent intent = taskSnapshot.getData();
                    if (intent != null) {
                        activity.setResult(-1, intent);
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
