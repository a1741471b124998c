/*
 * Finishes the crop screen with RESULT_OK, giving the saved image path as both the result path and
 * the thumbnail. ImageLoadTask passes it to the ad provider's full-screen request, and the screen
 * closes when that provider calls onFinish.
 */
package ui.background;

import android.content.Intent;

import adevents.ClickAction;

import com.rendanex.ui.bg.CropActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CropResultAction implements ClickAction {
    public final CropActivity activity;
    public final String path;

    public CropResultAction(CropActivity cropActivity, String str) {
        this.activity = cropActivity;
        this.path = str;
    }

    @Override
    public final void onFinish() {
        Intent intent = new Intent();
        String str = this.path;
        // A null path throws here instead of returning a result without a path.
        Intrinsics.checkNotNull(str);
        intent.putExtra("arg_result_path", str);
        intent.putExtra("arg_result_thumb", str);
        CropActivity cropActivity = this.activity;
        cropActivity.setResult(-1, intent);
        cropActivity.finish();
    }
}
