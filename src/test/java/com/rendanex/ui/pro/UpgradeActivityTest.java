/*
 * Runs UpgradeActivity under Robolectric and idles the main looper after creation and after each
 * click, so billing results posted there are shown. One test checks that both plans, the enabled
 * buy button and the monthly price appear, and that buying leaves the user unpaid. The other taps
 * the secondary button and expects the no-purchase toast.
 */
package com.rendanex.ui.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.state.AppState;
import org.priroto.phone.R;

import databinding.ActivityUpgradeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The upgrade screen shows the subscription prices; a purchase ends cancelled and the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @Test
    public void showsPricesAndPurchaseEndsUnpaid() {
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityUpgradeBinding binding = activity.getBinding();
        assertTrue(binding.yearlyOption.isShown());
        assertTrue(binding.monthlyOption.isShown());
        assertTrue(binding.buyButton.isShown());
        assertTrue(binding.buyButton.isEnabled());
        assertEquals("$1.99", binding.monthlyPrice.getText().toString());
        binding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both the shared billing state and the activity's own check must report no purchase.
        assertFalse(AppState.billing.isPurchased());
        assertFalse(activity.isPremium());
    }

    @Test
    public void restoreWithoutPurchaseSaysSoAndStaysUnpaid() {
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The secondary button restores purchases; with nothing bought, it shows the no-purchase
        // message and changes nothing.
        activity.getBinding().secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_purchase_to_restore), ShadowToast.getTextOfLatestToast());
        assertFalse(AppState.billing.isPurchased());
    }
}
