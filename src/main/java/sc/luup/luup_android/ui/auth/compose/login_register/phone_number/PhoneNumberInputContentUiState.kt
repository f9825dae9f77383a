/*
 * Holds the phone form's input, and copyAndCalcCanSubmit updates its fields and recomputes
 * canSubmit.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number

data class PhoneNumberInputContentUiState(
    val countryCode: String = "",
    val phoneNumber: String = "",
    val canSubmit: Boolean = false,
) {
    /**
     * Built when the instance is constructed, so each copy recomputes it; being outside the
     * constructor, it is ignored by equals.
     */
    var internationalPhoneNumber: String = "+${countryCode}${phoneNumber}"

    /**
     * Null keeps the current value; e.g. countryCode "81" with an empty phoneNumber gives
     * canSubmit false.
     */
    fun copyAndCalcCanSubmit(
        countryCode: String? = null,
        phoneNumber: String? = null
    ): PhoneNumberInputContentUiState {
        val newCountryCode = countryCode ?: this.countryCode
        val newPhoneNumber = phoneNumber ?: this.phoneNumber
        return this.copy(
            countryCode = newCountryCode,
            phoneNumber = newPhoneNumber,
            canSubmit = newCountryCode.isNotEmpty() && newPhoneNumber.isNotEmpty()
        )
    }
}
