package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.ui.map2.MapState

/**
 * Riding buttons with the current-location button shown.
 */
internal object RidingButtonsWithCurrentLocButtonSample {
  @Composable
  public operator fun invoke() {
    // State and actions are fixed, so this always renders the same Riding button layout.
    RidingButtons(
      modifier = Modifier,
      state = MapState.Riding,
      visibility = object : RidingWidgetsVisibility {
        override var isRidingSearchButtonVisible = true
        // This is the only flag that differs from RidingButtonsWithoutCurrentLocButtonSample,
        // where the current-location button is hidden.
        override var isRidingCurrentLocButtonVisible = true
        override var isRidingReturnToCurrentLocButtonVisible = false
        override var isRidingMenuButtonVisible = true
        override var isRidingRideSupportButtonVisible = true
        override var isRidingInfoVisible = false
        override var isDebugForceLockButtonVisible = true
      },
      actions = MapFloatingButtonActions()
    )
  }
}
