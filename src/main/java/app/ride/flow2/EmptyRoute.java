/*
 * AnalyticsTracker subclass that adds no fields, methods or overrides.
 */
package app.ride.flow2;

import app.analytics.AnalyticsTracker;

public final class EmptyRoute extends AnalyticsTracker {
}
