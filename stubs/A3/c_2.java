// Stand-in for the Firebase transport SchedulerConfig.ConfigValue under the name R8 gave it.
package A3;

public final class c_2 {
    public final long delta;
    public final long maxAllowedDelay;
    public final java.util.Set flags;

    public c_2(long delta, long maxAllowedDelay, java.util.Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
