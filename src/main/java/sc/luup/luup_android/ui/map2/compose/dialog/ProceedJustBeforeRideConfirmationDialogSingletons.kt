/*
 * Keeps composable lambdas as top-level values, so each is created once and reused: an empty
 * column-scoped content block, and a sample confirmation dialog built with fixed Japanese text and
 * two no-op callbacks.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide

/**
 * Draws nothing; fits any slot that expects ColumnScope content.
 */
internal val proceedJustBeforeRideConfirmationDialogEmptyContent: @Composable ColumnScope.() -> Unit = {
}

// Sample dialog shown with a low-battery confirmation and no-op callbacks.
internal val proceedJustBeforeRideConfirmationDialogLowBatterySample: @Composable () -> Unit = {
    ProceedJustBeforeRideConfirmationDialog(
        ProceedJustBeforeRide.Confirmation(
            "この車両のバッテリーは残りわずかです。別の車両のご利用をおすすめします。",
            "ライドする",
            "キャンセル",
        ),
        {},
        {},
    )
}
