// Stand-in for the play-services-ads IVideoController under the name R8 gave it.
package M3;

public interface E0_2 {
    /** setVideoLifecycleCallbacks */
    void E3(f1_2 callbacks) throws android.os.RemoteException;
}
