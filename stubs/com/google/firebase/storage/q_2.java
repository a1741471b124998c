// Stand-in for Firebase Storage's FileDownloadTask under the name R8 gave it: copies the object from the local folder on the main thread, reporting progress, then success or failure.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import tasks.FailureListener;

public class q_2 {
    /** success listeners */
    public final TaskListenerImpl<OnSuccessListener<? super c_2>> b = new TaskListenerImpl<>(OnSuccessListener::onSuccess);
    /** failure listeners */
    public final TaskListenerImpl<FailureListener> c = new TaskListenerImpl<>((l, s) -> l.onFailure(s.error));
    /** progress listeners */
    public final TaskListenerImpl<h_2> f = new TaskListenerImpl<>(h_2::onProgress);
    /** total byte count */
    public long p = -1;

    private final i_2 source;
    private final File destination;

    q_2(i_2 source, File destination) {
        this.source = source;
        this.destination = destination;
        // Started after the caller has added its listeners, as the real task reports on the main thread.
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    private void run() {
        long done = 0;
        try (InputStream in = source.openStream(); OutputStream out = new FileOutputStream(destination)) {
            p = source.localFile().length();
            byte[] buffer = new byte[Math.max(1, (int) Math.min(64 * 1024, p / 4 + 1))];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                f.fire(new c_2(this, done, null), false);
            }
        } catch (Exception e) {
            c.fire(new c_2(this, done, new StorageException(e.getMessage(), e)), true);
            return;
        }
        b.fire(new c_2(this, done, null), true);
    }

    /** StorageTask's table of valid state changes */
    public static final java.util.HashMap j = new java.util.HashMap();
}
