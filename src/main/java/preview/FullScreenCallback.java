package preview;

import adevents.ClickAction;

import com.rendanex.ui.anim.AnimPreviewActivity;

/**
 * What the animation preview does once its full-screen ad step is over. Kind 0 (back) closes the
 * screen.
 */
public final class FullScreenCallback implements ClickAction {
    public final AnimPreviewActivity activity;
    public final int kind;

    public FullScreenCallback(AnimPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFinish() {
        if (kind == 0 && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
