/*
 * Shows a single-button screen used to ask for the default dialer role; when request 1007 returns
 * and phone permission is now held, SplashActivity is started with flags on its intent.
 * MainActivity sends the user here from onResume while that permission is missing.
 */
package org.priroto.phone.activities;

import app.contacts.picker.ViewBindingFactory;

import common.ContactSourceRef;

import databinding.ButtonBinding;

import ui.listener.ClickDispatcher;

import helpers.IconSet;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;

import lazy.LazyBinding;
import lazy.LazyMode;

import views.ViewFinder;

public final class PhonePermissionActivity extends ContactSourceRef {

    public static final int ZERO_VALUE = 0;

    public final LazyBinding binding = ViewFinder.lazy(LazyMode.NONE, new ViewBindingFactory(this, 12));

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // If permission is still missing, nothing happens and the user stays on this screen.
        if (requestCode == 1007 && IconSet.hasPhonePermission(this)) {
            startActivity(new Intent(this, SplashActivity.class).addFlags(268468224));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ButtonBinding) binding.getValue()).root);
        ((ButtonBinding) binding.getValue()).button.setOnClickListener(new ClickDispatcher(26, this));
    }

    /**
     * Asks to become the default phone app; the answer comes back as request 1007.
     */
    public final void requestPhonePermission() {
        Intent intent;
        // API 29 and later ask for the dialer role through RoleManager; older versions use the
        // change-default-dialer action naming this package.
        if (Build.VERSION.SDK_INT >= 29) {
            intent = getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
        }
        // The result returns through onActivityResult with request 1007.
        startActivityForResult(intent, 1007);
    }
}
