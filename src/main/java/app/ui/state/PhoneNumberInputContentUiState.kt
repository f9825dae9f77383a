/*
 * Holds phone input state, where the custom copy recomputes whether the form can be submitted
 * whenever a field changes.
 */
package app.ui.state

data class PhoneNumberInputContentUiState(
    val countryCode: String = "",
    val phoneNumber: String = "",
    val canSubmit: Boolean = false,
) {
    /**
     * Computed once at construction, for example countryCode 81 and phoneNumber 9012 give +819012.
     */
    val fullNumber = "+" + countryCode + phoneNumber

    /**
     * The named canSubmit argument matches only the generated copy, so the flag is set directly
     * and not recomputed.
     */
    fun withCanSubmit(canSubmit: Boolean): PhoneNumberInputContentUiState {
        return copy(canSubmit = canSubmit)
    }

    /**
     * Null arguments keep the current values, and canSubmit becomes true only when both fields are
     * non-empty.
     */
    fun copy(
        countryCode: String? = null,
        phoneNumber: String? = null,
    ): PhoneNumberInputContentUiState {
        val actualCountryCode = countryCode ?: this.countryCode
        val actualPhoneNumber = phoneNumber ?: this.phoneNumber
        val canSubmit = actualCountryCode.isNotEmpty() && actualPhoneNumber.isNotEmpty()
        return PhoneNumberInputContentUiState(
            actualCountryCode,
            actualPhoneNumber,
            canSubmit
        )
    }
}
