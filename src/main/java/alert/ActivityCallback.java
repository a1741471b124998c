package alert;

import com.rendanex.model.AlertStyle;
import com.rendanex.model.AlertStyleCat;
import com.rendanex.ui.alert.CallAlertActivity;

import java.util.List;

import alert.ui.ListLoadTask;
import alerts.AlertCallback;

/**
 * Takes the styles of a category for the call alert screen (kind 0). A fresh download brings the
 * list itself; an empty list means the category's cached JSON is still fresh, and it is read in
 * the background.
 */
public final class ActivityCallback implements AlertCallback {
    public final CallAlertActivity activity;
    public final AlertStyleCat category;
    public final int kind;

    public ActivityCallback(CallAlertActivity activity, AlertStyleCat category, int kind) {
        this.activity = activity;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public void onResult(List list, String tag) {
        if (activity.isFinishing()) {
            return;
        }
        activity.dismissLoading();
        if (list.isEmpty()) {
            activity.requestAd("style_list", new ListLoadTask(activity, category));
        } else {
            CallAlertActivity.updateStyles(activity, (List<AlertStyle>) list);
        }
    }
}
