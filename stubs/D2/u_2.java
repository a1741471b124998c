// Stand-in for a library interface R8 merged into app.core.Holder.
package D2;

public interface u_2 {
}
