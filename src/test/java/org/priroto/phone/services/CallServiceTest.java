/*
 * Robolectric tests of CallService as it adds and removes calls built by TestCalls, with the
 * shared CallManager state reset after each test. The incoming.alert preference decides how a
 * ringing call is shown: a notification (0), the call screen (1) or a floating window (2).
 * Removing a call closes the screen and its notification. With call.flash on and a flagged
 * contact, a ringing call blinks the camera torch.
 */
package org.priroto.phone.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import calls.CallManager;
import calls.TestCalls;
import com.rendanex.model.FlashContact;
import contactlist.ContactsSupport;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.phone.R;
import org.priroto.phone.activities.CallActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {

    /** The phone lookup knows 555-0101 as Ann, contact 42. */
    public static class Ann extends ContactsSupport.ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if ("555-0101".equals(uri.getLastPathSegment())) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The casts keep each value boxed as written, so _id is a Long and type an
                    // Integer.
                    row[i] = "_id".equals(projection[i]) ? (Object) 42L : "type".equals(projection[i]) ? (Object) 2 : "Ann";
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @After
    public void clearCalls() {
        CallManager.call = null;
        CallManager.primaryCall = null;
        CallManager.calls.clear();
        CallManager.listeners.clear();
        CallManager.service = null;
    }

    private static void alertKind(int kind) {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the service sees the kind when it is set up right
        // after.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putInt("incoming.alert", kind).commit();
    }

    @Test
    public void incomingCallOpensTheCallScreenWhenTheAlertKindSaysSo() {
        alertKind(1);
        CallService service = Robolectric.setupService(CallService.class);
        // TestCalls makes a call with id "1", the given state and the number as its handle.
        Call call = new TestCalls(service).add("1", Call.STATE_RINGING, "5551234");
        service.onCallAdded(call);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        // The added call must become CallManager's current call.
        assertEquals(call, CallManager.call);
    }

    @Test
    public void aCallThatTelecomRemovesClosesTheCallScreenAndItsNotification() throws Exception {
        alertKind(1);
        CallService service = Robolectric.setupService(CallService.class);
        TestCalls telecom = new TestCalls(service);
        Call call = telecom.add("1", Call.STATE_ACTIVE, "5551234");
        service.onCallAdded(call);
        // A CallActivity is built so there is a screen for the removal to finish.
        CallActivity screen = Robolectric.buildActivity(CallActivity.class).setup().get();
        // The call is set to disconnected first and only then removed from the service.
        telecom.setState(call, Call.STATE_DISCONNECTED);
        service.onCallRemoved(call);
        assertTrue(screen.isFinishing());
        // No notification may remain after the call is gone.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void withTheNotificationKindOnlyTheNotificationShows() {
        alertKind(0);
        CallService service = Robolectric.setupService(CallService.class);
        Call call = new TestCalls(service).add("1", Call.STATE_RINGING, "5551234");
        service.onCallAdded(call);
        // With kind 0, no activity may be started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // A ringing call's notification offers to answer it.
        Context app = RuntimeEnvironment.getApplication();
        // The notification's RemoteViews are inflated into a FrameLayout so the accept button can
        // be inspected.
        View content = shadowOf(manager).getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals(View.VISIBLE, content.findViewById(R.id.notification_accept_call).getVisibility());
    }

    @Test
    public void theFloatingWindowShowsTheCallerAndATapHandsTheCallToTheNotification() {
        alertKind(2);
        // Overlay permission is granted so the floating window (kind 2) can be shown.
        ShadowSettings.setCanDrawOverlays(true);
        CallService service = Robolectric.setupService(CallService.class);
        service.onCallAdded(new TestCalls(service).add("1", Call.STATE_RINGING, "5551234"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The floating window replaces the notification, so none is posted at first.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertEquals(View.VISIBLE, service.getFloatingView().getVisibility());
        // No provider here knows 5551234, and the test expects the name field to show the number
        // itself.
        assertEquals("5551234", ((TextView) service.getFloatingView().findViewById(R.id.alert_caller_name)).getText().toString());

        service.getFloatingView().performClick();
        // A second of main-looper time lets the tap hide the window and post the notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, service.getFloatingView().getVisibility());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void ringingCallFromAFlaggedContactBlinksTheTorchInTheChosenType() {
        Application app = RuntimeEnvironment.getApplication();
        alertKind(0);
        // Kind 0 rules out the call screen and the floating window, so only the flash behaviour is
        // under test.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("call.flash", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // One camera, "0", is registered and reports a flash unit so the torch can be switched.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", camera);
        // Ann is registered under the contacts authority, so looking up 555-0101 resolves to
        // contact 42.
        Robolectric.setupContentProvider(Ann.class, "com.android.contacts");
        // Contact 42 is flagged TYPE_NORMAL and unknown numbers TYPE_WARNING. The ringing number
        // matches Ann, so the contact's type should apply.
        FlashContact.Companion.updateContact(42L, FlashContact.TYPE_NORMAL);
        FlashContact.Companion.updateUnknowNumber(FlashContact.TYPE_WARNING);

        CallService service = Robolectric.setupService(CallService.class);
        Call call = new TestCalls(service).add("1", Call.STATE_RINGING, "555-0101");
        service.onCallAdded(call);
        // The test expects the torch on as soon as the call is added and off again after 100 ms of
        // main-looper time.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        service.onCallRemoved(call);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After removal and a further second, the torch must stay off.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
