// Stand-in for an R8-outlined toString of an unboxed enum (WorkManager's WorkInfo.State, numbered from 1).
package e;

public final class b_2 {
    public static String J(int state) {
        String[] names = {"null", "ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"};
        return state >= 0 && state < names.length ? names[state] : "null";
    }
}
