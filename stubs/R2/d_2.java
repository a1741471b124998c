// Stand-in for Glide's BitmapPool under the name R8 gave it.
package R2;

public interface d_2 {
}
