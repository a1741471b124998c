// Stand-in for androidx.lifecycle MutableCreationExtras under the name R8 gave it.
package P1;

public class c_2 extends b_2 {
    public c_2(b_2 initial) {
        a.putAll(initial.a);
    }
}
