/*
 * Pairs a yearMonth label with its list of rides; it is not marked serializable.
 */
package app.model

data class MonthlyRides(
    val yearMonth:String,
    val rides:List<Ride>
)
