/*
 * Collects the title, button labels, button listeners and cancel flags for a dialog; build then
 * creates an AppDialog that keeps this builder and reads its fields when it sets up views and
 * handles clicks. Setters resolve string resources immediately through the stored context.
 */
package app.base;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBuilder {
    public final Context context;
    public String title;
    public String negativeText;
    public String positiveText;
    public ButtonClickListener negativeListener;
    public ButtonClickListener positiveListener;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;

    public DialogBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        // Only cancelable needs an explicit default; canceledOnTouchOutside stays false.
        this.cancelable = true;
    }

    public final AppDialog build() {
        return new AppDialog(this.context, this);
    }

    public final void setNegativeButton(int i, ButtonClickListener buttonClickListener) {
        // The text is resolved now, so negativeText becomes non-null and the negative button will
        // be shown.
        String string = this.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.negativeText = string;
        this.negativeListener = buttonClickListener;
    }

    public final void setPositiveButton(int i, ButtonClickListener buttonClickListener) {
        String string = this.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.positiveText = string;
        this.positiveListener = buttonClickListener;
    }

    public final void setTitle(int i) {
        String string = this.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
    }
}
