/*
 * Builds the system back-press lambda, which reads the current sheet's back navigation action each
 * time it runs: Hide closes the sheet, Ignore does nothing, and no sheet or any other action falls
 * through to onBackHandler.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.MutableState
import sc.luup.luup_android.ui.map2.BottomSheetType
import timber.log.Timber

/**
 * システムのback操作の処理
 */
internal fun backHandlerAction(
    hideBottomSheet: () -> Unit,
    onBackHandler: () -> Unit,
    currentBottomSheet: MutableState<BottomSheetType?>,
    onHideBottomSheet: (BottomSheetType) -> Unit,
) = {
    Timber.d("BackHandler. currentBottomSheet: ${currentBottomSheet.value}")
    when (val action = currentBottomSheet.value?.onBackNavigationAction) {
        is BottomSheetType.OnBackNavigationAction.Hide -> {
            // onHideBottomSheet receives the sheet while it is still current, before
            // hideBottomSheet runs.
            if (action.withCallBack) {
                currentBottomSheet.value?.let(onHideBottomSheet)
            }
            hideBottomSheet()
        }

        is BottomSheetType.OnBackNavigationAction.Ignore -> {}

        else -> onBackHandler()
    }
}
