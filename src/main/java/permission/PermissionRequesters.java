package permission;

import androidx.fragment.app.FragmentActivity;

import app.permission.CallRecordRequester;
import app.permission.StandardPermissionRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds runtime-permission requests for the settings screens.
 */
public final class PermissionRequesters {
    private PermissionRequesters() {
    }

    /**
     * mask is the Kotlin default-argument mask of the call: bit 4 is the never-ask-again callback,
     * which these screens leave out, so it is always null here.
     */
    public static CallRecordRequester create(FragmentActivity activity, String[] permissions, Function1 rationale,
            Function0 denied, Function0 granted, int mask) {
        return new CallRecordRequester(permissions, activity, rationale, denied, granted, null,
                StandardPermissionRequester.INSTANCE);
    }
}
