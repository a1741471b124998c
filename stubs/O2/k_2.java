// Stand-in for Glide's Options under the name R8 gave it.
package O2;

public class k_2 {
}
