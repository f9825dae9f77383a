/*
 * Bundles the three callbacks the guide pager uses for navigation and page reporting.
 */
package prohibition.guide

import prohibition.entity.ProhibitionGuide

data class Actions(
    val onPreviousButtonClick: () -> Unit,
    val onPageChanged: (ProhibitionGuide) -> Unit,
    val onForwardButtonClick: () -> Unit,
)
