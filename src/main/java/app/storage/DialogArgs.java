package app.storage;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import functions.ActionCallback;
import functions.BinaryFunction;

/**
 * Holds the activity, the launch function and the dismissal callback for a storage dialog. The
 * constructor takes onDismiss before the launcher.
 */
public final class DialogArgs {

    public final Activity activity;

    public final BinaryFunction launcher;

    public final ActionCallback onDismiss;

    public DialogArgs(FragmentActivity activity, ActionCallback onDismiss, BinaryFunction actionCallback) {
        this.launcher = actionCallback;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }
}
