// Stand-in for Compose runtime's changelist Operations (queued ops with their int and object arguments) under the name R8 gave it.
package R;

import java.util.ArrayList;

import runtime.Applier;
import runtime.ChangeList;
import runtime.SlotWriter;

public final class OpQueue {
    public final ArrayList<Op> ops = new ArrayList<>();
    public int[] ints = new int[0];
    public Object[] objects = new Object[0];

    /** Runs the queued ops in order, each reading its own arguments. */
    public void run(Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        OpStack stack = new OpStack(this);
        for (Op op : ops) {
            op.apply(stack, applier, slotWriter, changeList);
            stack.intBase += op.ints;
            stack.objectBase += op.objects;
        }
        ops.clear();
    }
}
