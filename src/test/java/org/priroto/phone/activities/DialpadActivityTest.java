/*
 * Robolectric tests that drive DialpadActivity through synthetic touches and clicks on its key
 * holders. A long press on zero gives "+", short taps add digits and symbols, and the clear key
 * deletes the last character. The call button places an outgoing call through TelecomManager, and
 * an ACTION_DIAL tel: intent fills the input in advance.
 */
package org.priroto.phone.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telecom.TelecomManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.phone.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelecomManager;

@RunWith(RobolectricTestRunner.class)
public class DialpadActivityTest {

    /**
     * Builds a MotionEvent at (1,1) whose down time and event time are both now, and dispatches it
     * straight to the view.
     */
    private static void touch(View key, int action) {
        long now = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0));
    }

    /**
     * Sends DOWN and then UP with no main-looper time between them, unlike the long press on zero
     * in the test below.
     */
    private static void tap(DialpadActivity activity, int holderId) {
        View key = activity.findViewById(holderId);
        touch(key, MotionEvent.ACTION_DOWN);
        touch(key, MotionEvent.ACTION_UP);
    }

    @Test
    public void keysLongPressZeroAndCallButtonPlaceTheCall() {
        // CALL_PHONE is granted before setup because the end of this test expects a real outgoing
        // call from the call button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        DialpadActivity activity = Robolectric.buildActivity(DialpadActivity.class).setup().get();
        View zero = activity.findViewById(R.id.dialpad_0_holder);
        touch(zero, MotionEvent.ACTION_DOWN);
        // Zero is held for a second of main-looper time before it is lifted; the test expects this
        // held press to enter "+" rather than "0".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        touch(zero, MotionEvent.ACTION_UP);
        tap(activity, R.id.dialpad_1_holder);
        tap(activity, R.id.dialpad_2_holder);
        tap(activity, R.id.dialpad_asterisk_holder);
        tap(activity, R.id.dialpad_hashtag_holder);
        EditText input = activity.findViewById(R.id.dialpad_input);
        // Worked trace: the long press gives "+", then the taps on 1, 2, * and # append in order,
        // which gives "+12*#".
        assertEquals("+12*#", input.getText().toString());

        activity.findViewById(R.id.dialpad_clear_char).performClick();
        // The clear key removes only the last character, so "+12*#" becomes "+12*". The test reads
        // it from the activity's dialedNumber field.
        assertEquals("+12*", activity.dialedNumber);

        activity.findViewById(R.id.dialpad_call_button).performClick();
        ShadowTelecomManager telecom = shadowOf(activity.getSystemService(TelecomManager.class));
        // The placed call's address must equal a tel URI built with Uri.fromParts from exactly the
        // text left after clearing.
        assertEquals(Uri.fromParts("tel", "+12*", null), telecom.getOnlyOutgoingCall().address);
    }

    @Test
    public void telIntentPrefillsTheNumber() {
        // %2B is the percent-encoded "+", so the input must show the decoded number "+4930123".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:%2B4930123"));
        DialpadActivity activity = Robolectric.buildActivity(DialpadActivity.class, intent).setup().get();
        // Runs the tasks posted on the main looper before the input is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+4930123", ((EditText) activity.findViewById(R.id.dialpad_input)).getText().toString());
    }
}
