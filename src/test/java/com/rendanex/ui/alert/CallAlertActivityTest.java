/*
 * Drives the call alert screen against a temporary folder that the store root property points at,
 * so categories and styles are listed from files written in setUp. The first test grants overlay
 * permission, opens the floating tab, checks the listing, clicks a style, and follows it to an
 * unpacked file and a saved preference. The second test denies the permission and follows the
 * dialog to the system settings request.
 */
package com.rendanex.ui.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.google.firebase.storage.e_2;
import com.rendanex.model.AlertStyle;
import com.rendanex.model.AlertStyleCat;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import bindings.CallAlertBinding;

/** The floating alert tab lists the store's categories and styles; a chosen style is fetched, unpacked and saved. */
@RunWith(RobolectricTestRunner.class)
public class CallAlertActivityTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so no test sees
     * another's files.
     */
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // This is set before any activity is built in a test, so the store reads this folder.
        System.setProperty(e_2.ROOT_PROPERTY, store.getRoot().getPath());
        for (String cat : new String[]{"Neon", "Hot"}) {
            // Each category gets two one-byte preview images and a zip with entries of the same
            // names holding two bytes each. An unpacked file of length 2 can therefore be told
            // apart from its one-byte preview.
            File dir = new File(store.getRoot(), "dialer_v2/alert_v2/" + cat + "/zip");
            dir.mkdirs();
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(dir, "files.zip")))) {
                for (String name : new String[]{cat + "_a.png", cat + "_b.png"}) {
                    Files.write(new File(dir.getParentFile(), name).toPath(), new byte[]{1});
                    out.putNextEntry(new ZipEntry(name));
                    out.write(new byte[]{1, 2});
                    out.closeEntry();
                }
            }
        }
    }

    @Test
    public void aChosenFloatingStyleIsDownloadedUnpackedAndSaved() {
        ShadowSettings.setCanDrawOverlays(true);
        // setup() carries the activity through create, start and resume.
        CallAlertActivity activity = Robolectric.buildActivity(CallAlertActivity.class).setup().get();
        CallAlertBinding binding = (CallAlertBinding) activity.getBinding();
        binding.floatingTab.performClick();
        // Runs work posted to the main thread, such as the listing results, before the assertions
        // read them.
        shadowOf(Looper.getMainLooper()).idle();

        // "Hot" is one of the adaptive folders and comes first.
        assertEquals(new AlertStyleCat("Hot", true), activity.categories.get(0));
        assertEquals(2, activity.categories.size());
        // Two categories give three styles: a leading none entry, then the two files of the
        // selected Hot category.
        assertEquals(3, activity.styles.size());
        assertTrue(activity.styles.get(0).isNone());
        assertEquals(3, binding.styleRecycler.getAdapter().getItemCount());

        AlertStyle chosen = activity.styles.get(2);
        // Adapter position 2 is styles index 2, the second Hot file, which is Hot_b.
        binding.styleRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File unpacked = new File(chosen.getPath());
        assertEquals(new File(activity.getDataDir(), "res/alert/Hot_b.png"), unpacked);
        // A length of 2 shows the file came from the zip entry and not from the one-byte preview
        // beside it.
        assertEquals(2, unpacked.length());
        assertEquals(chosen.getPath(), AlertStyle.Companion.getStyle().getPath());
        // CallService reads this: 2 is the floating window.
        assertEquals(2, ((SharedPreferences) android.support.v4.media.b_2.a().b).getInt("incoming.alert", 0));
    }

    @Test
    public void withoutOverlayPermissionTheFloatingTabAsksForIt() {
        // With overlay permission denied, the floating tab shows a dialog instead of listing
        // styles.
        ShadowSettings.setCanDrawOverlays(false);
        CallAlertActivity activity = Robolectric.buildActivity(CallAlertActivity.class).setup().get();
        ((CallAlertBinding) activity.getBinding()).floatingTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.rendanex.R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog's positive button starts the overlay permission screen for a result, and no
        // categories are loaded.
        Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertTrue(activity.categories.isEmpty());
    }
}
