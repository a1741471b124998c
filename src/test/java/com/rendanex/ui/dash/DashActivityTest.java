package com.rendanex.ui.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.ui.handlers.NativeBannerDialog;

import com.rendanex.R;
import com.rendanex.ui.dialer.DialerPreviewActivity;
import com.rendanex.ui.keypad.RgbKeypadActivity;
import com.rendanex.ui.rate.RateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Dashboard entries open their screens (the ad step has no fill); back shows the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class DashActivityTest {

    @Test
    public void entriesOpenTheirScreensAndBackShowsExitDialog() {
        DashActivity activity = Robolectric.buildActivity(DashActivity.class).setup().get();
        int[] ids = {R.id.tv_dialtheme, R.id.btn_rate, R.id.btn_rate_};
        Class<?>[] screens = {DialerPreviewActivity.class, RgbKeypadActivity.class, RateActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NativeBannerDialog && dialog.isShowing());
    }
}
