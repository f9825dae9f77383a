/*
 * Keeps the receipt email and name in SharedPreferences under separate keys, and each reads back
 * as null until it is first set.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

import sc.luup.luup_android.data.repository.ReceiptRepository

@Singleton
class ReceiptRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : ReceiptRepository {

    override fun getReceiptEmail(): String? {
        return sharedPreferences.getString("receipt_email", null)
    }

    override fun getReceiptName(): String? {
        return sharedPreferences.getString("receipt_name", null)
    }

    override fun setReceiptEmail(email: String) {
        // apply writes to disk in the background, but a read right after still sees the new value
        // from the in-memory preferences.
        sharedPreferences.edit().putString("receipt_email", email).apply()
    }

    override fun setReceiptName(name: String) {
        sharedPreferences.edit().putString("receipt_name", name).apply()
    }
}
