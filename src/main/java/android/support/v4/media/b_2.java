package android.support.v4.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences singleton: {@link #a()} gives the instance started by the Application,
 * {@link #b} its SharedPreferences.
 */
public final class b_2 {
    private static b_2 instance;

    public final SharedPreferences b;

    private b_2(Context context) {
        this.b = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new b_2(context.getApplicationContext());
    }

    public static b_2 a() {
        return instance;
    }

    /** Stores the incoming-call alert mode. */
    public final void b(int mode) {
        b.edit().putInt("incoming.alert", mode).apply();
    }
}
