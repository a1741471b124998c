package app.task;

import android.os.Handler;

import app.base.BaseActivity;
import app.callback.AdLoadCallback;

/**
 * Runs a requested task on its executor with the value it was built with, and posts the result
 * to the main thread, unless the
 * screen is finishing by then. The key is freed so the task can be requested again.
 */
public final class AdLoadTask implements Runnable {
    public final AdLoadCallback callback;
    public final BaseActivity activity;
    public final String key;
    public final Handler handler;
    public final int kind;

    public AdLoadTask(AdLoadCallback callback, BaseActivity activity, String key, Handler handler, int kind) {
        this.callback = callback;
        this.activity = activity;
        this.key = key;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result = callback.doInBackground(callback.param);
        handler.post(() -> {
            if (activity.pendingLoads != null) {
                activity.pendingLoads.remove(key);
            }
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                callback.onPostExecute(result);
            }
        });
    }
}
