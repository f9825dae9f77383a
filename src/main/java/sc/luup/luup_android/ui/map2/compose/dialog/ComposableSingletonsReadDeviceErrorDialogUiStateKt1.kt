/*
 * Holds two stored composable lambdas, each turning a different exception with fixed title and
 * message text into a ReadDeviceErrorDialogUiState through ReadDeviceErrorDialogUiState.of and
 * passing it to LuupDialogLayout. Every dismiss and button callback is an empty two-argument
 * lambda, so these dialogs only draw and ignore all clicks.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import sc.luup.luup_android.core.entity.ExistUnpaidRideException
import sc.luup.luup_android.core.entity.PrepareException
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

internal object `ComposableSingletons$ReadDeviceErrorDialogUiStateKt` {
    /**
     * The fixed key keeps this lambda's group apart from lambda-2's, and the
     * ExistUnpaidRideException here carries text about a ride whose payment failed.
     */
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(key = -1992245040, tracked = false) @Composable {
        LuupDialogLayout(
            uiState =
                ReadDeviceErrorDialogUiState.of(
                    ExistUnpaidRideException(
                        title = "決済に失敗したライドがあります",
                        message = "「お支払い情報」からクレジットカードの有効性を確認し、「ライド履歴」から失敗したライドの決済処理を行ってください",
                    ),
                ),
            onDismissRequest = { _, _ -> },
            onPrimaryButtonClick = { _, _ -> },
            onSecondaryButtonClick = { _, _ -> },
            onGeneralButtonClick = { _, _ -> },
        )
    } as @Composable () -> Unit

    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        key = 1344556477, tracked = false
    ) @Composable {
        // Same layout and empty callbacks as lambda-1, but the state comes from a
        // PrepareException, so only the exception type and its text differ.
        LuupDialogLayout(
            uiState =
                ReadDeviceErrorDialogUiState.of(
                    PrepareException(
                        title = "キックボードの利用には準備が必要です",
                        message = "年齢確認と交通ルールテストを受験してください（所要時間目安：3~5分）",
                    ),
                ),
            onDismissRequest = {_, _ ->  },
            onPrimaryButtonClick = { _, _ ->  },
            onSecondaryButtonClick = { _, _ ->  },
            onGeneralButtonClick = { _, _ ->  },
        )
    } as @Composable () -> Unit
}
