/*
 * The ride history navigation destinations, each carrying its route string in value.
 */
package sc.luup.luup_android.ui.ride_history

internal enum class RidingHistoryDestinations(val value: String) {
    HOME("home"),
    DETAILS("details"),
    RECEIPT("receipt")
}
