/*
 * Holds stored composable lambdas for DiscountHelpDialog: one supplies its message text, the other
 * shows the dialog with an empty dismiss handler.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The ColumnScope receiver means this text is emitted as a column child, coloured by a theme
 * token.
 */
val discountHelpDialogLambda1: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.check_list_status_discount_help_dialog_message),
        color = LuupTheme.colorToken.onBackgroundPrimary,
    )
}

val discountHelpDialogLambda2: @Composable () -> Unit = {
    DiscountHelpDialog(
        onDismissRequest = {},
    )
}
