/*
 * Robolectric tests of the policy activity's permission page. Each test opens the page at pager
 * index 3, grants some runtime permissions through the application shadow and clicks the next
 * button. It then checks one of two outcomes: the activity finishes with RESULT_OK and stores both
 * acceptance flags, or it stays open and shows a toast.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.media.b_2;

import com.rendanex.ui.policy.PolicyActivity;

import databinding.PolicyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The last policy page: accepting finishes the policy flow only once every group is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {

    /**
     * Builds the activity through its full setup lifecycle and jumps the pager to index 3 without
     * smooth scrolling. It then idles the main looper so the page's queued work runs before any
     * click.
     */
    private static PolicyActivity openPermissionPage() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        PolicyBinding binding = (PolicyBinding) activity.getBinding();
        binding.viewPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void acceptingWithAllGroupsGrantedFinishesThePolicyFlow() {
        // All six permissions are granted before the activity is built, so the page sees them from
        // the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALL_LOG",
                "android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE",
                "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE",
                "android.permission.POST_NOTIFICATIONS");
        PolicyActivity activity = openPermissionPage();

        ((PolicyBinding) activity.getBinding()).btnNext.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SharedPreferences prefs = (SharedPreferences) b_2.a().b;
        // Both flags default to false in these reads, so true proves the click wrote them.
        assertTrue(prefs.getBoolean("read.policy", false));
        assertTrue(prefs.getBoolean("read.tern", false));
    }

    @Test
    public void acceptingWithAGroupMissingStaysOnThePage() {
        // Only contacts is granted, and the other five permissions stay missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        PolicyActivity activity = openPermissionPage();

        ((PolicyBinding) activity.getBinding()).btnNext.performClick();

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(org.priroto.phone.R.string.msg_permissions_not_yet_granted),
                ShadowToast.getTextOfLatestToast());
    }
}
