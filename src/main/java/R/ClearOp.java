/*
 * Singleton operation with no int or object arguments; its apply ignores the stack, applier and
 * change list and only calls finish on the slot writer.
 */
package R;

import runtime.Applier;
import runtime.ChangeList;
import runtime.SlotWriter;

public final class ClearOp extends Op {
    public static final ClearOp INSTANCE = new ClearOp(0, 0, 3);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        slotWriter.finish();
    }

    public ClearOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
