package preview;

import android.app.AlertDialog;
import android.view.View;

import com.rendanex.model.Config;
import com.rendanex.ui.anim.AnimPreviewActivity;

import com.rendanex.R;

/**
 * The animation preview's three buttons: kind 0 applies (the chosen animation is already stored)
 * and closes, kind 1 picks another animation and rebuilds the preview with it, kind 2 goes back.
 */
public final class PageClickListener implements View.OnClickListener {
    public final AnimPreviewActivity activity;
    public final int kind;

    public PageClickListener(AnimPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.setResult(android.app.Activity.RESULT_OK);
                activity.finish();
                break;
            case 1:
                new AlertDialog.Builder(activity)
                        .setSingleChoiceItems(R.array.anim_preview_names, Config.Companion.getConfig().getAnimation(), (dialog, which) -> {
                            dialog.dismiss();
                            Config.Companion.getConfig().applyAnimation(which);
                            activity.recreate();
                        })
                        .show();
                break;
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
