/*
 * Both methods read the display metrics of the context's resources; dpToPx multiplies by density
 * and rounds, so 16 dp at density 2.75 gives 44 px.
 */
package screen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

/**
 * Screen size and dp conversion.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static Size getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
