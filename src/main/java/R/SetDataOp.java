/*
 * Operation with one object argument and no ints: apply reads object slot 0 from the stack and
 * hands it to the slot writer's setData, leaving the applier and change list alone.
 */
package R;

import runtime.Applier;
import runtime.ChangeList;
import runtime.SlotWriter;

public final class SetDataOp extends Op {
    public static final SetDataOp INSTANCE = new SetDataOp(0, 1, 1);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        slotWriter.setData(opStack.objectArg(0));
    }

    @Override
    public final String objectName(int i) {
        return com.bumptech.glide.c_2.p(i, 0) ? "data" : super.objectName(i);
    }

    public SetDataOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
