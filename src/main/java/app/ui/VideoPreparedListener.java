/*
 * Once the player is prepared, it loops, is muted on both channels and scales the video to fit.
 * These settings are applied before start, so playback begins with them in place.
 */
package app.ui;

import android.media.MediaPlayer;


public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0.0f, 0.0f);
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        mediaPlayer.start();
    }
}
