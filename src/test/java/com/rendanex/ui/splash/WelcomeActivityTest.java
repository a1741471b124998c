/*
 * Walks the first-run route from WelcomeActivity through the four pages of PolicyActivity to
 * DashActivity, then starts the welcome screen again and checks that it goes straight to the
 * dashboard. Each page is left with its Next button, and the main looper is idled after each step
 * so posted work has run. The policy screen is opened for a result, and that result is handed back
 * to the welcome screen by hand. The read flags for the first two pages land in preferences that
 * stay in place within the test, so the second start sees them.
 */
package com.rendanex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.support.v4.media.b_2;

import com.rendanex.ui.dash.DashActivity;
import com.rendanex.ui.policy.PolicyActivity;

import app.dialer.PolicyFragment;

import databinding.PolicyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The welcome router: a fresh start goes through the policy pages to the dashboard, a later one straight there. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Reports the active network as Wi-Fi and builds the activity. It then idles the main looper
     * so that whatever the activity posted at start, including its next launch, has run before the
     * caller looks.
     */
    private WelcomeActivity startWelcome() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void next(PolicyActivity policy) {
        ((PolicyBinding) policy.getBinding()).btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freshStartGoesThroughPolicyToDashboardThenStraightThere() {
        WelcomeActivity welcome = startWelcome();
        Intent policyIntent = shadowOf(welcome).getNextStartedActivityForResult().intent;
        assertEquals(PolicyActivity.class.getName(), policyIntent.getComponent().getClassName());

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, policyIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = (SharedPreferences) b_2.a().b;
        // Page 0 holds the terms fragment, whose web view must already have loaded a page before
        // the first Next.
        PolicyFragment terms = (PolicyFragment) policy.adapter.getPage(0);
        assertEquals("https://policy.example/terms", shadowOf(terms.binding.webView).getLastLoadedUrl());
        next(policy); // terms page
        // The key is spelled "read.tern" as it stands; the privacy page later adds "read.policy"
        // while the first flag stays set.
        assertTrue(prefs.getBoolean("read.tern", false));
        next(policy); // privacy policy page
        assertTrue(prefs.getBoolean("read.tern", false) && prefs.getBoolean("read.policy", false));
        RoleManager roles = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
        // The dialer role is made available before the third Next so the page can request it.
        // RESULT_OK below stands for the user granting it, after which the pager must sit on index
        // 3, the permission page.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER);
        next(policy); // default-dialer page asks for the dialer role; the user grants it
        Intent roleRequest = shadowOf(policy).getNextStartedActivityForResult().intent;
        shadowOf(policy).receiveResult(roleRequest, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((PolicyBinding) policy.getBinding()).viewPager.getCurrentItem());
        // With every listed permission granted, Next on the last page finishes the policy screen
        // rather than asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALL_LOG",
                "android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE",
                "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE",
                "android.permission.POST_NOTIFICATIONS");
        next(policy); // permission page
        assertTrue(policy.isFinishing());

        // The policy screen's own result code is passed back, as the system would do when it
        // finishes.
        shadowOf(welcome).receiveResult(policyIntent, shadowOf(policy).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DashActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        WelcomeActivity later = startWelcome();
        assertEquals(DashActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
