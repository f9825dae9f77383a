/*
 * Holds ready-made composable lambdas that render two sample LuupDialog setups with empty click
 * and dismiss handlers: an error dialog and a confirmation for cancelling a ride reservation. The
 * description and button content are stored as separate fields, and the dialog lambdas pass those
 * fields into LuupDialog's slots. Each field is created once with the object, so every use shares
 * the same lambda instance.
 */
package sc.luup.luup_android.core.designsystem.compose.component.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object `ComposableSingletons$LuupDialogKt` {
    /**
     * The Text runs in ColumnScope because it fills the dialog's description slot, and it takes
     * its color from the theme's onBackgroundPrimary token.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit =
        {
            Text(
                text = "エラーが発生しました。お手数ですが初めからやり直してください。",
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }

    /**
     * The error dialog has no optional buttons, so only the general close button is shown.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            LuupDialog(
                modifier = Modifier.fillMaxWidth(),
                title = "エラーが発生しました",
                description = lambda_1,
                generalButtonText = "とじる",
                onGeneralButtonClick = {},
                onDismissRequest = {},
            )
        }

    internal val lambda_3: @Composable ColumnScope.() -> Unit =
        {
            Text(
                text = "キャンセルすると、予約していた車両・返却ポートを他のユーザーが利用できるようになります",
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }

    /**
     * Fills the optionalButtons slot with one primary cancel-reservation button whose click
     * handler does nothing.
     */
    internal val lambda_4: @Composable ColumnScope.() -> Unit =
        {
            LuupDialogButtonsLayout(
                primaryButtonText = "ライド予約をキャンセル",
                onPrimaryButtonClick = {},
            )
        }

    /**
     * Combines lambda_3 as the description and lambda_4 as the optional buttons with the general
     * close button.
     */
    internal val lambda_5: @Composable () -> Unit =
        {
            LuupDialog(
                modifier = Modifier.fillMaxWidth(),
                title = "ライド予約をキャンセルしますか？",
                description = lambda_3,
                optionalButtons =
                lambda_4,
                generalButtonText = "とじる",
                onGeneralButtonClick = {},
                onDismissRequest = {},
            )
        }
}
