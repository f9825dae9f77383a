/*
 * Abstract theme mode that forwards its value to the AnalyticsTracker constructor.
 */
package app.model;

import base.AnalyticsTracker;

public abstract class ThemeMode extends AnalyticsTracker {
    public ThemeMode(Object value) {
        super(value);
    }
}
