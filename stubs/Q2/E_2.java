// Stand-in for Glide's Resource under the name R8 gave it.
package Q2;

public interface E_2 {
    /** get */
    Object d();
}
