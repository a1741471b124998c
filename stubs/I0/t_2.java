// Stand-in for a library type R8 merged into app.core.Holder.
package I0;

public class t_2 {
}
