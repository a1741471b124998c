package app.fenrelin;

/**
 * What the apply-poster dialog reports to: the preview screen behind it (see CallerActivityHolder).
 */
public interface PreviewListener {
}
