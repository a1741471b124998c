// Stand-in for a one-shot listener interface R8 merged into app.core.Holder.
package T3;

public interface c_2 {
    void I();
}
