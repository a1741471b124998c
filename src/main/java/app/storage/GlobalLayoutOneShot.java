/*
 * Runs a callback once, after the view's next global layout pass: on that pass it unregisters
 * itself and then invokes the callback.
 */
package app.storage;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function0;


public final class GlobalLayoutOneShot implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0<Object> callback;

    public final View view;

    public GlobalLayoutOneShot(View view, Function0<Object> actionCallback) {
        this.view = view;
        this.callback = actionCallback;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // When the observer is null, the listener stays registered and the callback does not run
        // on that pass.
        if (viewTreeObserver != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            callback.invoke();
        }
    }
}
