/*
 * Handles clicks that apply or clear the flash setting for all contacts listed on the contact
 * flash screen. Each click shows the loading indicator, then passes an ApplyAllTask to requestAd
 * under the key "apply_all". Mode 0 builds the task with select false, and any other mode builds
 * it with true. The task's onPostExecute is what hides the loading indicator again.
 */
package app.flash;

import android.view.View;

import com.rendanex.ui.flash.ContactFlashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyAllClickListener implements View.OnClickListener {
    public final int mode;

    public final ContactFlashActivity activity;

    public ApplyAllClickListener(ContactFlashActivity contactFlashActivity, int mode) {
        this.mode = mode;
        this.activity = contactFlashActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ContactFlashActivity contactFlashActivity = this.activity;
        // Mode 0 clears the flash for every contact, any other mode applies it
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(contactFlashActivity, "this$0");
                // Loading is shown before the request so the screen stays blocked until
                // ApplyAllTask dismisses it.
                contactFlashActivity.showLoading();
                contactFlashActivity.requestAd("apply_all", new ApplyAllTask(contactFlashActivity, false));
                return;
            }
            // Every non-zero mode lands here, so 1, 2 or 7 all apply the flash to every contact.
            default: {
                Intrinsics.checkNotNullParameter(contactFlashActivity, "this$0");
                contactFlashActivity.showLoading();
                contactFlashActivity.requestAd("apply_all", new ApplyAllTask(contactFlashActivity, true));
                return;
            }
        }
    }
}
