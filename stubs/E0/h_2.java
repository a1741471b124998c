// Stand-in for a Compose text internal built from a text layout result, under the name R8 gave it.
package E0;

public class h_2 {
    public final Object a;

    public h_2(Object layout) {
        this.a = layout;
    }
}
