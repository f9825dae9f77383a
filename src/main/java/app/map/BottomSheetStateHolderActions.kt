/*
 * Holds the single handler that updates the bottom sheet state.
 */
package app.map

data class BottomSheetStateHolderActions(val onUpdateSheetState: RideScreenHandler)
