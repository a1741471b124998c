/*
 * Headless fragment that runs a runtime permission request and classifies the answer. onCreate
 * reads the permission names from the arguments and requests them with instanceSalt as the code.
 * onRequestPermissionsResult builds a key from the sorted names, stores GRANTED, DENIED or
 * DENIED_AND_DISABLED in the shared view model, and then removes the fragment.
 */
package app.permission;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsFragment extends ViewModelFragment {
    public static final int requestCode = 0;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        handled: {
            if (requestCode == this.instanceSalt) {
                // The names are sorted on a copy, so the key does not depend on request order and
                // the caller's array is left untouched.
                Object[] sortedPermissions = permissions;
                if (sortedPermissions.length != 0) {
                    sortedPermissions = Arrays.copyOf(sortedPermissions, sortedPermissions.length);
                    Intrinsics.checkNotNullExpressionValue(sortedPermissions, "copyOf(...)");
                    if (sortedPermissions.length > 1) {
                        Arrays.sort(sortedPermissions);
                    }
                }

                // Example: requesting CAMERA then RECORD_AUDIO, or the reverse, both give
                // "[android.permission.CAMERA, android.permission.RECORD_AUDIO]".
                String key = Arrays.toString(sortedPermissions);
                Intrinsics.checkNotNullExpressionValue(key, "java.util.Arrays.toString(this)");
                int[] results = Arrays.copyOf(grantResults, grantResults.length);
                // an empty result array counts as not granted
                if (results.length != 0) {
                    boolean allGranted = true;
                    for (int result : results) {
                        // 0 is PackageManager.PERMISSION_GRANTED. Results {0, -1} are therefore
                        // not all granted, so the denial checks below run.
                        if (result != 0) {
                            allGranted = false;
                            break;
                        }
                    }
                    if (allGranted) {
                        this.getViewModel().putState(key, PermissionState.GRANTED);
                        break handled;
                    }
                }

                String[] requested = Arrays.copyOf(permissions, permissions.length);
                // If any requested permission still allows a rationale, the answer counts as a
                // plain denial; the first such name settles it.
                for (String permission : requested) {
                    FragmentActivity host = this.getActivity();
                    if (host != null && ActivityCompat.shouldShowRequestPermissionRationale(host, permission)) {
                        this.getViewModel().putState(key, PermissionState.DENIED);
                        break handled;
                    }
                }
                // Reached when no permission allows a rationale or there is no host activity.
                this.getViewModel().putState(key, PermissionState.DENIED_AND_DISABLED);
            }
        }

        // Results carrying another request code are not stored, yet the fragment still removes
        // itself.
        FragmentManager fragmentManager = this.isAdded() ? this.getParentFragmentManager() : null;
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.getArguments();
        String[] permissions;
        if (arguments == null) {
            permissions = null;
        } else {
            permissions = arguments.getStringArray("key:permissions");
        }

        if (permissions != null) {
            // A detached fragment that has permission arguments fails here with an
            // IllegalStateException instead of requesting.
            if (this.getHost() == null) {
                StringBuilder message = new StringBuilder("Fragment ");
                message.append(this);
                message.append(" not attached to Activity");
                throw new IllegalStateException(message.toString());
            } else {
                // The instanceSalt is the code onRequestPermissionsResult later checks results against.
                this.requestPermissions(permissions, this.instanceSalt);
            }
        }
    }
}
