/*
 * Pairs a year-month label with the list of rides it holds.
 */
package sc.luup.luup_android.core.entity

data class MonthlyRides(
    val yearMonth: String,
    val rides: List<Ride>
)
