package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout

/**
 * Renders one primary button labelled from age_proof_liquid_activate_error_primary_button_text.
 * Tapping it runs onClickLiquidActivateErrorPrimaryButton.
 */
@Composable
private fun ColumnScope.LiquidErrorDialogButtons(
    onClickLiquidActivateErrorPrimaryButton: () -> Unit,
) {
    LuupDialogButtonsLayout(
        primaryButtonText = stringResource(id = R.string.age_proof_liquid_activate_error_primary_button_text),
        onPrimaryClick = onClickLiquidActivateErrorPrimaryButton,
    )
}
