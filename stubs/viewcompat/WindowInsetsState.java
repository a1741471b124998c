// Stand-in for AndroidX WindowInsetsCompat (system window insets and their impl).
package viewcompat;

public class WindowInsetsState {
    public final InsetsImpl impl = new InsetsImpl();
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public WindowInsetsState(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    /**
     * Carries only these four values, while AndroidX's replaceSystemWindowInsets keeps the other
     * inset types in the copy.
     */
    public WindowInsetsState replaceInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsState(left, top, right, bottom);
    }
}
