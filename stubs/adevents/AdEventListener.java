// Stand-in for the play-services-ads ad event listener interface under the name R8 gave it.
package adevents;

public interface AdEventListener {
    void C2();

    void I();

    void V3();

    void o3(int code);

    void v1();

    void w3();
}
