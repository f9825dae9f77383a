/*
 * Sets CVC input filters on a CvcEditText from the card brand detected in the given number. Spaces
 * are removed first, so "4242 4242" and "42424242" are detected the same way.
 */
package app.cardform

import android.text.InputFilter
import com.stripe.android.model.CardBrand
import com.stripe.android.view.CvcEditText

class CvcFilterUpdater(
    private val cardNumber: String
) : Function1<CvcEditText, Unit> {
    override fun invoke(editText: CvcEditText) {
        val cleanNumber = cardNumber.replace(" ", "")
        val brand = CardBrand.fromCardNumber(cleanNumber)
        when (brand) {
            // setFilters replaces the whole filter array. American Express and unknown brands
            // allow 4 characters and the listed brands allow 3. Any other brand leaves the
            // existing filters in place.
            CardBrand.AmericanExpress, CardBrand.Unknown -> editText.setFilters(
                arrayOf(
                    CardInputFilter(1),
                    InputFilter.LengthFilter(4)
                )
            )

            CardBrand.Visa, CardBrand.MasterCard, CardBrand.Discover,
            CardBrand.JCB, CardBrand.DinersClub, CardBrand.CartesBancaires, CardBrand.UnionPay
            -> editText.setFilters(arrayOf(CardInputFilter(0), InputFilter.LengthFilter(3)))

            else -> {}
        }
    }
}
