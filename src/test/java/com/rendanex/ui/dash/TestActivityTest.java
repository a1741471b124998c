package com.rendanex.ui.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.priroto.phone.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    private void put(String path) throws IOException {
        File file = new File(store.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes());
    }

    @Test
    public void listsTheStoreFolderAndDownloadsItsFilesThenTheirThumbnails() throws IOException {
        put("background_effect/files/wave.frag");
        put("background_effect/files/clip.mp4");
        put("background_effect/thumbs/wave.jpg");
        System.setProperty("storage.root", store.getRoot().getPath());

        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.findViewById(R.id.btn_test_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.urlList.size());

        activity.findViewById(R.id.btn_test_counter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File backgrounds = new File(activity.getDataDir(), "background");
        assertTrue(new File(backgrounds, "shader/wave.frag").exists());
        assertTrue(new File(backgrounds, "video/clip.mp4").exists());
        assertTrue(activity.counterView.getText().toString().endsWith("/done"));

        activity.findViewById(R.id.btn_test_shader).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.thumbUrls.size());
        assertTrue(new File(backgrounds, "shader/wave.jpg").exists());
        assertEquals("1/1 items", activity.counterView.getText().toString());
    }
}
