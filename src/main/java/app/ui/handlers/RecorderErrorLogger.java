/*
 * Logs MediaRecorder errors at debug level under the TestActivity tag, e.g. what 1 and extra 0 as
 * "onError: 1/0".
 */
package app.ui.handlers;

import android.media.MediaRecorder;
import android.util.Log;

public final class RecorderErrorLogger implements MediaRecorder.OnErrorListener {
    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        Log.d("TestActivity", "onError: " + what + '/' + extra);
    }
}
