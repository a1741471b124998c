// Stand-in for Firebase datatransport's ClientMetrics (dropped-events summary).
package metrics;

public class DroppedEventsSummary {
}
