/*
 * Deep link of any type that carries nothing beyond its DeepLinkType.
 */
package deeplink

import A.AnalyticsTracker

data class Normal(
    val type: DeepLinkType,
) : AnalyticsTracker(type)
