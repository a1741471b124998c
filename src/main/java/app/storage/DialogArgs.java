/*
 * An unmodifiable bundle of an activity, a dismissal callback and a two-argument action callback,
 * handed to a dialog together. The constructor's third parameter becomes launcher.
 */
package app.storage;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogArgs {

    public final Activity activity;

    public final Function2<Object, Object, Object> launcher;

    public final Function0<Object> onDismiss;

    public DialogArgs(FragmentActivity activity, Function0<Object> onDismiss, Function2<Object, Object, Object> actionCallback) {
        this.launcher = actionCallback;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }
}
