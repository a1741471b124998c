// Stand-in for R8's enum-unboxing utility (values of an unboxed enum: each constant as its ordinal + 1).
package enums;

public abstract class EnumValues {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
