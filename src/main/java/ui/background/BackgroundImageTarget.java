/*
 * Glide target that turns the outcome of an image load into the next step of the background list
 * screen. A loaded drawable finishes the activity with RESULT_OK and the extra arg_rest set to
 * true. A failed load shows a dialog whose positive button runs ActivityCallback with code 1 and
 * whose cancel button only closes it. Neither path does anything once the activity is finishing.
 */
package ui.background;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import app.base.ActivityCallback;
import app.base.DialogBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.rendanex.ui.bg.BackgroundListActivity;
import org.priroto.phone.R;

public final class BackgroundImageTarget extends CustomTarget<Drawable> {
    public final BackgroundListActivity activity;

    public BackgroundImageTarget(BackgroundListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        BackgroundListActivity activity = this.activity;
        // Skipping a finishing activity keeps a result from being set and finish from being called
        // on a screen that is already closing.
        if (activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("arg_rest", true);
        // -1 is Activity.RESULT_OK; the drawable itself is not passed back, only the flag.
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        BackgroundListActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        dialogBuilder.setTitle(R.string.bg_no_contact_photo);
        dialogBuilder.setPositiveButton(R.string.bg_open_contact, new ActivityCallback(activity, 1));
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        dialogBuilder.build().show();
    }

    /**
     * No reference to the drawable is kept, so there is nothing to release when Glide clears the
     * target.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
