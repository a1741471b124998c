package common;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import app.consent.ConsentManagerImpl;
import app.helper.AdsUtil;
import app.manager.AdManager;
import app.util.CallUtils;
import features.FeatureChecker;
import kotlin.jvm.functions.Function1;

/**
 * Base activity of the dialer screens (main screen, speed dial, phone permission). Subclasses
 * override onAdServiceReady; call-blocking access comes back as request 1010.
 */
public abstract class ContactSourceRef extends AppCompatActivity {
    private static final int REQUEST_HANDLE_PERMISSION = 1006;
    private Function1 permissionCallback;

    public void onAdServiceReady() {
    }

    /**
     * The magazine page's banner and ad reload read the process-wide ad provider; when the dialer
     * opens first it is created here, as the customisation screens' BaseActivity does.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AdsUtil.isAdsEnabled()) {
            AdManager.provider = new ConsentManagerImpl(this, new CallUtils(0));
        }
    }

    /**
     * Asks to become the call-screening app, which blocking numbers needs. The answer comes back
     * to onActivityResult with request code 1010.
     */
    public void requestCallBlockingAccess() {
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = getSystemService(RoleManager.class);
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING)
                    && !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
                startActivityForResult(intent, 1010);
            }
        }
    }

    /**
     * registerForActivityResult with the callback first, as the dialer screens call it.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback,
            ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }

    /**
     * Tells callback whether the permission with this id (see FeatureChecker) is granted, asking
     * for it first when it is not.
     */
    public final void handlePermission(int permissionId, Function1 callback) {
        if (FeatureChecker.isFeatureEnabled(this, permissionId)) {
            callback.invoke(true);
        } else {
            permissionCallback = callback;
            requestPermissions(new String[]{FeatureChecker.permissionFor(permissionId)}, REQUEST_HANDLE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_HANDLE_PERMISSION && permissionCallback != null) {
            Function1 callback = permissionCallback;
            permissionCallback = null;
            callback.invoke(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }
}
