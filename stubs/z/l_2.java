// Stand-in for an R8-outlined hashCode of an unboxed enum (WorkManager's WorkInfo.State).
package z;

public final class l_2 {
    public static int d(int state) {
        return state;
    }
}
