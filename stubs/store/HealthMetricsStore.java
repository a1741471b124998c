// Stand-in for Firebase datatransport's ClientHealthMetricsStore.
package store;

public interface HealthMetricsStore {
}
