/*
 * Drives TestActivity under Robolectric through its list, counter, thumbnail, record and play
 * buttons. The first test fills a temporary folder with a small store tree and points the
 * storage.root system property at it. It then clicks list, counter and shader in that order,
 * idling the main looper after each click so posted work lands before the checks, and each step
 * builds on the one before. The second test records each MediaPlayer created, records, then plays
 * the recording back.
 */
package com.rendanex.ui.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.priroto.phone.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    /**
     * Creates the file at the given path under the temporary folder, making its parent folders
     * first; its content is the path's own bytes, so each file is non-empty and distinct.
     */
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
        // Only the two entries under files/ are listed; thumbs/wave.jpg is not counted.
        assertEquals(2, activity.urlList.size());

        activity.findViewById(R.id.btn_test_counter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File backgrounds = new File(activity.getDataDir(), "background");
        // The .frag file is expected under shader/ and the .mp4 under video/ in the data dir's
        // background folder.
        assertTrue(new File(backgrounds, "shader/wave.frag").exists());
        assertTrue(new File(backgrounds, "video/clip.mp4").exists());
        assertTrue(activity.counterView.getText().toString().endsWith("/done"));

        activity.findViewById(R.id.btn_test_shader).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the shader gets a thumbnail URL, and its image lands beside it as shader/wave.jpg.
        assertEquals(1, activity.thumbUrls.size());
        assertTrue(new File(backgrounds, "shader/wave.jpg").exists());
        assertEquals("1/1 items", activity.counterView.getText().toString());
    }

    @Test
    public void recordsIntoTheFilesFolderThenPlaysTheRecordingBack() {
        List<MediaPlayer> players = new ArrayList<>();
        // Each player the code creates is appended in order, so index 0 is the first one made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Before anything is recorded or downloaded, stop and the thumbnails find nothing to do.
        activity.findViewById(R.id.btn_test_play).performClick();
        activity.findViewById(R.id.btn_test_shader).performClick();
        assertEquals("0/0 items", activity.counterView.getText().toString());
        activity.findViewById(R.id.btn_test_record).performClick();
        assertEquals(new File(activity.getFilesDir(), "record"), new File(activity.recordingPath).getParentFile());

        // Tells the shadow player that the recording lasts 1000 ms and prepares with no delay;
        // without registered info the shadow has no media for that path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.recordingPath), new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity.findViewById(R.id.btn_test_play).performClick();
        assertTrue(players.get(0).isPlaying());
    }
}
