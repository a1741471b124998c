// Stand-in for Glide's GifDrawable under the name R8 gave it.
package Z2;

public abstract class c_2 extends android.graphics.drawable.Drawable {
}
