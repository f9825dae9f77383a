package sc.luup.luup_android.ui.map2.compose

/**
 * Visibility of the widgets shown on the map while riding.
 */
interface RidingWidgetsVisibility {
    /**
     * Each flag controls one widget on its own. Nothing here ties flags together or gives them
     * defaults.
     */
    val isRidingInfoVisible: Boolean
    val isRidingSearchButtonVisible: Boolean
    val isRidingCurrentLocButtonVisible: Boolean
    val isRidingReturnToCurrentLocButtonVisible: Boolean
    val isRidingMenuButtonVisible: Boolean
    val isRidingRideSupportButtonVisible: Boolean
    val isDebugForceLockButtonVisible: Boolean
}
