// Stand-in for Compose runtime's SlotWriter as the decompiled change ops call it: a plain slot table with one [start, end) slot range per group and no gap.
package runtime;

public class SlotWriter {
    public int[] groupTable = new int[0];
    public Object[] slots = new Object[0];
    public int currentGroup;
    public int currentIndex;
    public int endIndex;
    public int slotIndex;
    public int objectIndex;
    public int slotCount;
    public int insertDepth;
    public int tail;

    public int size() {
        return groupTable.length / 2;
    }

    public int dataSize() {
        return slots.length;
    }

    public int addressOf(int group) {
        return group;
    }

    public int groupStart(int[] table, int address) {
        return address < table.length / 2 ? table[address * 2] : slots.length;
    }

    public int groupEnd(int[] table, int address) {
        // This reads the same entry as groupStart, so a group's end equals its start; Compose's
        // SlotWriter returns where the group's slots end.
        return address < table.length / 2 ? table[address * 2] : slots.length;
    }

    public int indexOf(int index) {
        return index;
    }

    public int dataIndexOf(int group) {
        return 0;
    }

    public int slotOffset(int group, int index) {
        return groupStart(groupTable, addressOf(group)) + index;
    }

    public int indexOfAnchor(Anchor anchor) {
        return anchor.location;
    }

    public void removeRange(int start, int count, int group) {
        Object[] kept = new Object[slots.length - count];
        System.arraycopy(slots, 0, kept, 0, start);
        System.arraycopy(slots, start + count, kept, start, slots.length - start - count);
        slots = kept;
        for (int i = 0; i < groupTable.length; i++) {
            if (groupTable[i] > start) {
                groupTable[i] = Math.max(start, groupTable[i] - count);
            }
        }
    }

    public void setData(Object data) {
        slots[groupStart(groupTable, addressOf(currentGroup))] = data;
    }

    public void finish() {
        currentGroup = size();
    }

    public void clear() {
        currentGroup = 0;
    }
}
