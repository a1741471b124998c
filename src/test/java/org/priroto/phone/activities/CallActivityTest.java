/*
 * Checks CallActivity and CallActionReceiver against calls made by TestCalls, comparing its
 * commands list with the expected Telecom commands. The tests place calls straight into
 * CallManager's static fields, and clearCalls empties them after each test. A ringing call must
 * show the number as the caller name, with answer shown and end hidden. The notification receiver
 * must answer, reject while the call rings, and disconnect once it is active. With no call, the
 * screen must finish at once.
 */
package org.priroto.phone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.telecom.Call;
import android.view.View;
import android.widget.TextView;

import calls.CallManager;
import calls.TestCalls;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.phone.R;
import org.priroto.phone.receivers.CallActionReceiver;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

    @After
    public void clearCalls() {
        // CallManager's fields are static and survive between tests in one process, so every field
        // these tests set is reset here.
        CallManager.call = null;
        CallManager.primaryCall = null;
        CallManager.calls.clear();
        CallManager.listeners.clear();
    }

    @Test
    public void ringingCallShowsCallerAndAnswerAndDeclineReachTelecom() {
        TestCalls telecom = new TestCalls();
        Call call = telecom.add("1", Call.STATE_RINGING, "5551234");
        CallManager.call = call;
        CallManager.calls.add(call);

        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        // No contact is stored, so the caller name shows the raw number.
        assertEquals("5551234", ((TextView) activity.findViewById(R.id.caller_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.call_accept).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.call_end).getVisibility());

        activity.findViewById(R.id.call_accept).performClick();
        activity.findViewById(R.id.call_decline).performClick();
        // Commands appear in the order of the clicks: answer first, then reject.
        assertEquals(java.util.Arrays.asList("answerCall", "rejectCall"), telecom.commands);
    }

    @Test
    public void notificationButtonsAnswerAndDeclineThroughTheReceiver() throws Exception {
        TestCalls telecom = new TestCalls();
        Call call = telecom.add("2", Call.STATE_RINGING, "5550000");
        CallManager.call = call;
        // The receiver is given both the current call and the primary call.
        CallManager.primaryCall = call;
        CallActionReceiver receiver = new CallActionReceiver();
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(CallActionReceiver.ACCEPT_CALL));
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(CallActionReceiver.DECLINE_CALL));
        // Once answered, Decline hangs up: Telecom ignores a reject of a call that no longer rings.
        telecom.setState(call, Call.STATE_ACTIVE);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(CallActionReceiver.DECLINE_CALL));
        assertEquals(java.util.Arrays.asList("answerCall", "rejectCall", "disconnectCall"), telecom.commands);
    }

    @Test
    public void withoutACallTheCallScreenCloses() {
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        // With CallManager empty, because clearCalls ran after the earlier tests, setup alone must
        // finish the screen.
        assertTrue(activity.isFinishing());
    }
}
