package background;

import android.view.View;

import app.base.ButtonClickListener;

import com.rendanex.ui.bg.BackgroundListActivity;

/**
 * Keeps the picked file at its own shape: the path goes back as the result.
 */
public final class ConfirmPathListener implements ButtonClickListener {
    public final BackgroundListActivity activity;
    public final String path;
    public final int kind;

    public ConfirmPathListener(BackgroundListActivity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.returnResult(path);
    }
}
