/*
 * Test screen that downloads background assets from Firebase Storage into folders under the app
 * data directory and tracks a thumbnail counter. Every file goes under a "background" directory,
 * split into subfolders. downloadBackground picks "video" or "shader" by file extension, while
 * downloadAsset uses a folder the caller passes in. loadThumbnails builds thumbnail storage URLs
 * from the files already in a folder, resets the index, shows the count and starts downloading the
 * first thumbnail. onCreate wires six buttons to one click handler class, told apart by an index
 * from 0 to 5.
 */
package com.rendanex.ui.dash;


import com.rendanex.R;

import host.HostActivity;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;

import app.base.ResultForwarder;

import java.io.File;
import java.util.ArrayList;

import app.functional.MultiLambda;

import app.ui.handlers.StorageListener;
import app.ui.handlers.TestActivityClickHandler;
import app.ui.handlers.TestActivityFailureHandler;
import kotlin.text.StringsKt;

public final class TestActivity extends HostActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null when the layout lacks the counter button; every write checks for null first.
     */
    public Button counterView;
    /**
     * Position in thumbUrls of the thumbnail being handled; loadThumbnails resets it to 0.
     */
    public int currentIndex;
    public MediaRecorder recorder;
    public String recordingPath = "";
    public final ArrayList thumbUrls = new ArrayList();
    public final ArrayList urlList = new ArrayList();

    /**
     * Returns the "background" folder in the data directory, creating it and any missing parents
     * on first use.
     */
    public final File getBackgroundDir() {
        File image = new File(getDataDir(), "background");
        if (!image.exists()) {
            image.mkdirs();
        }
        return image;
    }

    public final void downloadBackground(String url) {
        Uri uri = Uri.parse(url);
        String lastPathSegment = uri.getLastPathSegment();
        File backgroundDir = getBackgroundDir();
        // The extension check is case-sensitive: "intro.mp4" goes to video, but "INTRO.MP4" and
        // "wave.frag" go to shader.
        String str = "shader";
        if (StringsKt.endsWith(lastPathSegment, ".mp4", false)) {
            str = "video";
        }
        File file = new File(backgroundDir, str);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file keeps its remote last path segment as its name, so downloading the same name
        // again targets the same file.
        File image = new File(file, lastPathSegment);
        FileDownloadTask task = FirebaseStorage.getInstance().getReferenceFromUrl(url).getFile(image);
        // Success goes to callback variant 12 through a forwarder; failure goes to failure handler
        // variant 1.
        MultiLambda callback = new MultiLambda(12, this);
        ResultForwarder successForwarder = new ResultForwarder(12, callback);
        task.successManager.addListener(null, null, successForwarder);
        TestActivityFailureHandler failureHandler = new TestActivityFailureHandler(this, 1);
        task.failureManager.addListener(null, null, failureHandler);
    }

    public final void downloadAsset(String folder, String url) {
        Uri uri = Uri.parse(url);
        String lastPathSegment = uri.getLastPathSegment();
        File backgroundDir = getBackgroundDir();
        File image = new File(backgroundDir, folder);
        if (!image.exists()) {
            image.mkdirs();
        }
        File image2 = new File(image, lastPathSegment);
        FileDownloadTask task = FirebaseStorage.getInstance().getReferenceFromUrl(url).getFile(image2);
        // The listener gets the folder name so that its success handling knows which subfolder was
        // filled; failures use handler variant 0.
        StorageListener storageListener = new StorageListener(this, folder, 0);
        ResultForwarder successForwarder = new ResultForwarder(10, storageListener);
        task.successManager.addListener(null, null, successForwarder);
        TestActivityFailureHandler failureHandler = new TestActivityFailureHandler(this, 0);
        task.failureManager.addListener(null, null, failureHandler);
    }

    public final void loadThumbnails(String folder) {
        // Cleared first so URLs from a previously loaded folder don't stay in the list.
        thumbUrls.clear();
        currentIndex = 0;
        File image = new File(getBackgroundDir(), folder);
        File[] listFiles = image.listFiles();
        // A missing or unreadable folder gives null, which is treated as no files.
        for (File file : listFiles != null ? listFiles : new File[0]) {
            StringBuilder builder = new StringBuilder("gs://YOUR_PROJECT_ID.appspot.com/background_effect/thumbs/");
            String name = file.getName();
            // Only the part after the last dot is removed: "wave.v2.mp4" becomes "wave.v2.jpg",
            // and a name with no dot gets ".jpg" appended whole.
            int index = name.lastIndexOf(".");
            if (index != -1) {
                name = name.substring(0, index);
            }
            thumbUrls.add(builder.append(name).append(".jpg").toString());
        }
        TextView counterView = this.counterView;
        if (counterView != null) {
            counterView.setText("");
        }
        updateCounter();
        // Only the first thumbnail is requested here; an empty folder requests nothing.
        if (!thumbUrls.isEmpty()) {
            downloadAsset(folder, (String) thumbUrls.get(currentIndex));
        }
    }

    public final void updateCounter() {
        TextView textView = this.counterView;
        if (textView != null) {
            // Shows index over total, e.g. "0/3 items" right after loading three files.
            textView.setText(currentIndex + "/" + thumbUrls.size() + " items");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        Button button = (Button) findViewById(R.id.btn_test_counter);
        this.counterView = button;
        if (button != null) {
            // Each handler index selects one button's action; the counter button uses 0.
            button.setOnClickListener(new TestActivityClickHandler(this, 0));
        }
        findViewById(R.id.btn_test_list).setOnClickListener(new TestActivityClickHandler(this, 1));
        findViewById(R.id.btn_test_shader).setOnClickListener(new TestActivityClickHandler(this, 2));
        findViewById(R.id.btn_test_video).setOnClickListener(new TestActivityClickHandler(this, 3));
        findViewById(R.id.btn_test_record).setOnClickListener(new TestActivityClickHandler(this, 4));
        findViewById(R.id.btn_test_play).setOnClickListener(new TestActivityClickHandler(this, 5));
    }
}
