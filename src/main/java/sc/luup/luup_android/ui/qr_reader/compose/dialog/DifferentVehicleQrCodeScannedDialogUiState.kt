/*
 * Holds the texts for a two-button dialog shown when a different vehicle's QR code is scanned;
 * each text defaults to a string resource, so a no-argument instance gives the standard dialog.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Any single text can be overridden at a call site while the others keep their resource defaults.
 */
data class DifferentVehicleQrCodeScannedDialogUiState(
    override val title: AdaptiveString = AdaptiveString(R.string.different_vehicle_qr_code_scanned_dialog_title),
    override val description: AdaptiveString = AdaptiveString(R.string.different_vehicle_qr_code_scanned_dialog_message),
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.different_vehicle_qr_code_scanned_dialog_primary_button),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.different_vehicle_qr_code_scanned_dialog_general_button),
) : LuupDialogUiState.TwoButtonLayout.Default
