/*
 * An analytics tracker that also carries a resource provider for resolving strings.
 */
package app.checklist

import analytics.AnalyticsTracker
import app.config2.ResourceProvider

class ResourceBoundUseCase(
    val resourceProvider: ResourceProvider
) : AnalyticsTracker()
