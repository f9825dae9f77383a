/*
 * Stores a receipt name and email, and either getter may return null.
 */
package sc.luup.luup_android.data.repository

interface ReceiptRepository {
    fun getReceiptName(): String?

    fun setReceiptName(name: String)

    fun getReceiptEmail(): String?

    fun setReceiptEmail(email: String)
}
