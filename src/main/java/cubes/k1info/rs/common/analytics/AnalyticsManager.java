/*
 * A thin facade that forwards each analytics event to GoogleAnalytics, so callers depend only on
 * this class.
 */
package cubes.k1info.rs.common.analytics;

public class AnalyticsManager {

    private final GoogleAnalytics mGoogleAnalytics;

    public AnalyticsManager(GoogleAnalytics googleAnalytics) {
        mGoogleAnalytics = googleAnalytics;
    }

    public void logEvent(AnalyticsEvent event) {
        mGoogleAnalytics.sendEvent(event);
    }
}
