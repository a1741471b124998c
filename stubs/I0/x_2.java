// Stand-in for a library type R8 merged into app.core.Holder.
package I0;

public class x_2 implements y_2 {
    public Object P;
}
