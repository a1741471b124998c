/*
 * Reports a failed task on TestActivity by appending "/err" to counterView's text; both action
 * codes behave the same.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.rendanex.ui.dash.TestActivity;

import kotlin.jvm.internal.Intrinsics;

import tasks.FailureListener;

public final class TestActivityFailureHandler implements FailureListener {
    public final int action;
    public final TestActivity activity;

    public TestActivityFailureHandler(TestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onError(Exception exc) {
        int i = this.action;
        TestActivity testActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                // Both parameters are checked first, so a null activity or exception throws before
                // counterView is read.
                Intrinsics.checkNotNullParameter(exc, "it");
                TextView textView = testActivity.counterView;
                // A null counterView skips the update; otherwise text "3/10" becomes "3/10/err",
                // and a second failure gives "3/10/err/err".
                if (textView != null) {
                    TextView textView2 = testActivity.counterView;
                    Intrinsics.checkNotNull(textView2);
                    textView.setText(textView2.getText() + "/err");
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                TextView textView3 = testActivity.counterView;
                // Same as action 0: with counterView null nothing happens, and each failure adds
                // one more "/err" suffix.
                if (textView3 != null) {
                    TextView textView4 = testActivity.counterView;
                    Intrinsics.checkNotNull(textView4);
                    textView3.setText(textView4.getText() + "/err");
                }
                return;
            }
        }
    }
}
