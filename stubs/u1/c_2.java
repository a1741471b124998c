// Stand-in for androidx.core InputContentInfoCompat's implementation interface under the name R8 gave it.
package u1;

public interface c_2 {
    /** getInputContentInfo */
    Object b();
    /** getContentUri */
    android.net.Uri d();
    /** requestPermission */
    void f();
    /** getLinkUri */
    android.net.Uri g();
    android.content.ClipDescription getDescription();
}
