/*
 * Runs the background picker against a local store tree of images, videos and shaders, with native
 * graphics so that bitmaps are really decoded and encoded. The fragment's items fill in later, so
 * waitFor pumps the main looper until a condition holds. The tests then cover three paths: a store
 * shader is confirmed and returned as a result, an own video is accepted or refused by aspect
 * ratio, and an own image passes through the image picker and the crop screen before its saved
 * file is measured.
 */
package com.rendanex.ui.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.google.firebase.storage.e_2;
import com.rendanex.R;
import com.rendanex.model.Bg;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import display.CallState;
import size.AspectRatio;
import ui.background.BackgroundListFragment;

/** The background tabs list the store; a download is applied; an own image is cropped and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundListActivityTest {
    /**
     * A fresh store root is created for each test.
     */
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    /**
     * Writes the bytes under dialer_v2/bg/ in the store, creating missing parent folders first.
     */
    private void put(String path, byte[] bytes) throws Exception {
        File file = new File(store.getRoot(), "dialer_v2/bg/" + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    /**
     * Idles the main looper and sleeps 50 ms up to 200 times, about ten seconds, then idles once
     * more so work posted after the last check also runs. A timeout is silent, so the assertions
     * that follow report the failure.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        System.setProperty(e_2.ROOT_PROPERTY, store.getRoot().getPath());
        // Each kind keeps its thumbnail at the top of its folder and the matching playable file
        // under files/. Only the thumbnails appear in the listings.
        put("img/IMAGE_rose.jpg", new byte[]{1});
        put("video/VIDEO_sky.jpg", new byte[]{1});
        put("video/files/VIDEO_sky.mp4", new byte[100]);
        put("shader/SHADER_wave.jpg", new byte[]{1});
        put("shader/files/SHADER_wave.glsl", "void main(){}".getBytes());
        // Both media read permissions are granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void anOwnVideoIsTakenOnlyWithinAFifteenHundredthsOfTheScreenRatio() throws Exception {
        BackgroundListActivity activity = Robolectric.buildActivity(BackgroundListActivity.class).setup().get();
        activity.findViewById(R.id.tv_video).performClick();
        // The image tab also has two items, so checking for type 2 at index 1 confirms that the
        // video list has replaced it.
        waitFor(() -> items(activity).size() == 2 && items(activity).get(1).getType() == 2);
        BackgroundListFragment fragment = (BackgroundListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Position 0 is the own-video entry, which opens the media picker for a result with
        // request code 10001.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(10001, picker.requestCode);

        // Robolectric's screen is 320x470 (0.68): a landscape video is refused, a portrait one taken.
        Uri wide = Uri.parse("content://media/external/video/media/1");
        Uri tall = Uri.parse("content://media/external/video/media/2");
        // The shadow retriever reports these dimensions when the activity reads each URI.
        // 1920x1080 gives 1.78, about 1.1 away from 0.68, while 1080x1920 gives 0.5625, within
        // 0.12.
        video(activity, wide, 1920, 1080);
        video(activity, tall, 1080, 1920);
        // The refused video shows a dialog offering another pick and leaves the activity open.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("arg_media_uri", wide.toString()));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(activity.getString(R.string.bg_pick_another), ((android.widget.Button) ask.findViewById(R.id.button_positive)).getText().toString());
        assertTrue(!activity.isFinishing());

        // The accepted video returns its URI string itself as the path, with type 2, and the
        // activity finishes.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("arg_media_uri", tall.toString()));
        assertEquals(tall.toString(), shadow.getResultIntent().getStringExtra("arg_result_path"));
        assertEquals(2, shadow.getResultIntent().getIntExtra("arg_bg_type", 0));
        assertTrue(activity.isFinishing());
    }

    private static void video(Activity activity, Uri uri, int width, int height) {
        DataSource source = DataSource.toDataSource(activity, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
    }

    /**
     * The fragment is looked up again on every call instead of being cached.
     */
    private static List<Bg> items(BackgroundListActivity activity) {
        return ((BackgroundListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).items;
    }

    @Test
    public void eachTabListsTheStoreAndADownloadedShaderIsApplied() throws Exception {
        BackgroundListActivity activity = Robolectric.buildActivity(BackgroundListActivity.class).setup().get();
        // Expected paths prefix each store file's relative path with this bucket URL, although the
        // files are read from the local root.
        String url = "gs://bucket.example/dialer_v2/bg";
        waitFor(() -> items(activity).size() == 2);
        // The image tab starts with an own-image entry that has an empty path, followed by the
        // single store image.
        assertEquals(List.of(new Bg(1, ""), new Bg(1, url + "/img/IMAGE_rose.jpg")), items(activity));

        activity.findViewById(R.id.tv_video).performClick();
        waitFor(() -> items(activity).size() == 2 && items(activity).get(1).getType() == 2);
        assertEquals(List.of(new Bg(2, ""), new Bg(2, url + "/video/VIDEO_sky.jpg")), items(activity));

        activity.findViewById(R.id.tv_shader).performClick();
        // The shader tab has no own entry, so its one store item sits at position 0.
        waitFor(() -> items(activity).size() == 1);
        assertEquals(List.of(new Bg(3, url + "/shader/SHADER_wave.jpg")), items(activity));

        BackgroundListFragment fragment = (BackgroundListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking a store item asks for confirmation. Only after the positive button is the
        // shader applied and the result set.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button_positive).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // The playable .glsl file is copied under res/ in the data dir, while the thumbnail stays
        // the store URL.
        assertEquals(new File(activity.getDataDir(), "res/SHADER_wave.glsl").getPath(), result.getStringExtra("arg_result_path"));
        assertEquals(url + "/shader/SHADER_wave.jpg", result.getStringExtra("arg_result_thumb"));
        assertEquals(3, result.getIntExtra("arg_bg_type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOwnImageIsCroppedToTheScreenRatioAndSavedAtMost1920() throws Exception {
        BackgroundListActivity activity = Robolectric.buildActivity(BackgroundListActivity.class).setup().get();
        waitFor(() -> items(activity).size() == 2);
        BackgroundListFragment fragment = (BackgroundListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Position 0 on the image tab is the own-image entry, which opens the image picker with
        // request code 10002.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(10002, picker.requestCode);

        // The picker lists the device's images and returns the tapped one's URI, which the crop opens.
        DeviceMedia.folder = store.newFolder("media");
        try (FileOutputStream out = new FileOutputStream(new File(DeviceMedia.folder, "own.png"))) {
            // A 3000x4000 source has a 4000-pixel long side, so the later 1920 bound checks that
            // the image was scaled down.
            Bitmap.createBitmap(3000, 4000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers DeviceMedia under the authority media, so MediaStore URIs in the picker
        // resolve to it.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        ImagePickerActivity pickerActivity = Robolectric.buildActivity(ImagePickerActivity.class, picker.intent).setup().get();
        // Without a measure and layout pass the grid creates no child views, and getChildAt(0)
        // would be null.
        pickerActivity.grid.measure(0, 0);
        pickerActivity.grid.layout(0, 0, 320, 480);
        pickerActivity.grid.getChildAt(0).performClick();
        Intent picked = shadowOf(pickerActivity).getResultIntent();
        // own.png is the only file in the folder, so its id is 1.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", picked.getStringExtra("arg_media_uri"));

        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // Feeding the picked URI back starts the crop screen with that URI as its arg_path.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(picked.getStringExtra("arg_media_uri"), crop.intent.getStringExtra("arg_path"));

        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        // The crop view's inner ImageView receives a drawable only after the bitmap loads, and
        // cropping before that would have nothing to cut.
        waitFor(() -> ((android.widget.ImageView) ((databinding.CropBinding) cropActivity.getBinding()).cropImageView.getChildAt(0)).getDrawable() != null);
        cropActivity.findViewById(R.id.crop_button).performClick();
        // Saving finishes the crop activity, so waiting for isFinishing waits for the file to be
        // written.
        waitFor(cropActivity::isFinishing);

        Intent cropped = shadowOf(cropActivity).getResultIntent();
        String path = cropped.getStringExtra("arg_result_path");
        assertTrue(path, path.matches(".*/files/style/\\d+\\.jpg"));
        // inJustDecodeBounds reads only the width and height, without allocating the full bitmap.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(path))) {
            BitmapFactory.decodeStream(in, null, size);
        }
        assertTrue(Math.max(size.outWidth, size.outHeight) <= 1920);
        AspectRatio screen = CallState.get(cropActivity);
        // The saved image must match the screen's aspect ratio within 0.01.
        assertEquals((float) screen.aspectX / screen.aspectY, (float) size.outWidth / size.outHeight, 0.01f);

        // Passing the crop result back makes the list screen forward the same path as its own
        // result and finish.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        assertEquals(path, shadow.getResultIntent().getStringExtra("arg_result_path"));
        assertTrue(activity.isFinishing());
    }
}
