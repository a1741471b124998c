// Stand-in for material-ripple's RippleHostMap (which ripple host serves which indication) under the name R8 gave it; kind is R8's merged-class selector.
package tracking;

public final class IndexTracker {
    public final int kind;

    public IndexTracker(int kind) {
        this.kind = kind;
    }
}
