/*
 * Immutable UI state for five-digit entry, keeping the full input and each digit separately.
 */
package app.ui.textfield

import app.shared.AppUtils

data class LiabilityInsuranceUiState(
    val inputDigits: String = "",
    val digit1: String = "",
    val digit2: String = "",
    val digit3: String = "",
    val digit4: String = "",
    val digit5: String = "",
    val focusFlagOnDigits: Int = 1,
    val progressState: AppUtils? = null,
    val insuranceCertificateUrl: String? = null,
) {
    /**
     * True only when inputDigits has exactly five characters.
     */
    val complete: Boolean = inputDigits.length == 5
}
