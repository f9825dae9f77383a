/*
 * Applies a newly requested bottom sheet type to the scaffold inside a coroutine. It first records
 * the outgoing sheet in previousBottomSheet. Then, depending on the type's initial display, it
 * usually hides any visible sheet, publishes the new type to currentBottomSheet, and animates the
 * sheet to full or partial height. A null type hides the sheet and clears the current value.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.map2.BottomSheetType
import sc.luup.luup_android.ui.map2.isSameTypeAs

/**
 * BottomSheetTypeが変更された時の副作用を呼び出す処理。
 */
internal fun onBottomSheetTypeChange(
    scope: CoroutineScope,
    type: BottomSheetType?,
    currentBottomSheet: MutableState<BottomSheetType?>,
    previousBottomSheet: MutableState<BottomSheetType?>,
    scaffoldState: BottomSheetScaffoldState,
    map2UiState: Map2UiState,
    currentPortBottomSheetActions: CurrentPortBottomSheetActions,
) {
    // This is set synchronously, before the launched coroutine reassigns currentBottomSheet, so
    // the NearByPort branch compares against the sheet that was actually showing.
    previousBottomSheet.value = currentBottomSheet.value
    scope.launch {
        when (type?.initialDisplay) {
            is BottomSheetType.InitialDisplay.Expand -> {
                scaffoldState.hideBottomSheetIfNeeded()
                currentBottomSheet.value = type
                scaffoldState.bottomSheetState.expand()
            }

            is BottomSheetType.InitialDisplay.PartialExpand -> {
                scaffoldState.hideBottomSheetIfNeeded()
                currentBottomSheet.value = type
                scaffoldState.bottomSheetState.partialExpand()
            }

            is BottomSheetType.InitialDisplay.Custom.NearByPort -> {
                // When isSameTypeAs matches the previous sheet, the hide step is skipped and the
                // sheet moves straight to partial height.
                if (!previousBottomSheet.value.isSameTypeAs(type)) {
                    scaffoldState.hideBottomSheetIfNeeded()
                }
                currentBottomSheet.value = type
                scaffoldState.bottomSheetState.partialExpand()
            }

            is BottomSheetType.InitialDisplay.Custom.CurrentPort -> {
                scaffoldState.hideBottomSheetIfNeeded()
                currentBottomSheet.value = type
                // A compact partial height shows the sheet partially. Otherwise it expands fully,
                // and onHeightShrunk is called only after expand returns.
                if (map2UiState.isCurrentPortPartialHeightCompact) {
                    scaffoldState.bottomSheetState.partialExpand()
                } else {
                    scaffoldState.bottomSheetState.expand()
                    currentPortBottomSheetActions.onHeightShrunk()
                }
            }

            null -> {
                // 表示させない場合は非表示
                scaffoldState.bottomSheetState.hide()
                currentBottomSheet.value = null
            }
        }
    }
}
