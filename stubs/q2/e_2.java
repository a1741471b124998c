// Stand-in for a library type R8 merged into app.core.Holder.
package q2;

public class e_2 {
}
