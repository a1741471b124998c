package bridge;

/** The screen's size in pixels. */
public final class DisplaySize {
    public final int width;
    public final int height;

    public DisplaySize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
