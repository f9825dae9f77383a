/*
 * Defines each ride-support sheet choice as a singleton object in one of three sealed groups.
 * Because the hierarchy is sealed, a when expression over an item can cover every case without an
 * else branch. Adding an object then makes such expressions fail to compile until they handle it.
 */
package sc.luup.luup_android.ui.map2.compose

internal sealed interface RideSupportBottomSheetItem {
    sealed interface Navigation : RideSupportBottomSheetItem {
        data object SupportChat : Navigation
        data object HelpPage : Navigation
        data object CheckTrafficRule : Navigation
    }

    sealed interface Operation : RideSupportBottomSheetItem {
        data object ReportProblemFinishRide : Operation
        data object ForceUnLock : Operation
        data object ForceLock : Operation
    }

    sealed interface ModalBottomSheet : RideSupportBottomSheetItem {
        data object CanNotRide : ModalBottomSheet
        data object CanNotUnlock : ModalBottomSheet
        data object CanNotLock : ModalBottomSheet
    }
}
