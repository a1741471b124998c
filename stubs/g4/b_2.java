// Stand-in for GMS ConnectionCallbacks under the name R8 gave it.
package g4;

public interface b_2 {
    /** onConnectionSuspended */
    void W(int cause);
}
