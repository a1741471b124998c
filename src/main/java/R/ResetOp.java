/*
 * Operation that, when the slot writer has no insert in progress, clears it and rewinds its
 * current, slot and object indexes and its slot count to 0, with the end index set to size minus
 * tail.
 */
package R;

import runtime.Applier;
import runtime.ChangeList;
import runtime.ChangedFlagsUtils;
import runtime.SlotWriter;

public final class ResetOp extends Op {
    public static final ResetOp INSTANCE = new ResetOp(0, 0, 3);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        if (slotWriter.insertDepth == 0) {
            slotWriter.clear();
            slotWriter.currentIndex = 0;
            slotWriter.endIndex = slotWriter.size() - slotWriter.tail;
            slotWriter.slotIndex = 0;
            slotWriter.objectIndex = 0;
            slotWriter.slotCount = 0;
            return;
        }
        // A nonzero insertDepth leaves the writer untouched and reports through
        // ChangedFlagsUtils.fail.
        ChangedFlagsUtils.fail("Cannot reset when inserting");
        throw null;
    }

    public ResetOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
