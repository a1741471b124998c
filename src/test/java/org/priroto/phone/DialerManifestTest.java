/*
 * Resolves intents against this app's own package to check the manifest entries. The launcher
 * entry must open SplashActivity, and DIAL with or without a tel: number must open
 * DialpadActivity. Exactly one InCallService must be declared, guarded by BIND_INCALL_SERVICE and
 * flagged as the in-call UI.
 */
package org.priroto.phone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialerManifestTest {

    @Test
    public void launcherDialAndInCallEntriesResolveToTheDialer() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        assertEquals("org.priroto.phone.activities.SplashActivity", pm.resolveActivity(launcher, 0).activityInfo.name);

        Intent dial = new Intent(Intent.ACTION_DIAL).setPackage(pkg);
        assertEquals("org.priroto.phone.activities.DialpadActivity", pm.resolveActivity(dial, 0).activityInfo.name);
        // Both forms are resolved because an intent with no data only matches a filter that
        // declares no data, so each form needs its own matching filter.
        Intent dialNumber = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5551234")).setPackage(pkg);
        assertEquals("org.priroto.phone.activities.DialpadActivity", pm.resolveActivity(dialNumber, 0).activityInfo.name);

        // GET_META_DATA is needed for serviceInfo.metaData to be filled; without it the last check
        // would have no meta-data to read.
        List<ResolveInfo> services = pm.queryIntentServices(new Intent("android.telecom.InCallService").setPackage(pkg),
                PackageManager.GET_META_DATA);
        assertEquals(1, services.size());
        assertEquals("org.priroto.phone.services.CallService", services.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_INCALL_SERVICE", services.get(0).serviceInfo.permission);
        assertEquals(true, services.get(0).serviceInfo.metaData.getBoolean("android.telecom.IN_CALL_SERVICE_UI"));
    }
}
