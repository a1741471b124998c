// Stand-in for WorkManager's SystemIdInfoDao under the name the copied DAO uses.
package app.sysid;

public interface SystemIdInfoDao {
    SystemIdInfo getSystemIdInfo(WorkSpecId id);

    void insert(SystemIdInfo systemIdInfo);
}
