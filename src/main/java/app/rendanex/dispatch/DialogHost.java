package app.rendanex.dispatch;

import android.app.Activity;

/** The screen a chooser dialog belongs to. */
public class DialogHost {
    public final Activity activity;

    public DialogHost(Activity activity) {
        this.activity = activity;
    }
}
