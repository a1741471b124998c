/*
 * Clicks through the dashboard and reads the intent each click starts from the shadow's queue of
 * started activities, idling the main looper after each click so posted starts are recorded. The
 * first test pairs each entry with its screen, checks the entries whose targets resolve
 * differently, and follows back to the exit dialog's rate button. The second test returns from the
 * dialer preview with a dialer background stored and checks that the guide dialog appears only on
 * the first return.
 */
package com.rendanex.ui.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;

import app.ui.handlers.NativeBannerDialog;
import app.ui.handlers.SingleButtonDialog;

import com.rendanex.R;
import com.rendanex.model.Config;
import com.rendanex.ui.alert.CallAlertActivity;
import com.rendanex.ui.anim.AnimPreviewActivity;
import com.rendanex.ui.dialer.DialerPreviewActivity;
import com.rendanex.ui.flash.FlashAlertActivity;
import com.rendanex.ui.keypad.RgbKeypadActivity;
import com.rendanex.ui.poster.CallPosterListActivity;
import com.rendanex.ui.rate.RateActivity;
import com.rendanex.ui.record.CallRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.phone.activities.MainActivity;
import org.priroto.phone.activities.SettingsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each dashboard entry opens its screen (the ad step has no fill); back shows the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class DashActivityTest {

    /**
     * Pops the oldest start that has not been read yet. A click that starts nothing returns null,
     * so callers reading its component fail there.
     */
    private static Intent click(DashActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreensAndBackShowsExitDialog() {
        DashActivity activity = Robolectric.buildActivity(DashActivity.class).setup().get();
        // ids and screens pair by index, so an entry added to one array must go at the same
        // position in the other.
        int[] ids = {R.id.tv_call_blocker, R.id.tv_incall, R.id.tv_dialtheme, R.id.btn_rate, R.id.tv_callpostertheme,
                R.id.tv_flash_alert, R.id.tv_animationpreview, R.id.btn_rate_};
        Class<?>[] screens = {CallAlertActivity.class, CallRecordActivity.class, DialerPreviewActivity.class,
                RgbKeypadActivity.class, CallPosterListActivity.class, FlashAlertActivity.class,
                AnimPreviewActivity.class, RateActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(activity, ids[i]).getComponent().getClassName());
        }
        // The call settings intent resolves to an activity alias, so its target is checked instead
        // of the component name.
        Intent callSettings = click(activity, R.id.tv_callsetting);
        assertEquals(SettingsActivity.class.getName(),
                activity.getPackageManager().resolveActivity(callSettings, 0).activityInfo.targetActivity);
        // The privacy entry opens a web address, and only its scheme is checked.
        assertEquals("https", click(activity, R.id.btn_privacy).getData().getScheme());
        // Blocked numbers is the system's screen, whose intent the telecom service hands out.
        Intent blocked = new Intent("android.telecom.action.MANAGE_BLOCKED_NUMBERS");
        // The shadowed telecom service hands out this intent, and the click must start exactly it.
        shadowOf(activity.getSystemService(TelecomManager.class)).setManageBlockNumbersIntent(blocked);
        assertEquals(blocked, click(activity, R.id.tv_callblock));

        // Back on the dashboard shows the exit dialog instead of finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NativeBannerDialog && dialog.isShowing());
        // The exit dialog's rate button starts RateActivity.
        dialog.findViewById(R.id.btn_exit_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningWithADialerBackgroundShowsTheOpenDialerGuideOnce() {
        DashActivity activity = Robolectric.buildActivity(DashActivity.class).setup().get();
        // A dialer background is stored before returning from the preview, which makes the guide
        // appear.
        Config.Companion.getConfig().applyDialer("/bg/a.jpg", "/bg/a_t.jpg", 1);
        Intent preview = click(activity, R.id.tv_dialtheme);
        // The guide appears even though the preview returned a canceled result.
        shadowOf(activity).receiveResult(preview, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof SingleButtonDialog && guide.isShowing());

        // The guide's button opens the dialer through an alias and finishes the dashboard.
        guide.findViewById(R.id.btn_single).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(),
                activity.getPackageManager().resolveActivity(open, 0).activityInfo.targetActivity);
        assertTrue(activity.isFinishing());

        // A second return adds no dialog, so the latest dialog is still the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(activity).receiveResult(preview, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(before == ShadowDialog.getLatestDialog());
    }
}
