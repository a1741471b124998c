/*
 * Routes a button click on FenreLinActivity by the mode fixed at construction. Mode 0 forwards the
 * click to the binding's applyButton, so this button runs whatever action applyButton has. Any
 * other mode closes the activity.
 */
package app.fenrelin;

import android.view.View;

import app.base.ButtonClickListener;

import com.rendanex.ui.caller.FenreLinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallerClickHandler implements ButtonClickListener {
    public final int mode;
    public final FenreLinActivity activity;

    public CallerClickHandler(FenreLinActivity fenreLinActivity, int i) {
        this.mode = i;
        this.activity = fenreLinActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FenreLinActivity activity = this.activity;
        // Any value other than 0, not just 1, falls through to the finish branch.
        switch (i)
        {
            case 0:
            {

                Intrinsics.checkNotNullParameter(view, "v");
                activity.getBinding().applyButton.performClick();
                break;

            }
            default:
            {
                Intrinsics.checkNotNullParameter(view, "v");
                activity.finish();
            }
        }
    }
}
