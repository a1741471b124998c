/*
 * Points the store root at a temporary folder holding a single zip of answer and reject images.
 * The tests check that the list screen pairs the images into buttons and returns the tapped pair,
 * and that the list can be built again from files already unpacked once the zip is gone.
 */
package com.rendanex.ui.callui.aswer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.R;
import com.rendanex.model.AnswerButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import contactlist.ContactsSupport;

import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The answer-button list comes from the store's zip; choosing one returns it. */
@RunWith(RobolectricTestRunner.class)
public class AnswerButtonActivityTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    /**
     * Kept in a field so a test can delete the zip after the first load.
     */
    private File zipFile;

    @Before
    public void setUp() throws Exception {
        File dir = new File(store.getRoot(), "dialer_v2/answer/zip");
        dir.mkdirs();
        zipFile = new File(dir, "files.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // Four entries make two buttons, pairing each aN with dN; position 0 is expected to be
            // a1 with d1.
            for (String name : new String[] {"a1.png", "d1.png", "a2.png", "d2.png"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(new byte[] {1});
                zip.closeEntry();
            }
        }
        // The property is set after the zip is written and before any activity is built.
        System.setProperty("storage.root", store.getRoot().getPath());
    }

    /**
     * Each call builds a new activity. The reuse test calls it twice, so the second instance can
     * only find what the first one unpacked.
     */
    private static AnswerButtonActivity start() throws Exception {
        AnswerButtonActivity activity = Robolectric.buildActivity(AnswerButtonActivity.class).setup().get();
        // The unpacked list is read off the main thread.
        ContactsSupport.finishLoads(activity);
        return activity;
    }

    @Test
    public void chosenButtonIsReturned() throws Exception {
        AnswerButtonActivity activity = start();
        assertEquals(2, activity.buttons.size());

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView
                .performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AnswerButton chosen = shadowOf(activity).getResultIntent().getParcelableExtra("arg_answer_button");
        assertTrue(chosen.getAnswer().endsWith("a1.png"));
        assertTrue(chosen.getReject().endsWith("d1.png"));
    }

    @Test
    public void unpackedButtonsAreReusedWithoutTheStore() throws Exception {
        start();
        // With the zip deleted, the second list can only come from the files unpacked by the first
        // activity.
        zipFile.delete();

        assertEquals(2, start().buttons.size());
    }
}
