// Stand-in for an R8-merged play-services-ads listener call.
package events;

public class ListenerCall {
    public final int kind;

    public ListenerCall(int kind) {
        this.kind = kind;
    }
}
