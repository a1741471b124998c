package callrecord;

import com.rendanex.ui.record.CallRecordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Denied callbacks of the recording screen: the reason goes up in the app's permission alert.
 */
public final class PermissionResultHandler implements Function0<Object> {
    public final int kind;
    public final CallRecordActivity activity;

    public PermissionResultHandler(int kind, CallRecordActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.showAlert(activity.getString(com.rendanex.R.string.turn_permission));
        return Unit.INSTANCE;
    }
}
