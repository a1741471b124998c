package com.rendanex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.support.v4.media.b_2;

import com.rendanex.ui.dash.DashActivity;
import com.rendanex.ui.policy.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The welcome router: a fresh start goes to the policy pages, a later one to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private String routeTarget() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freshStartGoesToPolicyThenDashboard() {
        assertEquals(PolicyActivity.class.getName(), routeTarget());
        ((SharedPreferences) b_2.a().b).edit().putBoolean("read.policy", true).putBoolean("read.tern", true).apply();
        assertEquals(DashActivity.class.getName(), routeTarget());
    }
}
