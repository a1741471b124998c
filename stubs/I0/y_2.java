// Stand-in for a library interface R8 merged into app.core.Holder.
package I0;

public interface y_2 {
}
