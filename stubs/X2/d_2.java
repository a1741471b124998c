// Stand-in for Glide's BitmapResource.obtain under the name R8 gave it.
package X2;

public final class d_2 {
    public static Q2.E_2 b(android.graphics.Bitmap bitmap, R2.d_2 pool) {
        return bitmap == null ? null : () -> bitmap;
    }
}
