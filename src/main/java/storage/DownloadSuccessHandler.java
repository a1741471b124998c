package storage;

import app.ui.bridge.ActionDispatcher;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A finished store download: tells the callback the path of the file written. */
public final class DownloadSuccessHandler implements Function1<Object, Unit> {
    public final File target;
    public final ActionDispatcher callback;

    public DownloadSuccessHandler(File target, ActionDispatcher callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Object snapshot) {
        callback.onSuccess(target.getPath());
        return Unit.INSTANCE;
    }
}
