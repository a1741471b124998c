// Stand-in for Firebase datatransport's holder of its event store.
package scheduler;

public class StoreHolder {
    public Object store;
}
