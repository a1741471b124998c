/*
 * Robolectric tests of ResourceLoader against a file store laid out in a temporary folder. Each
 * test starts a listing, download or zip fetch, then idles the main looper so the posted callbacks
 * run. It then checks the shared listener's record of events and payloads, and the files left in
 * the loader's resource and cache folders. Listing tests also check that a cached JSON file counts
 * as fresh when just written and as expired once it is older than ten hours.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.storage.e_2;
import com.rendanex.model.Bg;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.base.ResultForwarder;
import base.TaskListener;
import com.google.firebase.storage.q_2;
import com.rendanex.model.AlertStyleCat;
import handlers.CategoryDownloadAction;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import app.ui.bridge.DownloadCallback;
import kotlin.jvm.internal.Ref;
import app.callbacks.DownloadListener;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    /**
     * Each callback appends a string, either "data <tag>", "error" or "<status> <msg>", and tests
     * compare these lists exactly or by order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Payloads are kept in arrival order and read back by index.
     */
    private final List<Object> data = new ArrayList<>();
    private final DownloadListener callback = new DownloadListener() {
        @Override
        public void onData(Serializable value, String tag) {
            data.add(value);
            events.add("data " + tag);
        }

        @Override
        public void onError(Exception ex) {
            events.add("error");
        }

        @Override
        public void onStatus(int status, String msg) {
            events.add(status + " " + msg);
        }
    };
    private ResourceLoader loader;

    @Before
    public void setUp() throws Exception {
        // Points the property named by e_2.ROOT_PROPERTY at the temporary folder and lays out the
        // tree the tests expect: a 1000-byte video under video/files with its 3-byte jpg beside
        // it, and two 3-byte magazing images whose name prefixes decide their Bg type.
        System.setProperty(e_2.ROOT_PROPERTY, store.getRoot().getPath());
        File video = new File(store.getRoot(), "dialer_v2/bg/video/files/VIDEO_sky.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[1000]);
        Files.write(new File(store.getRoot(), "dialer_v2/bg/video/VIDEO_sky.jpg").toPath(), new byte[3]);
        new File(store.getRoot(), "dialer_v2/bg/magazing").mkdirs();
        Files.write(new File(store.getRoot(), "dialer_v2/bg/magazing/IMAGE_a.jpg").toPath(), new byte[3]);
        Files.write(new File(store.getRoot(), "dialer_v2/bg/magazing/SHADER_b.jpg").toPath(), new byte[3]);
        loader = new ResourceLoader(RuntimeEnvironment.getApplication());
    }

    @Test
    public void alertCategoriesAreTheStoreFoldersAndACategoryZipUnpacksIntoTheResourceFolder() throws Exception {
        // Neon holds only a zip subfolder and Hot is empty, yet both must come back as categories.
        File neon = new File(store.getRoot(), "dialer_v2/alert_v2/Neon/zip");
        neon.mkdirs();
        new File(store.getRoot(), "dialer_v2/alert_v2/Hot").mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(neon, "files.zip")))) {
            out.putNextEntry(new ZipEntry("style1.png"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        File categories = new File(loader.getCacheFolder(), "floating_alert_bg_cat.json");
        // The listing of the alert folder goes to the category action, which the test expects to
        // report the category list and to write the categories file checked below.
        e_2.a().e(loader.alertUrl).c().addOnSuccessListener(new TaskListener(4, new CategoryDownloadAction(loader, categories, callback, 19)));
        File zip = new File(loader.getCacheFolder(), "Neon.zip");
        File alertDir = new File(loader.getResDir(), "alert");
        q_2 task = e_2.a().e(loader.alertUrl + "/Neon/zip/files.zip").a(zip);
        // Two listeners sit on the zip download. One unpacks the zip into the alert resource
        // folder and the other reports to the shared listener, and the asserts expect both a "100
        // fetchAlertBgZip" status and a data event.
        task.b.a(null, null, new ResultForwarder(3, new ZipExtractHandler(zip, alertDir, loader, callback, 0)));
        task.f.a(null, null, new TaskListenerAdapter(0, new StorageFetchHandler(callback, loader, 1)));
        // Without idling, the posted callbacks would not run and every list would stay empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(new AlertStyleCat("Hot", false), new AlertStyleCat("Neon", false)), data.get(0));
        // The adaptive folders (remote config) come first.
        List<AlertStyleCat> sorted = new ArrayList<>((List<AlertStyleCat>) data.get(0));
        // With "New,Neon" as the adaptive names, Neon is listed and Hot is not, so [Hot, Neon]
        // sorts to [Neon, Hot].
        sorted.sort(new ItemComparator("New,Neon", 0));
        assertEquals("Neon", sorted.get(0).getName());
        assertFalse(loader.isExpired(categories));
        assertTrue(events.contains("100 fetchAlertBgZip"));
        assertTrue(events.contains("data fetchAlertBgZip"));
        // The 3-byte zip entry style1.png must unpack at full length.
        assertEquals(3, new File(alertDir, "style1.png").length());
    }

    @Test
    public void downloadBgCopiesTheStoreFileWithProgressAndThenServesTheLocalCopy() {
        // The URL names the 3-byte jpg, but the test expects the 1000-byte VIDEO_sky.mp4 from
        // video/files to land in the resource folder.
        Bg bg = new Bg(Bg.TYPE_VIDEO, "gs://bucket.example/dialer_v2/bg/video/VIDEO_sky.jpg");
        loader.downloadBg(bg, callback);
        shadowOf(Looper.getMainLooper()).idle();

        File local = new File(loader.getResDir(), "VIDEO_sky.mp4");
        assertEquals(1000, local.length());
        assertTrue(events.contains("100 DOWNLOAD_BG"));
        // The 100 status must arrive before the data event that carries the local path.
        assertTrue(events.indexOf("100 DOWNLOAD_BG") < events.indexOf("data DOWNLOAD_BG"));
        assertEquals(local.getPath(), data.get(0));

        events.clear();
        // The second call finds the local copy and reports only its data, with no status and no
        // looper idle needed.
        loader.downloadBg(bg, callback);
        assertEquals(List.of("data DOWNLOAD_BG"), events);
    }

    @Test
    public void anInterruptedDownloadLeavesNoPartialFileBehind() {
        Bg bg = new Bg(Bg.TYPE_VIDEO, "gs://bucket.example/dialer_v2/bg/video/VIDEO_sky.jpg");
        // The copy breaks off after its first chunk, as a dropped connection would.
        loader.downloadBg(bg, new DownloadListener() {
            @Override
            public void onData(Serializable value, String tag) {
                callback.onData(value, tag);
            }

            @Override
            public void onError(Exception ex) {
                callback.onError(ex);
            }

            @Override
            public void onStatus(int status, String msg) {
                throw new IllegalStateException("connection lost");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // The wrapper's onStatus throws instead of forwarding, so the error is the only event
        // recorded.
        assertEquals(List.of("error"), events);
        assertFalse(new File(loader.getResDir(), "VIDEO_sky.mp4").exists());
    }

    @Test
    public void aMissingStoreFileIsReportedAsAnError() {
        // setUp puts nothing under bg/img, so this file is absent from the store.
        loader.downloadBg(new Bg(Bg.TYPE_IMG, "gs://bucket.example/dialer_v2/bg/img/thumbs/IMAGE_none.jpg"), callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error"), events);
        assertFalse(new File(loader.getResDir(), "IMAGE_none.jpg").exists());
    }

    @Test
    public void listingsAreCachedAsJsonForTenHours() {
        e_2.a().e(loader.magazineUrl).c()
                .addOnSuccessListener(new ResultForwarder(0, new MagazineListLoader(loader, callback)));
        Ref.ObjectRef<String> videoUrl = new Ref.ObjectRef<>();
        // The ref holds the video listing URL, so the callback and the expected Bg below share one
        // value.
        videoUrl.element = loader.urlForType(Bg.TYPE_VIDEO);
        e_2.a().e(videoUrl.element).c()
                .addOnSuccessListener(new ResultForwarder(2, new DownloadCallback(loader, Bg.TYPE_VIDEO, callback, videoUrl, 4)));
        shadowOf(Looper.getMainLooper()).idle();

        // The video listing must yield just one Bg, for VIDEO_sky.jpg, and the files subfolder
        // adds no entry.
        assertEquals(List.of(new Bg(Bg.TYPE_VIDEO, videoUrl.element + "/VIDEO_sky.jpg")), data.get(1));
        assertFalse(loader.isExpired(loader.bgFile(Bg.TYPE_VIDEO)));

        List<?> list = (List<?>) data.get(0);
        assertEquals(List.of(new Bg(Bg.TYPE_IMG, loader.magazineUrl + "/IMAGE_a.jpg"),
                new Bg(Bg.TYPE_SHADER, loader.magazineUrl + "/SHADER_b.jpg")), list);
        File json = new File(loader.getCacheFolder(), "magazing.json");
        assertFalse(loader.isExpired(json));
        // Ten hours is 36,000,000 ms, so backdating by one more millisecond must make the cached
        // listing count as expired.
        json.setLastModified(System.currentTimeMillis() - 36_000_001L);
        assertTrue(loader.isExpired(json));
    }
}
