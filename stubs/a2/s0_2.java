// Stand-in for an R8-merged lambda of the qtalk RecyclerViewFastScroller (kind-selected).
package a2;

public class s0_2 {
    public final Object a;
    public final int b;

    public s0_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }
}
