package storage;

import app.ui.bridge.ActionDispatcher;

import tasks.FailureListener;

/** A failed store download: hands the error to the callback (kind as given by the caller). */
public final class DownloadFailureHandler implements FailureListener {
    public final int kind;
    public final ActionDispatcher callback;

    public DownloadFailureHandler(int kind, ActionDispatcher callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onError(Exception exception) {
        callback.onError(exception);
    }
}
