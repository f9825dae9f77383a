package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.ui.map2.MapState

/**
 * Riding buttons with the current-location button hidden.
 */
internal object RidingButtonsWithoutCurrentLocButtonSample {
  @Composable
  public operator fun invoke() {
    // Actions come from a no-argument MapFloatingButtonActions, so taps get only its default
    // behaviour.
    RidingButtons(
      modifier = Modifier,
      state = MapState.Riding,
      visibility = object : RidingWidgetsVisibility {
        override var isRidingSearchButtonVisible = true
        // This is false here and true in RidingButtonsWithCurrentLocButtonSample. Every other flag
        // matches between the two.
        override var isRidingCurrentLocButtonVisible = false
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
