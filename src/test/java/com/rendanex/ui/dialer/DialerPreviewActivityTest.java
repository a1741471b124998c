/*
 * Tests DialerPreviewActivity under Robolectric. The theme test clicks the dialog's second option
 * and reads the result back from Config. The other test checks the quality bar's visibility before
 * and after a background is picked, saves a quality value through the seek bar's listener, and
 * fakes the picker's reply with receiveResult.
 */
package com.rendanex.ui.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.SeekBar;

import com.rendanex.R;
import com.rendanex.model.Config;
import com.rendanex.ui.bg.BackgroundListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dialer preview: theme dialog, background button with its result, shader-quality bar. */
@RunWith(RobolectricTestRunner.class)
public class DialerPreviewActivityTest {

    @Test
    public void themeDialogSwitchesTheme() {
        DialerPreviewActivity activity = Robolectric.buildActivity(DialerPreviewActivity.class).setup().get();
        activity.findViewById(R.id.btn_preview_theme).performClick();
        // The stored theme starts at 1 (light); the dialog's second option is dark.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the dark option stores theme 2 in Config.
        assertEquals(2, Config.Companion.getConfig().getTheme());
    }

    @Test
    public void backgroundResultAndShaderQuality() {
        DialerPreviewActivity activity = Robolectric.buildActivity(DialerPreviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The default dialer background is a shader, so the quality bar shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_quality).getVisibility());
        SeekBar seekBar = activity.findViewById(R.id.preview_seek);
        seekBar.setProgress(7);
        // setProgress alone does not end a drag, so the listener's onStopTrackingTouch is called
        // by hand, and the test expects the value to be saved there.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Progress 7 is expected to be stored as 0.7, within 0.001, in the preferences reached
        // through b_2.a().b.
        assertEquals(0.7f, ((SharedPreferences) b_2.a().b).getFloat("shader.quality", 0f), 0.001f);

        activity.findViewById(R.id.btn_preview_background).performClick();
        // The click starts the picker for a result; its intent names BackgroundListActivity and
        // sets arg_for_dialer.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BackgroundListActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("arg_for_dialer", false));
        Intent data = new Intent().putExtra("arg_result_path", "/bg/a.jpg")
                .putExtra("arg_result_thumb", "/bg/a_t.jpg").putExtra("arg_bg_type", 1);
        // Delivers RESULT_OK with path, thumb and type 1, as if the picker had returned them.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/bg/a.jpg", Config.Companion.getConfig().getDialerBgPath());
        // An image background has no shader, so the quality bar hides.
        assertEquals(View.GONE, activity.findViewById(R.id.preview_quality).getVisibility());
    }
}
