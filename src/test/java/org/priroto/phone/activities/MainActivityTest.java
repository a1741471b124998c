/*
 * Robolectric tests of the app's entry flow against FakeDialerProvider data. Once the app is set
 * as default dialer, the splash screen forwards to MainActivity, whose favorites, recents and
 * contacts pages show the seeded rows. In that flow the recents menu clears the call log, search
 * narrows contacts and the dialpad button opens DialpadActivity. Without that setting,
 * MainActivity sends the user to PhonePermissionActivity, which restarts the task at the splash
 * screen once the result comes back with the role held.
 */
package org.priroto.phone.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.Menu;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priroto.phone.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // Reinstalls the provider, which empties both lists, and then seeds the rows. Every test
        // therefore starts from three contacts (only Ann starred) and one call from Bob.
        app = RuntimeEnvironment.getApplication();
        FakeDialerProvider.install();
        FakeDialerProvider.phones.add(new Object[]{1L, "Ann Smith", "5551001", true});
        FakeDialerProvider.phones.add(new Object[]{2L, "Bob Jones", "5551002", false});
        FakeDialerProvider.phones.add(new Object[]{3L, "Carla Diaz", "5551003", false});
        FakeDialerProvider.calls.add(new Object[]{"5551002", "Bob Jones", 1700000000000L});
        // Both read permissions are granted so the pages can query contacts and the call log.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);
    }

    /**
     * Advances the main looper by 500 ms so that posted and delayed work runs before each
     * assertion.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void splashOpensMainScreenWhoseTabsListProvidersAndSearchNarrows() {
        // The test makes the app the default dialer so the splash screen forwards to MainActivity.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent the splash screen started is reused to build MainActivity, as the system
        // would.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        // Only Ann is starred in setUp, so favorites holds exactly one entry.
        assertEquals(1, main.getFavoritesFragment().shownEntries.size());
        assertEquals("Ann Smith", main.getFavoritesFragment().shownEntries.get(0).title);

        // Page 1 is recents. Passing false switches pages without a smooth-scroll animation.
        main.getBinding().viewPager.setCurrentItem(1, false);
        settle();
        assertEquals("Bob Jones", main.getRecentsFragment().shownEntries.get(0).title);
        // The recents page, created once its tab was chosen, offers to clear the call history.
        Menu menu = main.getBinding().searchMenu.getToolbar().getMenu();
        assertTrue(menu.findItem(R.id.clear_call_history).isVisible());
        // The clear action deletes through the provider, which empties the call list, so recents
        // must show 0 entries afterwards.
        menu.performIdentifierAction(R.id.clear_call_history, 0);
        settle();
        assertEquals(0, main.getRecentsFragment().shownEntries.size());

        main.getBinding().viewPager.setCurrentItem(2, false);
        settle();
        // Page 2 is contacts, which shows all three seeded contacts.
        assertEquals(3, main.getContactsFragment().shownEntries.size());
        ((EditText) main.findViewById(R.id.top_toolbar_search)).setText("car");
        // The test expects the lowercase query "car" to keep only "Carla Diaz" out of the three
        // names.
        settle();
        assertEquals(1, main.getContactsFragment().shownEntries.size());
        assertEquals("Carla Diaz", main.getContactsFragment().shownEntries.get(0).title);

        main.findViewById(R.id.main_dialpad_button).performClick();
        assertEquals(DialpadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPhoneAccessThePermissionScreenRestartsAtSplashOnceGranted() {
        // This test never sets the default dialer, so MainActivity opens the permission screen
        // instead of its pages.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent permission = shadowOf(main).getNextStartedActivity();
        assertEquals(PhonePermissionActivity.class.getName(), permission.getComponent().getClassName());

        PhonePermissionActivity screen = Robolectric.buildActivity(PhonePermissionActivity.class, permission).setup().get();
        screen.findViewById(R.id.permission_button).performClick();
        // The button started an activity for result; the test captures that request so it can
        // answer it.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The role is granted before the result arrives, so the result handling sees the app as
        // default dialer.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);

        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }
}
