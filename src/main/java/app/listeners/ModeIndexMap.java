/*
 * Maps indexes of the EnumValues.values(8) array to small codes: index 6 gives 1, index 4 gives 2,
 * and every other index stays 0.
 */
package app.listeners;

import enums.EnumValues;

public abstract class ModeIndexMap {
    public static final int[] indexMap;

    static {
        int[] iArr = new int[EnumValues.values(8).length];
        try {
            iArr[6] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        indexMap = iArr;
    }
}
