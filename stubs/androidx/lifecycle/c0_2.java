// Stand-in for androidx.lifecycle.ViewModel under the name R8 gave it.
package androidx.lifecycle;

public abstract class c0_2 extends ViewModel {
    /** clear */
    public final void b() {
        clear();
    }
}
