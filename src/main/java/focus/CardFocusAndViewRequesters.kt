/*
 * Groups one view-and-focus requester pair for each of three card fields (number, expiry date and
 * CVC), with equality, hashing and text built from those three fields.
 */
package focus

class CardFocusAndViewRequesters {
    val cardNumber = FieldFocusAndView()
    val expiryDate = FieldFocusAndView()
    val cvc = FieldFocusAndView()
    /**
     * Lists the fields in form order; because this list is derived from them, equals and hashCode
     * leave it out.
     */
    val requesters: List<FieldFocusAndView> = listOf(cardNumber, expiryDate, cvc)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardFocusAndViewRequesters) return false
        if (cardNumber != other.cardNumber) return false
        if (expiryDate != other.expiryDate) return false
        if (cvc != other.cvc) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cardNumber.hashCode()
        result = result * 31 + expiryDate.hashCode()
        result = result * 31 + cvc.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardFocusAndViewRequesters(cardNumber=$cardNumber, expiryDate=$expiryDate, cvc=$cvc)"
    }
}
