/*
 * Operation that writes a value into a slot of the group an Anchor points to, not the writer's
 * current group, with the int argument choosing the slot within that group. The overwritten value
 * is then settled: a remembered one is recorded in the change list along with where its own
 * anchored group ends, and a deactivatable one is deactivated.
 */
package R;

import runtime.Anchor;
import runtime.Applier;
import runtime.ChangeList;
import runtime.Deactivatable;
import runtime.RememberedValue;
import runtime.SlotWriter;
import params.IntParams;

public final class UpdateValueOp extends Op {
    public static final UpdateValueOp INSTANCE = new UpdateValueOp(1, 2);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        Object value = opStack.objectArg(0);
        Anchor anchor = (Anchor) opStack.objectArg(1);
        int groupSlotIndex = opStack.intArg(0);
        if (value instanceof RememberedValue) {
            changeList.remembered.add(((RememberedValue) value).remembered);
        }
        int anchorIndex = slotWriter.indexOfAnchor(anchor);
        int slotAddress = slotWriter.indexOf(slotWriter.slotOffset(anchorIndex, groupSlotIndex));
        Object[] slots = slotWriter.slots;
        Object previous = slots[slotAddress];
        slots[slotAddress] = value;
        if (previous instanceof RememberedValue) {
            // Distance of the overwritten slot from the end of the data: a data size of 50 and a
            // slot offset of 42 give 8.
            int slotFromEnd = slotWriter.dataSize() - slotWriter.slotOffset(anchorIndex, groupSlotIndex);
            RememberedValue rememberedValue = (RememberedValue) previous;
            Anchor previousAnchor = rememberedValue.anchor;
            // Both stay -1 unless the old value carries a valid anchor; then they hold that
            // anchor's group index and its group end counted from the end of the data.
            int anchorGroup = -1;
            int groupEndFromEnd = -1;
            if (previousAnchor != null && previousAnchor.isValid()) {
                anchorGroup = slotWriter.indexOfAnchor(previousAnchor);
                groupEndFromEnd = slotWriter.dataSize() - slotWriter.groupEnd(slotWriter.groupTable, slotWriter.addressOf(slotWriter.dataIndexOf(anchorGroup) + anchorGroup));
            }
            changeList.record(rememberedValue.remembered, slotFromEnd, anchorGroup, groupEndFromEnd);
            // Returning here keeps a remembered value from also being deactivated.
            return;
        }
        if (previous instanceof Deactivatable) {
            ((Deactivatable) previous).deactivate();
        }
    }

    @Override
    public final String name(int i) {
        return IntParams.isKind(i, 0) ? "groupSlotIndex" : super.name(i);
    }

    @Override
    public final String objectName(int i) {
        return com.bumptech.glide.c_2.p(i, 0) ? "value" : com.bumptech.glide.c_2.p(i, 1) ? "anchor" : super.objectName(i);
    }

    public UpdateValueOp(int intCount, int objectCount) {
        super(intCount, objectCount);
    }
}
