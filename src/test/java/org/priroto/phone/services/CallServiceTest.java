package org.priroto.phone.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;

import calls.CallManager;
import calls.TestCalls;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.phone.activities.CallActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {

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
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putInt("incoming.alert", kind).commit();
    }

    @Test
    public void incomingCallOpensTheCallScreenWhenTheAlertKindSaysSo() {
        alertKind(1);
        CallService service = Robolectric.setupService(CallService.class);
        Call call = new TestCalls(service).add("1", Call.STATE_RINGING, "5551234");
        service.onCallAdded(call);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(call, CallManager.call);
    }

    @Test
    public void withTheNotificationKindOnlyTheNotificationShows() {
        alertKind(0);
        CallService service = Robolectric.setupService(CallService.class);
        Call call = new TestCalls(service).add("1", Call.STATE_RINGING, "5551234");
        service.onCallAdded(call);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
