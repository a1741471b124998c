/*
 * Resolves local paths for downloaded assets and fetches background files from Firebase Storage
 * when no usable local copy exists. downloadBg derives a file name from the background's thumbnail
 * URL and checks the resource directory. If the file is missing, it starts a storage download
 * whose success, progress and failure listeners report back through the caller's LoadCallback. The
 * type code picks both the file extension and the remote folder: 2 for video, 3 for shader,
 * anything else for images. The directory helpers create missing folders on each call, and bgFile
 * and alertFile name cached JSON files.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.storage.q_2;
import com.rendanex.model.AlertStyleCat;
import com.rendanex.model.Bg;

import app.base.ResultForwarder;
import config.RemoteConfig;

import java.io.File;
import java.util.List;

import alerts.AlertRepository;
import kotlin.text.StringsKt;

public final class ResourceLoader implements AlertRepository {
    public final Context context;
    public final String tag;
    public final String baseUrl;
    public final String magazineUrl;
    public final String dialpadUrl;
    public final String alertUrl;
    public final String answerUrl;

    /**
     * Returns task.b times 100 divided by the value read through task.c, or 0 when that value is
     * not positive, so nothing divides by zero; e.g. 512 against 2048 gives 25.
     */
    public static final int getProgressPercent(ResourceLoader loader, com.google.firebase.storage.c_2 task) {
        long total = task.c.p;
        return total > 0L ? (int) (task.b * 100 / total) : 0;
    }

    public final void downloadBg(Bg bg, LoadCallback callback) {
        // Only the last path segment of the thumbnail URL names the local file; a null or empty
        // segment ends in the "url invalid" error at the bottom.
        String lastPathSegment = Uri.parse(bg.getThumb()).getLastPathSegment();
        if (lastPathSegment != null && lastPathSegment.length() != 0) {
            // parts[0] is the text before the first dot; e.g. "sky.jpg" with type 2 becomes
            // "sky.mp4", and a segment with no dot is used whole.
            List parts = StringsKt.split(lastPathSegment, new String[]{"."}, false, 0);
            File file;
            switch (bg.getType()) {
                case 2 :
                    file = new File(this.getResDir(), (String) parts.get(0) + ".mp4");
                    break;
                case 3 :
                    file = new File(this.getResDir(), (String) parts.get(0) + ".glsl");
                    break;
                default :
                    file = new File(this.getResDir(), lastPathSegment);
            }

            // already downloaded
            if (file.exists() && file.length() > 0L) {
                String path = file.getPath();
                callback.onData(path, "DOWNLOAD_BG");
                return;
            }

            com.google.firebase.storage.e_2 storage = com.google.firebase.storage.e_2.a();
            // The remote object sits under the type's folder plus "/files/" with the same name as
            // the local file, e.g. the shader folder plus "/files/sky.glsl".
            String url = new StringBuilder().append(this.urlForType(bg.getType())).append("/files/").append(file.getName()).toString();
            q_2 task = storage.e(url).a(file);
            DownloadResultHandler resultHandler = new DownloadResultHandler(callback, file);
            // On success, DownloadResultHandler gets the callback and file through a
            // ResultForwarder of kind 5.
            ResultForwarder successForwarder = new ResultForwarder(5, resultHandler);
            task.b.a(null, null, successForwarder);
            StorageFetchHandler fetchHandler = new StorageFetchHandler(callback, this, 0);
            // Progress snapshots go through TaskListenerAdapter to a StorageFetchHandler holding
            // the callback and this loader.
            TaskListenerAdapter listenerAdapter = new TaskListenerAdapter(1, fetchHandler);
            task.f.a(null, null, listenerAdapter);
            // A failed download leaves a partial file; it goes, so that the next call fetches again.
            task.c.a(null, null, e -> file.delete());
            // Kind 3 forwards the failure to the caller's callback; the delete listener above is
            // registered first on the same list.
            ErrorForwarder errorForwarder = new ErrorForwarder(3, callback);
            task.c.a(null, null, errorForwarder);
            return;
        }

        callback.onError(new RuntimeException("url invalid"));
    }

    /**
     * Unknown type codes fall back to the "/img" folder, matching the default branch in
     * downloadBg.
     */
    public final String urlForType(int type) {
        String url;
        switch (type) {
            case 2 :
                url = this.baseUrl + "/video";
                break;
            case 3 :
                url = this.baseUrl + "/shader";
                break;
            default :
                url = this.baseUrl + "/img";
        }

        return url;
    }

    public ResourceLoader(Context context) {
        this.context = context;
        this.tag = "ResLoader";
        this.baseUrl = "gs://bucket.example/dialer_v2/bg";
        this.magazineUrl = "gs://bucket.example/dialer_v2/bg/magazing";
        this.dialpadUrl = "gs://bucket.example/dialer_v2/dialpad";
        this.alertUrl = "gs://bucket.example/dialer_v2/alert_v2";
        this.answerUrl = "gs://bucket.example/dialer_v2/answer";
    }

    // files older than ten hours count as expired
    public final boolean isExpired(File fileItem) {
        // A missing file or one with a zero timestamp counts as expired; e.g. a file modified nine
        // hours ago is not expired, one from eleven hours ago is, and a future timestamp gives a
        // negative age and so is not expired.
        if (fileItem.exists() && fileItem.lastModified() > 0L) {
            long now = System.currentTimeMillis();
            if (now - fileItem.lastModified() < (long) 36000000) {
                Log.d(tag, ": Not Expired");
                return false;
            }
        }

        Log.d(tag, ":  Expired");
        return true;
    }

    public final File getResDir() {
        // Creates the "res" folder under the app data directory whenever it is missing, so callers
        // can write into the returned path.
        File resDir = new File(context.getDataDir(), "res");

        if (!resDir.exists()) {
            resDir.mkdirs();
        }

        return resDir;
    }

    /** Alert style files live in the resource directory. */
    @Override
    public final File storageDir() {
        return getResDir();
    }

    public final File getCacheFolder() {
        File cacheDir = context.getCacheDir();
        return cacheDir;
    }

    /**
     * Button assets use a "button" subfolder of the resource directory, created on demand.
     */
    public final File buttonDir() {
        File buttonDir = new File(this.getResDir(), "button");
        if (!buttonDir.exists()) {
            buttonDir.mkdirs();
        }

        return buttonDir;
    }

    /**
     * Cached background listings are one JSON file per type in the cache directory, matching the
     * type codes used by downloadBg.
     */
    public final File bgFile(int type) {
        File cacheFolder = this.getCacheFolder();
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }

        File file;
        switch (type) {
            case 2 :
                file = new File(cacheFolder, "bg_video.json");
                break;
            case 3 :
                file = new File(cacheFolder, "bg_shader.json");
                break;
            default :
                file = new File(cacheFolder, "bg_img.json");
        }

        return file;
    }

    public final File alertFile(AlertStyleCat cat) {
        // Each alert style category caches its listing as its name plus ".json", so two categories
        // with the same name share one file.
        return new File(this.getCacheFolder(), cat.getName() + ".json");
    }

    public static String getAdaptiveFolderNames() {
        String strName = RemoteConfig.getInstance().getString("dialercolor_adaptive_folder");
        String folderNames;

        // An empty remote config value falls back to the built-in comma-separated list
        // "New,Trend,Hot".
        if (strName.length() == 0 ) {
            folderNames = "New,Trend,Hot";
        } else {
            folderNames = strName;
        }

        return folderNames;
    }

}
