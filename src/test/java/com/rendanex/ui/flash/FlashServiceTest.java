/*
 * Tests FlashService by sending call-state broadcasts and reading the torch of a fake camera.
 * setUp registers camera 0 with a flash, grants contact reading and installs a provider that maps
 * one number to contact 42. ring sends a state-1 broadcast with a number and idles the main looper
 * so the service's receiver runs. The tests then advance the looper clock to watch the blink
 * timing, and they check which callers light the torch under the stored FlashContact rules.
 */
package com.rendanex.ui.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.rendanex.model.FlashContact;

import contactlist.ContactsSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FlashServiceTest {

    /** Contacts provider that knows one number, 555-0101, as contact 42. */
    public static class OneContactProvider extends ContactsSupport.ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            if ("555-0101".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{42L});
            }
            return cursor;
        }
    }

    /**
     * Set in setUp before each test and shared by the helpers.
     */
    private Application app;
    private CameraManager cameras;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        Robolectric.setupContentProvider(OneContactProvider.class, "com.android.contacts");
    }

    /** The torch state; a torch never switched reads as off. */
    private boolean torchOn() {
        try {
            return shadowOf(cameras).getTorchMode("0");
        } catch (NullPointerException e) {
            return false;
        }
    }

    private void ring(String number) {
        app.sendBroadcast(new Intent("arg_action_call_state").putExtra("arg_call_state", 1).putExtra("arg_call_number", number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingCallFromFlaggedContactBlinksTheTorch() {
        FlashService service = Robolectric.buildService(FlashService.class).create().get();
        // The foreground notification's content intent opens FlashAlertActivity and marks it as
        // started from the notification.
        Intent screen = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals(FlashAlertActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue(screen.getBooleanExtra("arg_start_from_notify", false));
        FlashContact.Companion.updateContact(42L, FlashContact.TYPE_NORMAL);

        ring("555-0101");
        // The torch is on at once, off after 500 ms, and on again after another 500 ms.
        assertTrue(torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(torchOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(torchOn());

        // State 0 with no number ends the call, and within 2 s the torch is off.
        app.sendBroadcast(new Intent("arg_action_call_state").putExtra("arg_call_state", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(torchOn());
    }

    @Test
    public void callersWithoutARuleStayDarkUntilUnknownNumbersAreAccepted() {
        Robolectric.buildService(FlashService.class).create().get();
        FlashContact.Companion.updateContact(42L, FlashContact.TYPE_NONE);

        // Contact 42 has TYPE_NONE and 555-0199 matches no contact, so neither call lights the
        // torch.
        ring("555-0101");
        ring("555-0199");
        assertFalse(torchOn());

        // Once unknown numbers get a type, the unmatched caller lights the torch.
        FlashContact.Companion.updateUnknowNumber(FlashContact.TYPE_WARNING);
        ring("555-0199");
        assertTrue(torchOn());
    }
}
