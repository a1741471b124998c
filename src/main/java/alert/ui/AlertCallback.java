/*
 * Finishes the fetch of one alert style for CallAlertActivity. When the style's files are ready it
 * hides the loading view and selects style at position; when the fetch fails it hides the loading
 * view and shows the error message as a toast. Progress events are ignored, and neither outcome
 * touches the screen once the activity is finishing.
 */
package alert.ui;

import android.widget.Toast;

import app.download.LoadCallback;
import com.rendanex.model.AlertStyle;
import com.rendanex.ui.alert.CallAlertActivity;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AlertCallback implements LoadCallback {
    public final CallAlertActivity activity;
    public final AlertStyle style;
    /**
     * Index of the tapped style in the activity's style list, captured when the fetch started.
     */
    public final int position;

    public AlertCallback(CallAlertActivity activity, AlertStyle style, int position) {
        this.activity = activity;
        this.style = style;
        this.position = position;
    }

    @Override
    public void onStatus(int progress, String message) {
    }

    @Override
    public void onData(Serializable data, String message) {
        Boolean unzipped = (Boolean) data;
        CallAlertActivity activity = this.activity;
        if (!activity.isFinishing()) {
            activity.dismissLoading();
            activity.selectStyle(this.style, this.position);
        }
    }

    @Override
    public void onError(Exception e) {
        // A null exception is rejected before the activity is touched.
        Intrinsics.checkNotNullParameter((Object) e, "exception");
        CallAlertActivity activity = this.activity;
        if (!activity.isFinishing()) {
            activity.dismissLoading();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
