/*
 * Checks that the test application is App and that what it sets up at start can be read right
 * away: a preference written through the shared preferences object, and remote config defaults for
 * two keys.
 */
package org.priroto.phone;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.support.v4.media.b_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application starts what every screen reads: the preferences singleton and remote config. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsPreferencesAndRemoteConfigDefaults() {
        assertEquals(App.class, RuntimeEnvironment.getApplication().getClass());
        b_2.a().b(2);
        assertEquals(2, ((SharedPreferences) b_2.a().b).getInt("incoming.alert", 0));
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // The default for "dialer_pro_id" equals its own key, and the ad position default is 1.
        assertEquals("dialer_pro_id", config.getString("dialer_pro_id"));
        assertEquals(1L, config.getLong("dialercolor_ad_position"));
    }
}
