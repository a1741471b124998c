package app.flash;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rendanex.R;
import com.rendanex.ui.flash.FlashAlertActivity;

import app.base.ButtonClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several alert buttons, and mode picks the action. Any mode other than
 * 0, 1 or 2 closes the activity just as mode 1 does.
 */
public final class AlertButtonClickListener implements ButtonClickListener, Function0<Object> {
    public final int mode;

    public final FlashAlertActivity activity;

    public AlertButtonClickListener(FlashAlertActivity flashAlertActivity, int mode) {
        this.mode = mode;
        this.activity = flashAlertActivity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 2 animate parts of the alert, the others close it
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                // Mode 0 zooms in the master switch.
                Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.zoom_in);
                this.activity.getBinding().switchEnable.startAnimation(animation);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                this.activity.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "v");
                // The same Animation instance is started on the contacts row and the unknown-numbers row so they
                // zoom together.
                Animation animation2 = AnimationUtils.loadAnimation(this.activity, R.anim.zoom_in);
                this.activity.getBinding().contactCountContainer.startAnimation(animation2);
                this.activity.getBinding().contactDisableContainer.startAnimation(animation2);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                this.activity.finish();
                return;
        }
    }

    /**
     * As a permission-denied callback: 0 (camera) zooms the master switch, 1 (contacts) closes the
     * screen, as the buttons of the same modes do.
     */
    @Override
    public final Object invoke() {
        onClick(this.activity.getBinding().switchEnable);
        return Unit.INSTANCE;
    }
}
