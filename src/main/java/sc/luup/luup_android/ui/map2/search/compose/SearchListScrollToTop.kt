/*
 * Scrolls the search list to its first item, then reports the ScrollTop effect as consumed.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollSearchListToTop(
  scrollState: LazyListState,
  onConsumeEffect: (SearchUiEffect) -> Unit
) {
  scrollState.scrollToItem(index = 0, scrollOffset = 0)
  // This runs only after scrollToItem returns, so a cancelled scroll leaves the effect unconsumed.
  onConsumeEffect(SearchUiEffect.ScrollTop)
}
