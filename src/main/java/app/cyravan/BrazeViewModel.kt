/*
 * A view model extending AnalyticsTracker that holds a BrazeManager.
 */
package app.cyravan

import analytics.AnalyticsTracker
import app.prefs.BrazeManager

public class BrazeViewModel(val brazeUtil: BrazeManager) : AnalyticsTracker()
