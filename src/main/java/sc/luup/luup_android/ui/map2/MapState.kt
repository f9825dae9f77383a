/*
 * Describes each phase of the ride map screen as one of eight parcelable singleton states, so a
 * state can be kept in saved instance state and matched exhaustively with when. Each state
 * supplies its own location-permission check and its select-mode title string, icon and icon size.
 * The base class derives the layout and visibility flags from type checks on this, so adding a
 * state means adding it to every flag that should include it.
 */
package sc.luup.luup_android.ui.map2

import android.Manifest
import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.util.LocationServiceUtil
import sc.luup.luup_android.util.PermissionUtil

/**
 * Sealed, so the eight data objects below are the only states and a when over MapState needs no
 * else branch.
 */
sealed class MapState : Parcelable {
    /**
     * BeforeRide returns true without querying anything. The other pre-ride states need fine
     * location plus the location service enabled. The three riding states also need background
     * location.
     */
    abstract fun checkPermissionFineLocation(context: Context): Boolean

    /**
     * The four select-mode states return the accent black color. All other states return a
     * transparent color.
     */
    @ColorRes
    abstract fun statusBarBackgroundColorRes(): Int

    /**
     * Holds a real resource only in the four states where isInSelectMode is true. Riding returns 0
     * and the other non-select states return -1.
     */
    @StringRes
    abstract fun selectModeTitleStringRes(): Int

    @DrawableRes
    abstract fun selectModeTitleIconRes(): Int
    /**
     * The four select-mode states use 20 by 26, or 26 by 26 for RideEndSelectCurrentPort. Every
     * other state returns 1.
     */
    abstract fun selectModeTitleIconWidthSize(): Int
    abstract fun selectModeTitleIconHeightSize(): Int

    /**
     * Includes every riding state through isRidingState. For example, RideEndSelectCurrentPort has
     * no direct check here but is still compact.
     */
    val isCompactButtonLayout: Boolean
        get() = this is BeforeRideStartRidePopup || this is Reserving || this is Riding || this.isRidingState
    /**
     * True only for BeforeRide, BeforeRideSelectDestination and BeforeRideSelectStartDevice, the
     * three states not covered by the compact check.
     */
    val isNormalButtonLayout: Boolean
        get() = !isCompactButtonLayout
    val isRidingState: Boolean
        get() = this is Riding || this is RidingChangeReturnPort || this is RideEndSelectCurrentPort
    /**
     * Exactly the four states whose title, icon and size methods return real values.
     */
    val isInSelectMode: Boolean
        get() = this is BeforeRideSelectDestination || this is BeforeRideSelectStartDevice || this is RidingChangeReturnPort || this is RideEndSelectCurrentPort
    /**
     * Select mode without BeforeRideSelectStartDevice, since that state picks a start device
     * rather than a port to go to.
     */
    val isSelectDestinationState: Boolean
        get() = this is BeforeRideSelectDestination || this is RidingChangeReturnPort || this is RideEndSelectCurrentPort
    val isBeforeRideSelectDestination: Boolean
        get() = this is BeforeRideSelectDestination
    val isBeforeRideStartRidePopup: Boolean
        get() = this is BeforeRideStartRidePopup
    /**
     * True for the three BeforeRide states that are not device selection, plus
     * RidingChangeReturnPort. False for Riding, Reserving and the two other select states.
     */
    val shouldOneHourAfterCurrent: Boolean
        get() = this is BeforeRide || this is BeforeRideSelectDestination || this is BeforeRideStartRidePopup || this is RidingChangeReturnPort
    val isPreRideState: Boolean
        get() = this is BeforeRide || this is BeforeRideSelectStartDevice
    /**
     * Reserving is the only state outside this set and the pre-ride set that still shows this
     * snackbar.
     */
    val isSnackbarOutsideAreaVisible: Boolean
        get() = this is BeforeRide || this is Reserving || this is Riding

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object BeforeRide : MapState() {
        /**
         * The idle map does not gate anything on location, so no permission or service check runs
         * here.
         */
        override fun checkPermissionFineLocation(context: Context) = true
        override fun statusBarBackgroundColorRes() = android.R.color.transparent
        override fun selectModeTitleStringRes() = -1
        override fun selectModeTitleIconRes() = -1
        override fun selectModeTitleIconWidthSize() = 1
        override fun selectModeTitleIconHeightSize() = 1
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object BeforeRideSelectDestination : MapState() {
        /**
         * The && short-circuits, so the location service is only queried once the permission is
         * granted.
         */
        override fun checkPermissionFineLocation(context: Context): Boolean {
            return PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    LocationServiceUtil.isLocationEnabled(context)
        }

        /**
         * Accent black is shared with the other select-mode states so the status bar matches the
         * selection title bar.
         */
        override fun statusBarBackgroundColorRes() = R.color.color_palette_accent_black
        override fun selectModeTitleStringRes() = sc.luup.luup_android.R.string.map_select_destination_port_title
        override fun selectModeTitleIconRes() = R.drawable.map_return_status_ok_nobadge_unselected
        override fun selectModeTitleIconWidthSize() = 20
        override fun selectModeTitleIconHeightSize() = 26
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object BeforeRideSelectStartDevice : MapState() {
        override fun checkPermissionFineLocation(context: Context): Boolean {
            return PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    LocationServiceUtil.isLocationEnabled(context)
        }

        override fun statusBarBackgroundColorRes() = R.color.color_palette_accent_black
        override fun selectModeTitleStringRes() = sc.luup.luup_android.R.string.map_select_start_port_title
        override fun selectModeTitleIconRes() = R.drawable.map_ride_status_ok_nobadge_unselected
        override fun selectModeTitleIconWidthSize() = 20
        override fun selectModeTitleIconHeightSize() = 26
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object BeforeRideStartRidePopup : MapState() {
        override fun checkPermissionFineLocation(context: Context): Boolean {
            return PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    LocationServiceUtil.isLocationEnabled(context)
        }

        override fun statusBarBackgroundColorRes() = android.R.color.transparent
        override fun selectModeTitleStringRes() = -1
        override fun selectModeTitleIconRes() = -1
        override fun selectModeTitleIconWidthSize() = 1
        override fun selectModeTitleIconHeightSize() = 1
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object Reserving : MapState() {
        override fun checkPermissionFineLocation(context: Context): Boolean {
            return PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    LocationServiceUtil.isLocationEnabled(context)
        }

        override fun statusBarBackgroundColorRes() = android.R.color.transparent
        override fun selectModeTitleStringRes() = -1
        override fun selectModeTitleIconRes() = -1
        override fun selectModeTitleIconWidthSize() = 1
        override fun selectModeTitleIconHeightSize() = 1
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object Riding : MapState() {
        /**
         * Riding states also require background location, checked after fine location. All three
         * conditions must hold, or the check returns false.
         */
        override fun checkPermissionFineLocation(context: Context): Boolean {
            return PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                    LocationServiceUtil.isLocationEnabled(context)
        }

        /**
         * Resolves transparent from the app's own R, not from android.R as the pre-ride states do.
         */
        override fun statusBarBackgroundColorRes() = sc.luup.luup_android.R.color.transparent
        /**
         * Returns 0, where the other non-select states return -1. Code that checks for -1 will not
         * treat Riding the same way.
         */
        override fun selectModeTitleStringRes() = 0
        override fun selectModeTitleIconRes() = -1
        override fun selectModeTitleIconWidthSize() = 1
        override fun selectModeTitleIconHeightSize() = 1
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object RidingChangeReturnPort : MapState() {
        override fun checkPermissionFineLocation(context: Context): Boolean {
            return PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                    LocationServiceUtil.isLocationEnabled(context)
        }

        override fun statusBarBackgroundColorRes() = R.color.color_palette_accent_black
        /**
         * Reuses the destination icon and 20 by 26 size from BeforeRideSelectDestination, with its
         * own title for changing the return port mid-ride.
         */
        override fun selectModeTitleStringRes() = sc.luup.luup_android.R.string.map_select_return_port_title
        override fun selectModeTitleIconRes() = R.drawable.map_return_status_ok_nobadge_unselected
        override fun selectModeTitleIconWidthSize() = 20
        override fun selectModeTitleIconHeightSize() = 26
    }

    @Parcelize
    @StabilityInferred(parameters = 1)
    data object RideEndSelectCurrentPort : MapState() {
        override fun checkPermissionFineLocation(context: Context): Boolean {
            return PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    PermissionUtil.isAllowed(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                    LocationServiceUtil.isLocationEnabled(context)
        }

        override fun statusBarBackgroundColorRes() = R.color.color_palette_accent_black
        override fun selectModeTitleStringRes() = sc.luup.luup_android.R.string.map_select_current_port_title
        /**
         * Uses the goal icon at a square 26 by 26, unlike the 20 by 26 used by the other three
         * select-mode states.
         */
        override fun selectModeTitleIconRes() = R.drawable.map_goal_nobadge_unselected
        override fun selectModeTitleIconWidthSize() = 26
        override fun selectModeTitleIconHeightSize() = 26
    }
}
