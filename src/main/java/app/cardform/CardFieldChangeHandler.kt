/*
 * Handles text-and-focus callbacks for two card form fields, chosen by the field index given at
 * construction: index 0 is the card number and any other index is expiry. Each branch stores the
 * new text in the model and then sets error-display flags on the shared card form state from the
 * focus flag. It finishes by recomputing whether submit is enabled.
 */
package app.cardform

import payment.CreditCardViewModel

class CardFieldChangeHandler(
    private val model: CreditCardViewModel,
    private val field: Int
) : Function2<String, Boolean, Unit> {
    override fun invoke(p1: String, p2: Boolean) {
        when (field) {
            0 -> {
                val cardNumberText = p1
                val isCardNumberFocused = p2
                model.updateCardInput(cardNumber = cardNumberText)

                val handler = model.cardFormState
                val checkCardLength = handler.sdkVersion
                // The check uses the state's sdkVersion, not p1. When it is non-blank,
                // fallbackPolicy is true only while the field is unfocused, and validate gets that
                // value as the length. When it is blank, fallbackPolicy and files are both reset
                // to false.
                if (checkCardLength.isNotBlank()) {
                    handler.fallbackPolicy.value = !isCardNumberFocused
                    model.validate(length = checkCardLength)
                } else {
                    handler.fallbackPolicy.value = false
                    handler.files.value = false
                }

                // Runs after the flags and validation, so the submit state reflects this input.
                model.updateSubmitEnabled()
            }
            else -> {
                val expiryText = p1
                val isExpiryFocused = p2
                model.updateCardInput(expiry = expiryText)

                val handler = model.cardFormState
                val expiryDate = handler.expiryDate.value
                // This reads the state's expiryDate rather than p1. A non-blank date with the
                // field unfocused sets showExpiryError to true; a blank date always clears it.
                if (expiryDate.isNotBlank()) {
                    handler.showExpiryError.value = !isExpiryFocused
                } else {
                    handler.showExpiryError.value = false
                }

                model.updateSubmitEnabled()
            }
        }
    }
}
