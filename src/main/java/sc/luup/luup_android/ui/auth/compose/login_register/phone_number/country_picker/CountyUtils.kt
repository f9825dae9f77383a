/*
 * Loads the picker's countries from the Countries.csv asset and sorts them for the device
 * language. getAllCountries checks the language once and passes that flag to readCsvAsList, so
 * every Country gets the same displayedInJpn. It then sorts by the matching name field. An
 * IOException returns Countries() instead of being thrown.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import sc.luup.luup_android.util.LocaleUtil

// Assetsフォルダのデータから国リストを取得
fun getAllCountries(context: Context): Countries {
    val isJapanese = LocaleUtil.isJapanese()
    return try {
        readCsvAsList(context, "Countries.csv", isJapanese).also { countries ->
            if (isJapanese) {
                // sortBy is stable, so rows with equal keys keep their CSV order.
                countries.sortBy { it.normalizedJPName }
            } else {
                countries.sortBy { it.enName }
            }
        }.let {
            Countries(it)
        }
    } catch (e: IOException) {
        Countries()
    }
}

@Throws(IOException::class)
private fun readCsvAsList(
    context: Context,
    filename: String,
    isJapanese: Boolean,
    encoding: Charset = Charsets.UTF_8
): ArrayList<Country> {
    var countries = ArrayList<Country>()

    val inputStream: InputStream = context.assets.open(filename)

    countries = inputStream
        .bufferedReader(encoding)
        .readLines()
        .map { it.split(",") }
        .filter { it.size == 6 && it[0].trim() != "code" }
        .map {
            Country(
                code = it[0].trim(),
                enName = it[1].trim(),
                jpName = it[2].trim(),
                normalizedJPName = it[3].trim(),
                emoji = it[4].trim(),
                isoCode = it[5].trim(),
                displayedInJpn = isJapanese
            )
        }
        // ArrayListへ変換
        .let(::ArrayList)

    return countries
}
