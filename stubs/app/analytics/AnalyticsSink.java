// Stand-in for the Firebase AnalyticsConnector interface under the name the copied connector uses.
package app.analytics;

public interface AnalyticsSink {
}
