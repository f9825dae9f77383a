/*
 * Port detail deep link that carries the document id taken from the link.
 */
package deeplink

import A.AnalyticsTracker

data class JaltaRex(
    val documentId: String,
) : AnalyticsTracker(DeepLinkType.PORT_DETAIL)
