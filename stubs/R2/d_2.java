// Stand-in for Glide's BitmapPool under the name R8 gave it.
package R2;

public interface d_2 {
    android.graphics.Bitmap getBitmap(int width, int height, android.graphics.Bitmap.Config config);

    void putBitmap(android.graphics.Bitmap bitmap);

    android.graphics.Bitmap getDirtyBitmap(int width, int height, android.graphics.Bitmap.Config config);

    void trimMemory(int level);

    void clearMemory();
}
