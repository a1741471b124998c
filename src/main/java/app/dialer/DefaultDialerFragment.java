/*
 * A policy page that asks the user to make this app the default phone app. Both getTitle and
 * acceptPolicy branch on isDefaultDialer, which compares this package with the one TelecomManager
 * reports. When the role is already held, accepting only advances the host PolicyActivity.
 * Otherwise it launches the system request through the activity's result launcher, and this class
 * does not read the result of that request.
 */
package app.dialer;

import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rendanex.ui.policy.PolicyActivity;

import android.telecom.TelecomManager;

import androidx.activity.result.ActivityResultLauncher;

import com.rendanex.R;

public final class DefaultDialerFragment extends PolicyFragment {
    @Override
    public final String getTitle() {
        // The title depends on the current role: error_permission_needed when this app already is
        // the default dialer, permission_dialer_title otherwise.
        String string;
        if (isDefaultDialer()) {
            string = getString(R.string.error_permission_needed);
        } else {
            string = getString(R.string.permission_dialer_title);
        }
        return string;
    }

    @Override
    public final void acceptPolicy() {
        Log.d("DialerAppFragment", "canNext: ");
        // With the role already held there is nothing to request, so the page only advances; with
        // no host attached (callback null) the call does nothing.
        if (isDefaultDialer()) {
            PolicyHost policyHost = (PolicyHost) this.callback;
            if (policyHost != null) {
                Log.d("PolicyActivity", "ignore: ");
                ((PolicyActivity) policyHost).goToNextPage();
                return;
            }
            return;
        }
        PolicyHost policyHost2 = (PolicyHost) this.callback;
        if (policyHost2 != null) {
            PolicyActivity policyActivity = (PolicyActivity) policyHost2;
            String describe = policyActivity.getPackageName();
            Log.d("PolicyActivity", "changeDefaultDialer: " + describe);
            int i2 = Build.VERSION.SDK_INT;
            try {
                ActivityResultLauncher activityLauncher = policyActivity.launcher;
                // Android 10+ requests the dialer role, older versions use the telecom intent
                if (i2 >= 29) {
                    // A null RoleManager, or a device that offers no dialer role, makes the method
                    // return without launching anything and without telling the user.
                    RoleManager roleManager = (RoleManager) policyActivity.getSystemService(RoleManager.class);
                    if (roleManager != null && DialerRoles.isDialerRoleAvailable(roleManager)) {
                        activityLauncher.launch(DialerRoles.createDialerRoleIntent(roleManager));
                        return;
                    }
                    return;
                }
                // Below API 29 the telecom change-default-dialer action carries this package name
                // as its extra, so the system prompt targets this app.
                Intent putExtra = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", policyActivity.getPackageName());
                activityLauncher.launch(putExtra);
            } catch (ActivityNotFoundException e) {
                // Only a missing handler activity is caught; the toast shows the exception's
                // message, or the string resource when that message is null.
                String string = e.getMessage() == null ? policyActivity.getString(R.string.error_failed_to_change_default_dialer_app) : e.getMessage();
                Toast.makeText(policyActivity, string, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** True when this app is the phone's default dialer. */
    private boolean isDefaultDialer() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // may only run while attached; a null TelecomManager counts as not default.
        TelecomManager telecom = (TelecomManager) requireContext().getSystemService(TelecomManager.class);
        return telecom != null && requireContext().getPackageName().equals(telecom.getDefaultDialerPackage());
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
    }
}
