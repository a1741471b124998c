/*
 * Returns the same pixel sizes as ScreenUtils in its own ScreenSize holder instead of
 * android.util.Size.
 */
package screen;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size and dp conversion. */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    public static final class ScreenSize {
        public final int width;
        public final int height;

        /**
         * Package-private, so only code in package screen builds one.
         */
        ScreenSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dpToPx(Context context, int dp) {
        // Math.round rounds halves up: 3 dp at density 1.5 gives 4.5, so 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
