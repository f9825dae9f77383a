package sc.luup.luup_android.ui.map2.compose

/**
 * Matches the flags in RidingButtonsWithCurrentLocButtonSample: current-location button shown,
 * return button and riding info hidden.
 */
internal class RidingWithCurrentLocButtonVisibility : RidingWidgetsVisibility {
  override var isRidingSearchButtonVisible = true

  override var isRidingCurrentLocButtonVisible = true

  override var isRidingReturnToCurrentLocButtonVisible = false

  override var isRidingMenuButtonVisible = true

  override var isRidingRideSupportButtonVisible = true

  override var isRidingInfoVisible = false

  override var isDebugForceLockButtonVisible = true
}
