/*
 * Looks up countries by ISO code, giving either a list index or a Country.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker

data class Countries(
    val elements: List<Country> = emptyList(),
) {

    /**
     * Returns the index of the first match, or -1 when nothing matches or the list is empty.
     */
    fun initialIndex(simCountryIso: String): Int {
        if (elements.isNotEmpty()) {
            for ((index, country) in elements.withIndex()) {
                if (country.isoCode == simCountryIso) return index
            }
        }
        // -1: none
        return -1
    }

    /**
     * If no country matches, falls back to Country.ofJapan().
     */
    fun simCountry(simCountryIso: String): Country =
        elements.find { country ->
            country.isoCode == simCountryIso
        } ?: Country.ofJapan()
}
