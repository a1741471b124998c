/*
 * Argument cursor over an OpQueue's shared ints and objects arrays: intArg and objectArg add their
 * index to intBase or objectBase, so argument 0 sits exactly at the base.
 */
package R;

public final class OpStack {
    public int dataIndex;
    public int intBase;
    public int objectBase;
    public final OpQueue slots;

    public OpStack(OpQueue opQueue) {
        this.slots = opQueue;
    }

    public final int intArg(int i) {
        return this.slots.ints[this.intBase + i];
    }

    public final Object objectArg(int i) {
        return this.slots.objects[this.objectBase + i];
    }
}
