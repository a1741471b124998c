// Stand-in for a library type R8 merged into app.core.Holder.
package T0;

public class f_2 {
}
