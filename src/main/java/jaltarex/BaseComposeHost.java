/*
 * Final subclass of AnalyticsTracker that adds no members of its own.
 */
package jaltarex;

import analytics.AnalyticsTracker;

public final class BaseComposeHost extends AnalyticsTracker {
}
