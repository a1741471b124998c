/*
 * Checks the flash-alert settings screen under Robolectric. The first test registers a camera with
 * a flash, the flash feature and the camera permission, then picks strobe and turns the switch on.
 * It checks the saved preference, the stored type, the started FlashService, the torch during a
 * held touch, and a fresh screen that shows the saved state. The second test registers no camera,
 * and the screen closes at once.
 */
package com.rendanex.ui.flash;

import static contactlist.ContactsSupport.finishLoads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.support.v4.media.b_2;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.rendanex.R;
import com.rendanex.model.FlashContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class FlashAlertActivityTest {

    /**
     * Sends one touch of the given action at (1, 1), with down time and event time both set to
     * now, so a DOWN followed by an UP makes a press and release.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0));
    }

    @Test
    public void switchAndTypeAreSavedAndHoldToTestLightsTheTorch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        shadowOf(app).grantPermissions("android.permission.CAMERA");

        FlashAlertActivity activity = Robolectric.buildActivity(FlashAlertActivity.class).setup().get();
        activity.findViewById(R.id.flash_type_strobe).performClick();
        activity.findViewById(R.id.switch_enable).performClick();

        assertTrue(((SharedPreferences) b_2.a().b).getBoolean("call.flash", false));
        // Strobe is stored as TYPE_WARNING.
        assertEquals(FlashContact.TYPE_WARNING, FlashContact.Companion.currentFlashType());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FlashService.class.getName(), service.getComponent().getClassName());

        View test = activity.findViewById(R.id.text_unknow_desc);
        touch(test, MotionEvent.ACTION_DOWN);
        // Holding the test view lights the torch on camera 0, and releasing it turns the torch
        // off.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        touch(test, MotionEvent.ACTION_UP);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // Reopened, the screen shows what was saved.
        FlashAlertActivity again = Robolectric.buildActivity(FlashAlertActivity.class).setup().get();
        assertTrue(again.getBinding().switchEnable.isChecked());
        assertTrue(again.getBinding().flashTypeStrobe.isSelected());
        // Drains the background loads of both screens before the test ends.
        finishLoads(activity);
        finishLoads(again);
    }

    @Test
    public void withoutAFlashTheScreenCloses() throws Exception {
        // No camera or flash feature is registered here.
        FlashAlertActivity activity = Robolectric.buildActivity(FlashAlertActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        finishLoads(activity);
    }
}
