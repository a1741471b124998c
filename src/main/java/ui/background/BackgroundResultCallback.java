package ui.background;

import android.content.Intent;

import com.rendanex.ui.bg.BackgroundListActivity;

import databinding.BackgroundBinding;
import result.LoadListener;
import result.TaskSnapshot;

public final class BackgroundResultCallback implements LoadListener {
    public final int kind;
    public final BackgroundListActivity activity;

    public BackgroundResultCallback(BackgroundListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object snapshot) {
        int kind = this.kind;
        BackgroundListActivity activity = this.activity;
        // The cast runs before the kind check, so even kind 0 needs a TaskSnapshot or null.
        TaskSnapshot taskSnapshot = (TaskSnapshot) snapshot;
        switch (kind) {
            // Kind 0 ignores the snapshot and only replays a click on the action button.
            case 0:
                int flag = BackgroundListActivity.DEFAULT_FLAG;
                com.google.gson.internal.bind.a_2.i(activity, "this$0");
                ((BackgroundBinding) activity.getBinding()).actionButton.performClick();
                return;
            default:
                int flag2 = BackgroundListActivity.DEFAULT_FLAG;
                com.google.gson.internal.bind.a_2.i(activity, "this$0");
                // Only RESULT_OK with non-null data is forwarded and closes the screen; anything
                // else keeps it open.
                if (taskSnapshot.resultCode == -1) {
                    Intent intent = taskSnapshot.data;
                    if (intent != null) {
                        activity.setResult(-1, intent);
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
