/*
 * Robolectric tests of CallRecordRequester on a bare FragmentActivity, covering the overlay path
 * through system settings and the runtime permission path. Each requester records which of its
 * three outcome callbacks ran, so a test can assert the exact outcome after idling the main
 * looper.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CallRecordRequesterTest {
    private final List<String> calls = new ArrayList<>();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Wraps one permission. The denied, granted and disabled callbacks each append their word, and
     * since add always returns true, each returns Unit.INSTANCE.
     */
    private CallRecordRequester requester(String permission, l4.a_2 type) {
        return new CallRecordRequester(new String[]{permission}, activity, null,
                () -> calls.add("denied") ? Unit.INSTANCE : null,
                () -> calls.add("granted") ? Unit.INSTANCE : null,
                () -> calls.add("disabled") ? Unit.INSTANCE : null, type);
    }

    @Test
    public void overlayRequestOpensTheAppsOverlaySettingsAndReportsTheGrantOnReturn() {
        // With overlays not allowed, the requester has to send the user to settings.
        ShadowSettings.setCanDrawOverlays(false);
        requester(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, OverlayPermissionRequester.INSTANCE).checkOrRequest();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        Intent intent = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        // The settings screen is opened for this app alone, through a package: URI.
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // The screen returns RESULT_CANCELED, yet granted is expected, so the outcome rests on the
        // overlay setting rather than on the result code.
        shadow.receiveResult(intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("granted"), calls);
        // No fragment may be left on the activity once the outcome is reported.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void runtimePermissionIsGrantedAtOnceWhenHeldAndDisabledWhenRefusedWithoutRationale() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CallRecordRequester camera = requester(Manifest.permission.CAMERA, StandardPermissionRequester.INSTANCE);
        requester(Manifest.permission.READ_CONTACTS, StandardPermissionRequester.INSTANCE).checkOrRequest();
        // Contacts is already held, so granted arrives at once, before any looper idle.
        assertEquals(List.of("granted"), calls);

        // The camera requester on the same activity still hears its own result.
        calls.clear();
        camera.checkOrRequest();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // A result of -1 is PERMISSION_DENIED. With no rationale to show, the refusal must report
        // disabled rather than denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("disabled"), calls);
    }
}
