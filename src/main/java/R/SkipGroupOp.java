/*
 * Operation with one int argument, count, whose apply calls up on the applier that many times
 * without touching the slot writer.
 */
package R;

import runtime.Applier;
import runtime.ChangeList;
import runtime.SlotWriter;
import params.IntParams;

public final class SkipGroupOp extends Op {
    public static final SkipGroupOp INSTANCE = new SkipGroupOp(1, 0, 2);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        int count = opStack.intArg(0);
        // A count of 0 or less makes no calls; 3 makes three.
        for (int i = 0; i < count; i++) {
            applier.up();
        }
    }

    @Override
    public final String name(int i) {
        return IntParams.isKind(i, 0) ? "count" : super.name(i);
    }

    public SkipGroupOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
