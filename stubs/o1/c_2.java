// Stand-in for androidx.core Pools.Pool under the name R8 gave it.
package o1;

public interface c_2 {
    /** acquire */
    Object h();
    /** release */
    boolean a(Object instance);
}
