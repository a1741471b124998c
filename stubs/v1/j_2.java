// Stand-in for a library interface R8 merged into app.core.Holder.
package v1;

public interface j_2 {
}
