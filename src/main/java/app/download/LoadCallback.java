package app.download;

import java.io.Serializable;

/**
 * Receives a loader's results: data with a tag, an error, or a status code with a message.
 */
public interface LoadCallback {
    void onData(Serializable data, String tag);

    void onError(Exception ex);

    void onStatus(int status, String msg);
}
