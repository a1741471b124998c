package com.rendanex.ui.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rendanex.R;
import com.rendanex.model.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dialer preview's theme dialog switches the theme and rebuilds the screen. */
@RunWith(RobolectricTestRunner.class)
public class DialerPreviewActivityTest {

    @Test
    public void themeDialogSwitchesTheme() {
        DialerPreviewActivity activity = Robolectric.buildActivity(DialerPreviewActivity.class).setup().get();
        activity.findViewById(R.id.btn_preview_theme).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Config.Companion.getConfig().getTheme());
    }
}
