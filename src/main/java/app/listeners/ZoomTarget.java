package app.listeners;

/**
 * What a MyRecyclerView's pinch zoom changes; PinchZoomListener takes it as a SpeedDialController.
 */
public interface ZoomTarget {
}
