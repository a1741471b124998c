// Stand-in for Glide's ArrayPool under the name R8 gave it.
package R2;

public interface h_2 {
}
