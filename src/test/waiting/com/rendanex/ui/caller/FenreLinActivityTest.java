package com.rendanex.ui.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.rendanex.R;
import com.rendanex.model.CallPoster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The caller screen editor shows the contact and Apply saves its poster. */
@RunWith(RobolectricTestRunner.class)
public class FenreLinActivityTest {

    @Test
    public void applySavesThePosterOfTheContact() {
        CallPoster poster = new CallPoster(5L, "Ann", 4, "/res/bg.jpg", "/res/thumb.jpg");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FenreLinActivity.class)
                .putExtra("arg_contact", poster);
        FenreLinActivity activity = Robolectric.buildActivity(FenreLinActivity.class, intent).setup().get();
        assertEquals("Ann", ((android.widget.TextView) activity.findViewById(R.id.caller_name)).getText().toString());

        activity.findViewById(R.id.applyButton).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CallPoster saved = CallPoster.Companion.findByContactId(5L);
        assertEquals("/res/bg.jpg", saved.getBgPath());
        assertEquals(4, saved.getBgType());
    }
}
