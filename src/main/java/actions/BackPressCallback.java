package actions;

import androidx.activity.OnBackPressedCallback;

import app.base.BaseActivity;

/**
 * Back on a BaseActivity: the screen's isAdEnabled hook may take it (an ad or a dialog first);
 * otherwise the screen finishes.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (!activity.isAdEnabled()) {
            activity.finish();
        }
    }
}
