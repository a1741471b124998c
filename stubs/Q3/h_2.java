// Stand-in for the play-services-ads logging helper under the name R8 gave it.
package Q3;

public final class h_2 {
    public static void e(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
