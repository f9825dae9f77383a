/*
 * Reports whether the default Locale's country code, lowercased, is jp; the locale's language
 * plays no part in the check.
 */
package sc.luup.luup_android.util

import android.annotation.SuppressLint
import com.stripe.android.core.model.getCountryCode
import java.util.Locale

object LocaleUtil {
    @SuppressLint("RestrictedApi")
    private fun deviceCountryIso(): String {
        val locale = Locale.getDefault()
        return locale.getCountryCode().value.lowercase()
    }

    fun isJapanese() = deviceCountryIso() == "jp"
}
