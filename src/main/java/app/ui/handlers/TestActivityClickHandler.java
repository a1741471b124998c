/*
 * Dispatches TestActivity button clicks by an action code fixed at construction: downloading the
 * current background, querying a storage path, loading thumbnails, and recording then playing back
 * audio. Action 4 creates, configures and starts a MediaRecorder held in the activity's recorder
 * field and stores its output path. The default action takes that recorder, stops it and plays the
 * file back, so these two actions share the recorder and recordingPath fields.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.view.View;

import app.base.ResultForwarder;

import app.servicebridge.MediaRecorderFactory;

import com.google.firebase.storage.e_2;
import com.rendanex.ui.dash.TestActivity;

import kotlin.jvm.internal.Intrinsics;

import tasks.StorageTask;

import java.io.File;
import java.io.IOException;

public final class TestActivityClickHandler implements View.OnClickListener {
    public final int action;
    public final TestActivity activity;

    public TestActivityClickHandler(TestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TestActivity testActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                // Uses the URL at currentIndex; an index outside urlList makes get throw.
                testActivity.downloadBackground((String) testActivity.urlList.get(testActivity.currentIndex));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                StorageTask task = e_2.a().e("gs://app-bucket.example/background_effect/files").c();
                StorageListener listener = new StorageListener(testActivity, "gs://app-bucket.example/background_effect/files", 1);
                // Only a success listener is attached: ResultForwarder code 11 passes the task
                // result to a StorageListener built with the same path and code 1.
                task.addOnSuccessListener(new ResultForwarder(11, listener));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                testActivity.loadThumbnails("shader");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                testActivity.loadThumbnails("video");
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                // Any earlier recorder is stopped and released first; stop throws a
                // RuntimeException when nothing was recorded, which is logged so release still
                // runs.
                if (testActivity.recorder != null) {
                    try {
                        testActivity.recorder.stop();
                    } catch (RuntimeException e) {
                        Log.d("TestActivity", "startRecord: " + e);
                    }
                    testActivity.recorder.release();
                    testActivity.recorder = null;
                }
                // API 31 and later use the factory with the activity as context; older versions
                // use the no-argument constructor.
                if (Build.VERSION.SDK_INT >= 31) {
                    testActivity.recorder = MediaRecorderFactory.create(testActivity);
                } else {
                    testActivity.recorder = new MediaRecorder();
                }
                File filesDir = testActivity.getFilesDir();
                File file = new File(filesDir, "record");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Files go under filesDir/record and are named by the current time in
                // milliseconds, e.g. 12345.3gp.
                File file2 = new File(file, System.currentTimeMillis() + ".3gp");
                String path = file2.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                // The stop branch reads the path back for playback.
                testActivity.recordingPath = path;
                MediaRecorder mediaRecorder = testActivity.recorder;
                Intrinsics.checkNotNull(mediaRecorder);
                // Source 1 is MIC, format 1 is THREE_GPP and encoder 1 is AMR_NB; MediaRecorder
                // needs the source before the format, and the file and encoder after it, all
                // before prepare.
                mediaRecorder.setAudioSource(1);
                mediaRecorder.setOutputFormat(1);
                mediaRecorder.setOutputFile(file2.getPath());
                mediaRecorder.setAudioEncoder(1);
                mediaRecorder.setOnErrorListener(new RecorderErrorLogger());
                try {
                    mediaRecorder.prepare();
                } catch (IOException e) {
                    Log.d("TestActivity", "startRecord: " + e);
                    mediaRecorder.release();
                    testActivity.recorder = null;
                    return;
                }
                mediaRecorder.start();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                // This branch stops the recorder that action 4 created; without one it does
                // nothing. A released recorder cannot be reused, so recording again needs action 4.
                MediaRecorder mediaRecorder2 = testActivity.recorder;
                if (mediaRecorder2 == null) {
                    return;
                }
                // Clearing the field first means a second stop click finds null and returns.
                testActivity.recorder = null;
                mediaRecorder2.stop();
                mediaRecorder2.release();
                MediaPlayer mediaPlayer = new MediaPlayer();
                // The player releases itself when playback completes.
                mediaPlayer.setOnCompletionListener(mp -> mp.release());
                try {
                    mediaPlayer.setDataSource(testActivity.recordingPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    return;
                } catch (IOException e2) {
                    Log.d("TestActivity", "onCreate: playe err " + e2);
                    mediaPlayer.release();
                    return;
                }
            }
        }
    }
}
