// Stand-in for WorkManager's WorkGenerationalId under the name the copied DAO uses.
package app.sysid;

public final class WorkSpecId {
    public String workSpecId;
    public int generation;
}
