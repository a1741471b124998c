/*
 * Two-step apply action for a chosen background. As a ClickAction, onFinish asks for confirmation
 * in a dialog whose positive button is a second instance built from the same activity, path and
 * item. As a ButtonClickListener, that instance's onClick sends the path, the item's thumb and its
 * type back to the caller with RESULT_OK and closes the activity.
 */
package ui.background;

import android.content.Intent;
import android.view.View;

import adevents.ClickAction;
import app.base.ButtonClickListener;
import app.base.DialogBuilder;

import com.rendanex.model.Bg;
import com.rendanex.ui.bg.BackgroundListActivity;
import kotlin.jvm.internal.Intrinsics;
import org.priroto.phone.R;

public final class BackgroundItemAction implements ButtonClickListener, ClickAction {
    public final BackgroundListActivity activity;
    public final String path;
    public final Bg item;

    public BackgroundItemAction(BackgroundListActivity activity, String path, Bg item) {
        this.activity = activity;
        this.path = path;
        this.item = item;
    }

    @Override
    public void onFinish() {
        BackgroundListActivity activity = this.activity;
        // getClass makes a null activity fail here, before any dialog is built.
        activity.getClass();
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        dialogBuilder.setTitle(R.string.apply_changes);
        dialogBuilder.setPositiveButton(
                R.string.bg_apply,
                new BackgroundItemAction(activity, this.path, this.item)
        );
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        dialogBuilder.build().show();
    }

    @Override
    public void onClick(View v) {
        // A null view throws here, which enforces the Kotlin non-null contract.
        Intrinsics.checkNotNullParameter(v, "v");
        Intent intent = new Intent();
        intent.putExtra("arg_result_path", this.path);
        Bg item = this.item;
        intent.putExtra("arg_result_thumb", item.getThumb());
        intent.putExtra("arg_bg_type", item.getType());
        BackgroundListActivity activity = this.activity;
        // -1 is RESULT_OK, and the intent goes back to whichever screen started this activity for
        // a result.
        activity.setResult(-1, intent);
        activity.finish();
    }
}
