/*
 * Operation that writes its object argument into the slot writer's current group, at the
 * group-relative slot given by its int argument. It then settles the value it overwrote.
 */
package R;

import runtime.Applier;
import runtime.ChangeList;
import runtime.Deactivatable;
import runtime.RememberedValue;
import runtime.SlotWriter;
import params.IntParams;

public final class UpdateSlotOp extends Op {
    public static final UpdateSlotOp INSTANCE = new UpdateSlotOp(1, 1);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        Object value = opStack.objectArg(0);
        int groupSlotIndex = opStack.intArg(0);
        // The incoming remembered value is registered before the write, so swapping one remembered
        // value for another both registers the new one and records the old one.
        if (value instanceof RememberedValue) {
            changeList.remembered.add(((RememberedValue) value).remembered);
        }
        int slotAddress = slotWriter.indexOf(slotWriter.slotOffset(slotWriter.currentIndex, groupSlotIndex));
        Object[] slots = slotWriter.slots;
        Object previous = slots[slotAddress];
        slots[slotAddress] = value;
        // The old value is recorded with its distance from the end of the data and -1 for both
        // group positions; a deactivatable is deactivated instead, and anything else is dropped.
        if (previous instanceof RememberedValue) {
            changeList.record(((RememberedValue) previous).remembered, slotWriter.dataSize() - slotWriter.slotOffset(slotWriter.currentIndex, groupSlotIndex), -1, -1);
        } else if (previous instanceof Deactivatable) {
            ((Deactivatable) previous).deactivate();
        }
    }

    @Override
    public final String name(int i) {
        return IntParams.isKind(i, 0) ? "groupSlotIndex" : super.name(i);
    }

    @Override
    public final String objectName(int i) {
        return com.bumptech.glide.c_2.p(i, 0) ? "value" : super.objectName(i);
    }

    public UpdateSlotOp(int intCount, int objectCount) {
        super(intCount, objectCount);
    }
}
