/*
 * Thin wrappers that turn each map-screen dialog into a LuupDialogLayout call. LaunchMessageDialog
 * is the shared adapter: it fills LuupDialogLayout's four two-argument callbacks by position and
 * ignores both arguments of each. CloseOnlyDialog builds on it with an empty primary action.
 * UnLockBikeDialog is the only one here that passes onEvent through LuupDialogActions instead of
 * plain lambdas.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogActions
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.map2.DialogEvent

/**
 * The map screen's dialogs as their previews call them: each one lays out its ui state through
 * LuupDialogLayout and hands the buttons to the given callbacks. Dismissing acts as the close button.
 */
@Composable
fun BLEInstructionDialog(state: BLEInstructionDialogUiState, onClickGeneralButton: () -> Unit) =
    CloseOnlyDialog(state, onClickGeneralButton)

/**
 * Button handling is left to LuupDialogActions built from onEvent, so this dialog reports
 * DialogEvent values rather than calling fixed lambdas.
 */
@Composable
fun UnLockBikeDialog(uiState: UnLockBikeDialogUiState, onEvent: (DialogEvent) -> Unit) =
    LuupDialogLayout(uiState, LuupDialogActions(onEvent))

@Composable
fun AtoAOutOfOperatingHoursDialog(onClickGeneralButton: () -> Unit) =
    CloseOnlyDialog(AtoAOutOfOperatingHoursDialogUiState(), onClickGeneralButton)

@Composable
fun RideReserveCancelledDialog(
    modifier: Modifier = Modifier,
    state: RideReserveCancelledDialogUiState,
    onClickCloseButton: () -> Unit,
) = CloseOnlyDialog(state, onClickCloseButton)

/**
 * onClickCloseButton is passed twice, for the general button and the close icon, so both end the
 * dialog the same way.
 */
@Composable
fun RideReserveCancelRequestDialog(
    modifier: Modifier = Modifier,
    state: RideReserveCancelRequestDialogUiState,
    onClickCloseButton: () -> Unit,
    onClickPrimaryButton: () -> Unit,
) = LaunchMessageDialog(state, onClickPrimaryButton, onClickCloseButton, onClickCloseButton)

/**
 * Positional mapping: the first callback runs the primary action, the second is swallowed, the
 * third runs the general button and the fourth the close icon.
 */
@Composable
fun LaunchMessageDialog(
    uiState: LuupDialogUiState,
    onPrimaryButtonClick: () -> Unit,
    onGeneralButtonClick: () -> Unit,
    onCloseIconButtonClick: () -> Unit,
) = LuupDialogLayout(
    uiState,
    { _, _ -> onPrimaryButtonClick() },
    { _, _ -> },
    { _, _ -> onGeneralButtonClick() },
    { _, _ -> onCloseIconButtonClick() },
)

/**
 * The primary slot gets an empty lambda, and one handler serves both the general button and the
 * close icon.
 */
@Composable
private fun CloseOnlyDialog(uiState: LuupDialogUiState, onClickGeneralButton: () -> Unit) =
    LaunchMessageDialog(uiState, {}, onClickGeneralButton, onClickGeneralButton)
