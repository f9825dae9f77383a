/*
 * Wraps the country list for lookup by ISO code.
 */
package app.country

data class Countries(
    val elements: List<Country>
){
    /**
     * Returns -1 when no country matches.
     */
    fun indexOfCountry(simCountryIso: String): Int =
        elements
            .indices
            .indexOfFirst { elements[it].isoCode == simCountryIso }
}
