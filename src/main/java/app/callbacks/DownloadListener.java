package app.callbacks;

import app.download.LoadCallback;

/** A LoadCallback handed to the list and keypad downloads. */
public interface DownloadListener extends LoadCallback {
}
