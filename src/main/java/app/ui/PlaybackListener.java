package app.ui;

/**
 * Playback controls: play, pause, and seek to a position.
 */
public interface PlaybackListener {
    void onPlay();

    void onPause();

    void onSeekTo(int position);
}
