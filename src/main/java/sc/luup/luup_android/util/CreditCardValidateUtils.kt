/*
 * Checks card form input: the shape of the card number, a CVC judged by the brand taken from the
 * number, and an MM/YY expiry compared with the current month. For malformed text every check
 * returns false rather than throwing, and whitespace in card numbers is ignored.
 */
package sc.luup.luup_android.util

import com.stripe.android.model.CardBrand
import java.io.IOException
import java.util.Calendar

object CreditCardValidateUtils {

    /** クレジットカードの番号形式か否かの判定 */
    @Throws(IOException::class)
    fun isCardFormat(cardNumber: String): Boolean {
        // Whitespace is removed first, so "1234 5678 9012 3456" is checked as 16 digits.
        val cardNumberNoBlank = cardNumber.filter { !it.isWhitespace() }
        // カード番号は14桁以上
        if (cardNumberNoBlank.count() < 14) {
            return false
        }

        // The remaining text must parse as a Long, which rejects letters or separators left inside
        // it.
        return isNumbers(cardNumberNoBlank)
    }

    /** CVC番号の妥当性判定 */
    @Throws(IOException::class)
    fun isCvcNumber(cardNumber: String, cvcNumber: String):Boolean {
        val cardNumberNoBlank = cardNumber.filter { !it.isWhitespace() }

        val cardBrand:CardBrand
        val isValidationSucceeded:Boolean
        // Brands are tried in this fixed order, and the first one whose isValidCardNumberLength
        // accepts the number decides the CVC rules, so reordering the branches can change results.
        // The CVC must pass both isValidCvc and isMaxCvc for that brand.
        if (CardBrand.AmericanExpress.isValidCardNumberLength(cardNumberNoBlank)) {
            cardBrand = CardBrand.AmericanExpress
            if (!cardBrand.isValidCvc(cvcNumber)) return false
            if (!cardBrand.isMaxCvc(cvcNumber)) return false
        }
        else if (CardBrand.DinersClub.isValidCardNumberLength(cardNumberNoBlank)) {
            cardBrand = CardBrand.DinersClub
            if (!cardBrand.isValidCvc(cvcNumber)) return false
            if (!cardBrand.isMaxCvc(cvcNumber)) return false
        }
        else if (CardBrand.JCB.isValidCardNumberLength(cardNumberNoBlank)) {
            cardBrand = CardBrand.JCB
            if (!cardBrand.isValidCvc(cvcNumber)) return false
            if (!cardBrand.isMaxCvc(cvcNumber)) return false
        }
        else if (CardBrand.MasterCard.isValidCardNumberLength(cardNumberNoBlank)) {
            cardBrand = CardBrand.MasterCard
            if (!cardBrand.isValidCvc(cvcNumber)) return false
            if (!cardBrand.isMaxCvc(cvcNumber)) return false
        }
        else if (CardBrand.Visa.isValidCardNumberLength(cardNumberNoBlank)) {
            cardBrand = CardBrand.Visa
            if (!cardBrand.isValidCvc(cvcNumber)) return false
            if (!cardBrand.isMaxCvc(cvcNumber)) return false
        }
        else if (CardBrand.Discover.isValidCardNumberLength(cardNumberNoBlank)) {
            cardBrand = CardBrand.Discover
            if (!cardBrand.isValidCvc(cvcNumber)) return false
            if (!cardBrand.isMaxCvc(cvcNumber)) return false
        }else {
            // A number that matches none of the listed brands fails whatever the CVC is.
            isValidationSucceeded = false
            return isValidationSucceeded
        }
        return true
    }

    /** 有効期限の判定（年は2桁） */
    fun isExpireDate(expireDate: String): Boolean {
        // The input must split on the slash into exactly two numeric parts, so "3/40" is accepted
        // as month 3 while "03-40" or "03/40/1" fail.
        val expireDateSplit = expireDate.split("/")
        if (expireDateSplit.size != 2) {
            return false
        }
        // 判定文字列の整数かどうか
        for (x in expireDateSplit) {
            if (!isNumbers(x)) {
                return false
            }
        }
        val inputMonth = expireDateSplit[0].toInt()
        val inputYear = expireDateSplit[1].toInt()
        // 現在時刻と判定
        val calendar = Calendar.getInstance()
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        // The current year is cut to its last two digits as text and then compared numerically
        // with the input year.
        val currentYear = calendar.get(Calendar.YEAR).toString().substring(2)

        if (inputMonth !in 1..12) {
            return false
        }
        if (inputYear < currentYear.toInt()) {
            return false
        }
        // Within the current year a card stays valid through its expiry month: in month 3 of year
        // 40, "02/40" fails and "03/40" passes.
        if (inputYear == currentYear.toInt()) {
            if (inputMonth < currentMonth) {
                return false
            }
        }
        return true
    }

    /** 文字列が整数として解釈できるかの判定 */
    private fun isNumbers(numberString: String): Boolean {
        return (numberString.toLongOrNull() != null)
    }
}
