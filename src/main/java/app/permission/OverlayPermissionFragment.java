package app.permission;

import K1.L;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Opens the settings screen for the action in its arguments, then on return records whether
 * overlays may be drawn.
 */
public final class OverlayPermissionFragment extends ViewModelFragment {
    public static final int requestCode = 0;
    public String action;

    @Override
    public final void Y(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.instanceSalt) {
            // The result code and intent are ignored; the setting is read afresh, so only GRANTED
            // or DENIED is stored.
            PermissionState state = Settings.canDrawOverlays(this.A()) ? PermissionState.GRANTED : PermissionState.DENIED;
            PermissionStateStore store = this.getViewModel();
            String action = this.action;
            // The action is set in a0 before the screen opens; a missing action ends in an
            // exception.
            if (action == null) {
                com.google.gson.internal.bind.a_2.B("action");
                throw null;
            } else {
                store.putState(action, state);
            }
        }

        // Removes itself whatever the request code, while still attached to a manager.
        L fragmentManager = this.g0;
        if (fragmentManager != null) {
            K1.a_2 transaction = new K1.a_2(fragmentManager);
            transaction.g(this);
            transaction.d(true);
        }

    }

    @Override
    public final void a0(Bundle savedInstanceState) {
        super.a0(savedInstanceState);
        BaseBundle arguments = this.U;
        String action;
        if (arguments == null) {
            action = null;
        } else {
            action = arguments.getString("key:action");
        }

        // Without an action or a package name, nothing is started and no state is stored.
        if (action != null) {
            this.action = action;
            Context context = this.F();
            String packageName;
            if (context == null) {
                packageName = null;
            } else {
                packageName = context.getPackageName();
            }

            if (packageName != null) {
                // The URI points at this app's own package.
                Uri uri = Uri.parse(com.google.gson.internal.bind.a_2.A(packageName, "package:"));
                String requestedAction = this.action;
                if (requestedAction == null) {
                    com.google.gson.internal.bind.a_2.B("action");
                    throw null;
                } else {
                    this.startActivityForResult(new Intent(requestedAction, uri), this.instanceSalt);
                }
            }
        }
    }
}
