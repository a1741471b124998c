package display;

import android.content.Context;
import android.util.DisplayMetrics;

import size.AspectRatio;

/** The screen's aspect ratio and dp conversion. */
public final class CallState {
    private CallState() {
    }

    /** The screen's width:height in lowest terms; 1080x1920 gives 9:16. */
    public static AspectRatio get(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int divisor = gcd(width, height);
        return divisor == 0 ? new AspectRatio(9, 16) : new AspectRatio(width / divisor, height / divisor);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The screen's width and height in pixels. */
    public static bridge.DisplaySize getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new bridge.DisplaySize(metrics.widthPixels, metrics.heightPixels);
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}
