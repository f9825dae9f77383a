package sc.luup.luup_android.ui.liability_insurance.compose

/**
 * The five entered characters of the serial number, one per cell, which cell has the focus (bit n
 * set for cell n) and the certificate's image URL once it is known.
 */
data class LiabilityInsuranceUiState(
    val inputDigits: String = "",
    val digit1: String = "",
    val digit2: String = "",
    val digit3: String = "",
    val digit4: String = "",
    val digit5: String = "",
    val focusFlagOnDigits: Int = 1,
    val progressState: LiabilityInsuranceProgressState? = null,
    val insuranceCertificateUrl: String? = null,
) {
    fun isAllDigitsFilled(): Boolean = inputDigits.length == 5
}

sealed class LiabilityInsuranceProgressState {
    data object InProgress : LiabilityInsuranceProgressState()

    data object Success : LiabilityInsuranceProgressState()

    data class Failure(val message: String) : LiabilityInsuranceProgressState()
}
