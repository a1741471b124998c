package actions;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.AdProvider;

import kotlin.jvm.functions.Function1;

/**
 * Runs on the "init_admod" thread: the ads SDK needs no start-up here, so it reports the
 * initialisation done to the launcher on the main thread.
 */
public final class InitAction implements Runnable {
    public final AdProvider provider;
    public final int kind;
    public final Function1 launcher;

    public InitAction(AdProvider provider, int kind, Function1 launcher) {
        this.provider = provider;
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        Log.d("BaseAdProvider", "initAds done");
        new Handler(Looper.getMainLooper()).post(() -> launcher.invoke(Boolean.TRUE));
    }
}
