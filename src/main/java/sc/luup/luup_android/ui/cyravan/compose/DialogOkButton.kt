package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout

/**
 * Renders a single OK button that runs onClickNotHavePrimaryButton. This dialog offers no
 * secondary action.
 */
@Composable
private fun ColumnScope.DialogButtons(
    onClickNotHavePrimaryButton: () -> Unit,
) {
    LuupDialogButtonsLayout(
        primaryButtonText = stringResource(id = R.string.common_ok),
        onPrimaryClick = onClickNotHavePrimaryButton,
    )
}
