// Stand-in for the Firebase transport AutoValue TransportContext under the name R8 gave it.
package v3;

public final class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final s3.c_2 priority;

    public j_2(String backendName, byte[] extras, s3.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
