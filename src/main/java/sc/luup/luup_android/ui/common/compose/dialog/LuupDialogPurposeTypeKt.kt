/*
 * Extension properties report whether a LuupDialogPurposeType is one of three Map2 purposes, using
 * type checks rather than equality.
 */
package sc.luup.luup_android.ui.common.compose.dialog

val LuupDialogPurposeType.isLaunchMessage: Boolean
    get() = this is LuupDialogPurposeType.Map2.LaunchMessage

val LuupDialogPurposeType.isRideStartMessage: Boolean
    get() = this is LuupDialogPurposeType.Map2.RideStartMessage

val LuupDialogPurposeType.isNoInternetConnection: Boolean
    get() = this is LuupDialogPurposeType.Map2.NoInternetConnection
