// Stand-in for a library type R8 merged into app.core.Holder.
package i4;

public class b_2 {
}
