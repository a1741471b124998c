// Stand-in for GMS TaskApiCall.Builder merged with TaskApiCall under the name R8 gave it.
package J2;

public final class f_2 {
    public boolean b;
    public int c;
    public Object d;
    public Object e;

    public f_2(int kind) {
    }

    public f_2(f_2 builder, d4.d_2[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.d = builder.d;
        this.e = features;
        this.b = autoResolveMissingFeatures;
        this.c = methodKey;
    }
}
