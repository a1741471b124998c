/*
 * Click listener shared by two screens, where target and extra are read according to kind. Kind 0
 * treats target as a BackgroundListActivity and extra as a String, and calls returnResult with it.
 * Any other kind treats target as a View and extra as a CallRecordActivity, and uses that activity
 * as the context to load and start an animation on the view. A target or extra of the wrong type
 * for its kind fails with ClassCastException at click time.
 */
package ui.background;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.base.ButtonClickListener;

import com.rendanex.ui.bg.BackgroundListActivity;
import com.rendanex.ui.record.CallRecordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements ButtonClickListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object extra;

    public ClickDispatcher(KeyEvent.Callback target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                BackgroundListActivity activity = (BackgroundListActivity) target;
                String result = (String) extra;
                activity.returnResult(result);
                return;
            default:
                // The animation is loaded again on every click; the activity serves only as the
                // context for resolving the resource.
                Intrinsics.checkNotNullParameter(view, "v");
                ((View) target).startAnimation(
                        AnimationUtils.loadAnimation((CallRecordActivity) extra, 2130772024)
                );
                return;
        }
    }
}
