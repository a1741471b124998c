package callrecord;

import android.content.Intent;

import com.rendanex.ui.record.CallRecordActivity;
import com.rendanex.ui.record.RecordContactActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Granted callbacks of the recording screen: 0 (contacts) opens the contact picker, 1 and 2
 * (microphone, and storage below Android 13) turn auto-record on.
 */
public final class PermissionGrantedCallback implements Function0<Object> {
    public final CallRecordActivity activity;
    public final int kind;

    public PermissionGrantedCallback(CallRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.permissionLauncher.launch(new Intent(activity, RecordContactActivity.class));
        } else {
            activity.enableAutoRecord();
        }
        return Unit.INSTANCE;
    }
}
