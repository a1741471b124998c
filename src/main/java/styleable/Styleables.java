package styleable;

import com.rendanex.R;

/**
 * The attribute sets of the app's own views, under the names the views read them by.
 */
public final class Styleables {
    /** KeyCap: 0 icon, 1 secondary text, 2 primary text. */
    public static final int[] KEY_CAP = R.styleable.KeyCap;

    private Styleables() {
    }
}
