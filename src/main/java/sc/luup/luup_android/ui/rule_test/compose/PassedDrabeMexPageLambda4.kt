/*
 * Inline composable rendering PassedDrabeMexContent with isBeforeFirstTimeRide true and no-op
 * button callbacks.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Composable

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun PassedDrabeMexPageLambda4() {
    PassedDrabeMexContent(
        revisedDrabeMexText = object : PassedDrabeMexUiState {
            // The anonymous object overrides just this one property of PassedDrabeMexUiState.
            override val isBeforeFirstTimeRide = true
        },
        onClickTryElectricKickBoardButton = { },
        onTryElectricKickBoardButtonComplete = { },
        onClickCheckAllButton = {},
    )
}
