/*
 * Sealed set of exactly two singleton cases, EndRide and Report, so a when over it can be
 * exhaustive.
 */
package sc.luup.luup_android.ui.end_ride.compose

sealed class LockingCheckType {
    object EndRide: LockingCheckType()
    object Report: LockingCheckType()
}
