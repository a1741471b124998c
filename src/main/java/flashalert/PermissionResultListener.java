package flashalert;

import android.content.Intent;

import com.rendanex.ui.flash.ContactFlashActivity;
import com.rendanex.ui.flash.FlashAlertActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Granted callbacks of the flash screen: 0 (camera) turns the flash on, 1 (contacts) opens the
 * per-contact screen with the chosen type; the count is refreshed when it returns.
 */
public final class PermissionResultListener implements Function0<Object> {
    public final FlashAlertActivity activity;
    public final int kind;

    public PermissionResultListener(FlashAlertActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.enableFlash(true);
        } else {
            Intent intent = new Intent(activity, ContactFlashActivity.class);
            intent.putExtra("arg_flash_type", activity.getSelectedFlashType());
            activity.resultLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
