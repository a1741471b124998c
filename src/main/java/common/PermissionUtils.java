package common;

import androidx.fragment.app.Fragment;

import app.permission.CallRecordRequester;
import app.permission.StandardPermissionRequester;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Builds runtime-permission requests for fragments.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Requests the permissions for the fragment's activity: granted runs on success, neverAskAgain
     * once the system no longer shows the dialog.
     */
    public static CallRecordRequester register(Fragment fragment, String[] permissions, Function0 neverAskAgain,
            Function0 granted) {
        return new CallRecordRequester(permissions, fragment.requireActivity(), null, null, granted, neverAskAgain,
                StandardPermissionRequester.INSTANCE);
    }

    public static List<String> toList(String[] array) {
        return ArraysKt.toList(array);
    }
}
