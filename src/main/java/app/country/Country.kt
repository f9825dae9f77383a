/*
 * One country's codes, names, emoji and a display flag.
 */
package app.country

data class Country(
    val code: String,
    val enName: String,
    val jpName: String,
    val normalizedJPName: String,
    val emoji: String,
    val isoCode: String,
    val displayedInJpn: Boolean,
)
