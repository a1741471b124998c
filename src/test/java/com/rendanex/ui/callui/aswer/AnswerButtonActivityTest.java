package com.rendanex.ui.callui.aswer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.rendanex.model.AnswerButton;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The answer-button list comes from the store's zip; choosing one returns it. */
@RunWith(RobolectricTestRunner.class)
public class AnswerButtonActivityTest {

    @Test
    public void chosenButtonIsReturned() throws Exception {
        File root = java.nio.file.Files.createTempDirectory("store").toFile();
        File dir = new File(root, "dialer_v2/answer/zip");
        dir.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "files.zip")))) {
            for (String name : new String[] {"a1.png", "d1.png", "a2.png", "d2.png"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(new byte[] {1});
                zip.closeEntry();
            }
        }
        System.setProperty("storage.root", root.getPath());

        AnswerButtonActivity activity = Robolectric.buildActivity(AnswerButtonActivity.class).setup().get();
        // The unpacked list is read off the main thread.
        WeakReference<Future<?>> load = activity.pendingLoads.get("load_list");
        if (load != null && load.get() != null) {
            load.get().get();
        }
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.buttons.size());

        ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(com.rendanex.R.id.recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AnswerButton chosen = shadowOf(activity).getResultIntent().getParcelableExtra("arg_answer_button");
        assertEquals(true, chosen.getAnswer().endsWith("a1.png"));
    }
}
