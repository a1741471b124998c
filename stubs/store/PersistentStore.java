// Stand-in for Firebase datatransport's EventStore interface.
package store;

public interface PersistentStore {
}
