// Stand-in for Compose runtime's changelist Operation (an op with int and object argument counts) under the name R8 gave it.
package R;

import runtime.Applier;
import runtime.ChangeList;
import runtime.SlotWriter;

public abstract class Op {
    public final int ints;
    public final int objects;

    public Op(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    /** Kotlin's default-argument constructor: bit 1 of mask defaults ints to 0, bit 2 objects. */
    public Op(int ints, int objects, int mask) {
        this((mask & 1) != 0 ? 0 : ints, (mask & 2) != 0 ? 0 : objects);
    }

    public abstract void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList);

    public String name(int i) {
        return "IntParameter(" + i + ")";
    }

    public String objectName(int i) {
        return "ObjectParameter(" + i + ")";
    }
}
