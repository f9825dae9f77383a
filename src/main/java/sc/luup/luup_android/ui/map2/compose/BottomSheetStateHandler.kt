/*
 * Decides, for each kind of bottom sheet, whether a requested move of a Material3 sheet to Hidden,
 * PartiallyExpanded or Expanded is allowed, and fires callbacks that set or clear partial-expand
 * trigger flags. The nested Factory reads the current BottomSheetType and picks the matching
 * handler. That handler's confirmValueChange returns true to accept the new SheetValue and false
 * to refuse it. Refusing Hidden keeps the sheet on screen; a trigger is set to true when a hide is
 * refused and reset to false once a visible state is reached. The OptIn is needed because
 * SheetValue is experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.SheetValue
import sc.luup.luup_android.ui.map2.BottomSheetType

/**
 * BottomSheetStateHandler
 * 
 * BottomSheetの状態変更を処理するStrategyパターンの実装
 * 各BottomSheetTypeに応じた処理をカプセル化
 */
sealed interface BottomSheetStateHandler {

    /**
     * SheetStateの変更を処理
     *
     * @return true: 状態変更を許可, false: 状態変更を拒否
     */
    fun confirmValueChange(sheetValue: SheetValue): Boolean

    /**
     * デフォルトの処理 (BottomSheetType が null またはその他の場合)
     */
    data class Default(
        private val onCurrentPortPartialExpandTriggerChange: (Boolean) -> Unit,
        private val onReservationPartialExpandTriggerChange: (Boolean) -> Unit,
    ) : BottomSheetStateHandler {
        override fun confirmValueChange(sheetValue: SheetValue): Boolean {
            // 状態変更前にトリガーをリセット
            onCurrentPortPartialExpandTriggerChange(false)
            // Both triggers are cleared here because this handler covers a null or unmatched type,
            // where neither the CurrentPort nor the Reservation rules apply.
            onReservationPartialExpandTriggerChange(false)
            // Every target is accepted, Hidden included, unlike the three typed handlers, which
            // all refuse Hidden.
            return true
        }
    }

    /**
     * CurrentPort BottomSheet用の処理
     */
    data class CurrentPort(
        private val onCurrentPortHeightShrunk: () -> Unit,
        private val onCurrentPortPartialExpandTriggerChange: (Boolean) -> Unit,
    ) : BottomSheetStateHandler {

        override fun confirmValueChange(sheetValue: SheetValue): Boolean {
            // The when covers all three SheetValue entries with no else branch, so adding a
            // SheetValue entry would stop this from compiling until it is handled.
            return when (sheetValue) {
                SheetValue.Hidden -> {
                    // 隠れようとした場合、代わりに縮小する
                    onCurrentPortHeightShrunk()
                    // The shrink callback runs before the trigger is set, so the height change is
                    // requested first.
                    onCurrentPortPartialExpandTriggerChange(true)
                    // Returning false refuses Hidden, so the sheet stays where it was; for
                    // example, a swipe down from PartiallyExpanded leaves it partially expanded
                    // but shrunk.
                    false
                }
                SheetValue.PartiallyExpanded -> {
                    // 部分展開に到達したらトリガーをリセット
                    onCurrentPortPartialExpandTriggerChange(false)
                    true
                }
                SheetValue.Expanded -> {
                    // 展開に到達したらトリガーをリセット
                    onCurrentPortPartialExpandTriggerChange(false)
                    // Clearing here as well means a trigger set by an earlier refused hide does
                    // not stay set after the user fully expands the sheet.
                    true
                }
            }
        }
    }

    /**
     * Reservation BottomSheet用の処理
     */
    data class Reservation(
        private val reservationBottomSheetActions: ReservationBottomSheetActions,
        private val onReservationPartialExpandTriggerChange: (Boolean) -> Unit,
    ) : BottomSheetStateHandler {

        override fun confirmValueChange(sheetValue: SheetValue): Boolean {
            return when (sheetValue) {
                SheetValue.Hidden -> {
                    // 隠れようとした場合、部分展開に戻す
                    onReservationPartialExpandTriggerChange(true)
                    // Unlike CurrentPort, no shrink callback is called; only the trigger is set
                    // before the hide is refused.
                    false
                }
                SheetValue.PartiallyExpanded -> {
                    // 部分展開に到達
                    onReservationPartialExpandTriggerChange(false)
                    true
                }
                SheetValue.Expanded -> {
                    // 展開に到達
                    reservationBottomSheetActions.onReservationBottomSheetExpanded()
                    // The expanded action runs only on Expanded, not on PartiallyExpanded, and it
                    // runs before the trigger is cleared.
                    onReservationPartialExpandTriggerChange(false)
                    true
                }
            }
        }
    }

    /**
     * DeviceSearch BottomSheet用の処理
     */
    data object DeviceSearch : BottomSheetStateHandler {
        /**
         * Holds no callbacks, so it is a single object rather than a data class.
         */
        override fun confirmValueChange(sheetValue: SheetValue): Boolean {
            return when (sheetValue) {
                // No trigger is touched when Hidden is refused, so any flag keeps the value it
                // already had.
                SheetValue.Hidden -> {
                    // DeviceSearchは隠れず、部分展開のままにする
                    false
                }
                SheetValue.PartiallyExpanded -> {
                    // 部分展開に到達
                    true
                }
                SheetValue.Expanded -> {
                    // 展開に到達
                    true
                }
            }
        }
    }

    /**
     * The handler getter builds a new instance on every read, except for the DeviceSearch
     * singleton. The is checks match any instance of each type, and a null currentBottomSheet
     * falls through to Default.
     */
    companion object {
        /**
         * BottomSheetTypeに応じたHandlerを生成するファクトリ
         *
         * @param currentBottomSheet 現在のBottomSheetType
         * @param onCurrentPortHeightShrunk CurrentPort高さ縮小時のコールバック
         * @param onCurrentPortPartialExpandTriggerChange CurrentPort部分展開トリガー変更時
         * @param reservationBottomSheetActions Reservation用アクション
         * @param onReservationPartialExpandTriggerChange Reservation部分展開トリガー変更時
         */
        class Factory(
            private val currentBottomSheet: BottomSheetType?,
            private val onCurrentPortHeightShrunk: () -> Unit,
            private val onCurrentPortPartialExpandTriggerChange: (Boolean) -> Unit,
            private val reservationBottomSheetActions: ReservationBottomSheetActions,
            private val onReservationPartialExpandTriggerChange: (Boolean) -> Unit,
        ) {
            /**
             * 対応するBottomSheetStateHandler
             */
            val handler: BottomSheetStateHandler
                get() = when (currentBottomSheet) {
                    is BottomSheetType.CurrentPort -> CurrentPort(
                        onCurrentPortHeightShrunk = onCurrentPortHeightShrunk,
                        onCurrentPortPartialExpandTriggerChange = onCurrentPortPartialExpandTriggerChange,
                    )
                    is BottomSheetType.Reservation -> Reservation(
                        reservationBottomSheetActions = reservationBottomSheetActions,
                        onReservationPartialExpandTriggerChange = onReservationPartialExpandTriggerChange,
                    )
                    is BottomSheetType.DeviceSearch -> DeviceSearch
                    else -> Default(
                        onCurrentPortPartialExpandTriggerChange = onCurrentPortPartialExpandTriggerChange,
                        onReservationPartialExpandTriggerChange = onReservationPartialExpandTriggerChange,
                    )
                }
        }
    }
}
