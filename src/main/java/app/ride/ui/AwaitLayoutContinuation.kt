/*
 * Scrolls the pager to the given page with animation, suspending until it finishes.
 */
package app.ride.ui

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.awaitLayout(index: Int) = animateScrollToPage(index)
