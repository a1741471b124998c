// Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection (get()).
package lifecycle;

public interface ValueSupplier {
    Object get();
}
