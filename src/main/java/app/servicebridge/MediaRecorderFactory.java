package app.servicebridge;

import android.content.Context;
import android.media.MediaRecorder;

/**
 * Builds a MediaRecorder bound to a context (API 31 and later).
 */
public final class MediaRecorderFactory {
    private MediaRecorderFactory() {
    }

    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
