/*
 * Operation that removes the last count slots of the slot writer's current group. It first walks
 * those slots, recording each remembered value in the change list with its distance from the end
 * of the data and deactivating other deactivatable values. It then checks the range, removes it,
 * and pulls the writer's slot index back if that index lay inside or after the group.
 */
package R;

import runtime.Applier;
import runtime.ChangeList;
import runtime.ChangedFlagsUtils;
import runtime.Deactivatable;
import runtime.RememberedValue;
import runtime.SlotWriter;
import params.IntParams;

public final class RemoveOp extends Op {
    public static final RemoveOp INSTANCE = new RemoveOp(1, 0, 2);

    @Override
    public final void apply(OpStack opStack, Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        int count = opStack.intArg(0);
        int dataSize = slotWriter.dataSize();
        int group = slotWriter.currentGroup;
        int groupStart = slotWriter.groupStart(slotWriter.groupTable, slotWriter.addressOf(group));
        int groupEnd = slotWriter.groupEnd(slotWriter.groupTable, slotWriter.addressOf(group + 1));
        // Math.max keeps the walk inside the group when count exceeds its slots: start 10, end 14
        // and count 6 walk indexes 10 to 13.
        for (int index = Math.max(groupStart, groupEnd - count); index < groupEnd; index++) {
            Object slot = slotWriter.slots[slotWriter.indexOf(index)];
            if (slot instanceof RememberedValue) {
                changeList.record(((RememberedValue) slot).remembered, dataSize - index, -1, -1);
            } else if (slot instanceof Deactivatable) {
                ((Deactivatable) slot).deactivate();
            }
        }
        ChangedFlagsUtils.check(count > 0);
        int currentGroup = slotWriter.currentGroup;
        int slotsStart = slotWriter.groupStart(slotWriter.groupTable, slotWriter.addressOf(currentGroup));
        int removeStart = slotWriter.groupEnd(slotWriter.groupTable, slotWriter.addressOf(currentGroup + 1)) - count;
        ChangedFlagsUtils.check(removeStart >= slotsStart);
        slotWriter.removeRange(removeStart, count, currentGroup);
        int slotIndex = slotWriter.slotIndex;
        // Only a slot index at or after the group's first slot moves back, by count: 20 becomes 17
        // when 3 slots are removed.
        if (slotIndex >= slotsStart) {
            slotWriter.slotIndex = slotIndex - count;
        }
    }

    @Override
    public final String name(int i) {
        return IntParams.isKind(i, 0) ? "count" : super.name(i);
    }

    public RemoveOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
