/*
 * Routes one untyped value into the card form by field index. Index 0 sets expiry month and 1 sets
 * expiry year; any other index treats the value as CVV text, stores it and validates it.
 */
package app.cardform

import payment.CreditCardViewModel

class CardFieldValueHandler(
    private val model: CreditCardViewModel,
    private val field: Int
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (field) {
            0 -> {
                // The cast as Int? lets null through, but a non-null value that is not an Int
                // throws ClassCastException.
                model.cardFormState.expiryMonth.value = o as Int?
            }
            1 -> {
                model.cardFormState.expiryYear.value = o as Int?
            }
            else -> {
                // A null or non-String value throws here, before the model is touched.
                val cvv = o as String
                model.updateCardInput(cvv = cvv)
                model.validate(inputCvc = cvv)
            }
        }
    }
}
