package size;

/** A width:height ratio in lowest terms, e.g. 9:16 (portrait) or 9:20. */
public final class AspectRatio {
    public final int aspectX;
    public final int aspectY;

    public AspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }
}
