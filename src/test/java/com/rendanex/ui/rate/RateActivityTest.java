/*
 * Clicks send on RateActivity and idles the main looper. It then inspects the started chooser, the
 * mail intent inside it, a stored preference and whether the screen is finishing.
 */
package com.rendanex.ui.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.media.b_2;

import com.rendanex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rate screen's send button opens the feedback mail chooser and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    @Test
    public void sendOpensFeedbackMailChooser() {
        RateActivity activity = Robolectric.buildActivity(RateActivity.class).setup().get();
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String uri = mail.getData().toString();
        // The URI itself is the failure message, so a mismatch shows the whole address; the
        // address comes from the feedback_email string.
        assertTrue(uri, uri.startsWith("mailto:" + activity.getString(R.string.feedback_email) + "?body="));
        // The subject is the package name in brackets followed by " - Feedback", Uri-encoded as it
        // appears in the URI.
        assertTrue(uri, uri.contains("&subject=" + android.net.Uri.encode("[" + activity.getPackageName() + "] - Feedback")));
        // The key is read with a default of 0, so it must have been written as -1.
        assertEquals(-1L, ((SharedPreferences) b_2.a().b).getLong("has.ask.rate.at", 0L));
        assertTrue(activity.isFinishing());
    }
}
