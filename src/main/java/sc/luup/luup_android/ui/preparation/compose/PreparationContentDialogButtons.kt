/*
 * Renders the single primary button of the dialog for a ride preparation page content error, with
 * a localized label, and hands the click to the caller.
 */
package sc.luup.luup_android.ui.preparation.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout

/**
 * The ColumnScope receiver means this can only be called inside a Column, such as a dialog body.
 */
@Composable
internal fun ColumnScope.PreparationContentDialogButtons(onClickRidePreparationPageContentErrorPrimaryButton: () -> Unit) =
    LuupDialogButtonsLayout(
        primaryButtonText = stringResource(R.string.preparation_ride_preparation_page_content_error_primary_button_text),
        onPrimaryButtonClick = onClickRidePreparationPageContentErrorPrimaryButton,
    )
