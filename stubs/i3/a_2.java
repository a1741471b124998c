// Stand-in for Glide's FactoryPools.Factory under the name R8 gave it.
package i3;

public interface a_2 {
    /** create */
    Object l();
}
