package app.ui;

/**
 * Playback controls: play, pause, and seek to a position (the live background's style type).
 */
public interface PlaybackListener {
    void onPlay();

    void onPause2();

    void onSeekTo(int position);
}
