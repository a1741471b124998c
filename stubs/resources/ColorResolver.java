// Stand-in for AndroidX ContextCompat.getColor under the name R8 gave it.
package resources;

import android.content.Context;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int get(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
