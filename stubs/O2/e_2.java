// Stand-in for Glide's ImageHeaderParser under the name R8 gave it.
package O2;

public interface e_2 extends com.bumptech.glide.load.ImageHeaderParser {
}
