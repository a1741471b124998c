/*
 * Headless fragment that opens the overlay-permission settings screen for this app and, on return,
 * records whether overlays are now allowed. onCreate reads the settings action from the arguments
 * and starts it for a result, with instanceSalt as the request code. onActivityResult checks that
 * code, stores GRANTED or DENIED in the shared view model under the bracketed action key, then
 * removes the fragment. The action must be in the arguments when the fragment is created, or
 * nothing is started.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.Settings;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionFragment extends ViewModelFragment {
    public static final int requestCode = 0;
    public String action;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.instanceSalt) {
            // The result code and intent are ignored; the setting is read afresh, so only GRANTED
            // or DENIED is stored, under the same key form the requester observes ("[action]").
            PermissionState state = Settings.canDrawOverlays(this.requireContext()) ? PermissionState.GRANTED : PermissionState.DENIED;
            PermissionStateStore store = this.getViewModel();
            String action = this.action;
            // The action is set in onCreate before the screen opens; a missing action ends in an
            // exception.
            if (action == null) {
                Intrinsics.throwUninitializedPropertyAccessException("action");
                throw null;
            } else {
                store.putState(java.util.Arrays.toString(new String[]{action}), state);
            }
        }

        // The fragment removes itself after any result, even one with another request code. Only
        // an attached fragment has a parent manager, and commitAllowingStateLoss lets the removal
        // go through even after state was saved.
        FragmentManager fragmentManager = this.isAdded() ? this.getParentFragmentManager() : null;
        if (fragmentManager != null) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.getArguments();
        String action;
        if (arguments == null) {
            action = null;
        } else {
            action = arguments.getString("key:action");
        }

        // Without the action argument, or below without a context, no screen is opened and this
        // fragment never removes itself.
        if (action != null) {
            this.action = action;
            Context context = this.getContext();
            String packageName;
            if (context == null) {
                packageName = null;
            } else {
                packageName = context.getPackageName();
            }

            if (packageName != null) {
                // The package: URI points the settings screen at this app rather than at the list
                // of all apps.
                Uri uri = Uri.parse("package:" + packageName);
                String requestedAction = this.action;
                if (requestedAction == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    throw null;
                } else {
                    this.startActivityForResult(new Intent(requestedAction, uri), this.instanceSalt);
                }
            }
        }
    }
}
