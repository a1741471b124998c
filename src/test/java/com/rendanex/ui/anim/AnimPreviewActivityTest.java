/*
 * Checks that the animation preview starts from the stored animation and applies its transformer
 * to neighbouring pages. Picking an entry in the change dialog writes a new animation back to the
 * shared config.
 */
package com.rendanex.ui.anim;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.R;
import com.rendanex.model.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The animation preview pages its samples with the chosen transformer; "change" stores another animation. */
@RunWith(RobolectricTestRunner.class)
public class AnimPreviewActivityTest {

    @Test
    public void changeStoresTheChosenAnimation() {
        // The animation is stored before the activity is built, so the preview reads 3 when it is
        // created.
        Config.Companion.getConfig().applyAnimation(3);
        AnimPreviewActivity activity = Robolectric.buildActivity(AnimPreviewActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // Starting on item 1 leaves a page on each side, so position 0 is laid out and has a tilt
        // to measure.
        assertEquals(1, pager.getCurrentItem());
        // Animation 3 is the card tilt: the page left of the current one leans 30 degrees.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(30f, pages.getLayoutManager().findViewByPosition(0).getRotationY(), 0.01f);
        // Passing false jumps without a smooth scroll, so no animation is pending when the dialog
        // opens.
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());

        activity.findViewById(R.id.text_view1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Clicking list position 1 picks the second entry, which the test expects to be stored as
        // animation 1.
        dialog.getListView().performItemClick(null, 1, 1);

        assertEquals(1, Config.Companion.getConfig().getAnimation());
    }
}
