/*
 * Holds the map's marker bitmaps and picks which one to draw for a pin. Each bitmap is loaded from
 * a drawable when an instance is built with default arguments, and the Maps SDK's
 * BitmapDescriptorFactory must be ready before that happens. Start and goal pins are looked up by
 * PinUiType only. Port pins go through several steps in order: MapStatusMarkerTable chooses the
 * ride or return table by PortFilterType, MapWithDefault picks an entry by PinUiType,
 * StatusMarkerIcon chooses OK or NG art by PortType, and SelectableMarkerIcon chooses between
 * selected, small and default art.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.entity.PinUiType
import sc.luup.luup_android.core.entity.PortFilterType
import sc.luup.luup_android.core.entity.PortType
import sc.luup.luup_android.ui.map2.ZoomType

/**
 * Each default argument calls fromResource once per instance, so building MarkerIcons() with no
 * arguments loads every drawable listed here. The three small descriptors are passed by reference
 * into the status icons as their shrink images. Because this is a data class, equality and copy
 * cover all of these constructor properties.
 */
data class MarkerIcons(
    // XSmall
    private val smallOk: BitmapDescriptor =
        fromResource(R.drawable.map_small_ok),
    private val smallIncentive: BitmapDescriptor =
        fromResource(R.drawable.map_small_incentive),
    private val smallNg: BitmapDescriptor =
        fromResource(R.drawable.map_small_ng),

    // Start Pin
    val startDefault: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_start_nobadge_unselected),
            fromResource(R.drawable.map_start_nobadge_selected),
            null
        ),
    private val startCoupon: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_start_coupon_unselected),
            fromResource(R.drawable.map_start_coupon_selected),
            null
        ),
    private val startIncentiveScooter: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_start_kickboard_incentive_unselected),
            fromResource(R.drawable.map_start_kickboard_incentive_selected),
            null
        ),
    private val startIncentiveBike: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_start_cycle_incentive_unselected),
            fromResource(R.drawable.map_start_cycle_incentive_selected),
            null
        ),
    private val startPresent: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_start_present_unselected),
            fromResource(R.drawable.map_start_present_selected),
            null
        ),

    // Goal Pin
    val goalDefault: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_goal_nobadge_unselected),
            fromResource(R.drawable.map_goal_nobadge_selected),
            null
        ),
    private val goalCoupon: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_goal_coupon_unselected),
            fromResource(R.drawable.map_goal_coupon_selected),
            null
        ),
    private val goalPresent: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_goal_present_unselected),
            fromResource(R.drawable.map_goal_present_selected),
            null
        ),

    // Status Port Pin::Ride
    private val rideStatusDefault: StatusMarkerIcon =
        StatusMarkerIcon(
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ok_nobadge_unselected),
                fromResource(R.drawable.map_ride_status_ok_nobadge_selected),
                smallOk
            ),
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ng_nobadge_unselected),
                fromResource(R.drawable.map_ride_status_ng_nobadge_selected),
                smallNg
            )
        ),
    private val rideStatusCoupon: StatusMarkerIcon =
        StatusMarkerIcon(
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ok_coupon_unselected),
                fromResource(R.drawable.map_ride_status_ok_coupon_selected),
                smallIncentive
            ),
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ng_coupon_unselected),
                fromResource(R.drawable.map_ride_status_ng_coupon_selected),
                smallNg
            )
        ),
    private val rideStatusPresent: StatusMarkerIcon =
        StatusMarkerIcon(
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ok_present_unselected),
                fromResource(R.drawable.map_ride_status_ok_present_selected),
                smallIncentive
            ),
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ng_present_unselected),
                fromResource(R.drawable.map_ride_status_ng_present_selected),
                smallNg
            )
        ),
    private val rideStatusIncentiveScooter: StatusMarkerIcon =
        StatusMarkerIcon(
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ok_kickboard_incentive_unselected),
                fromResource(R.drawable.map_ride_status_ok_kickboard_incentive_selected),
                smallIncentive
            ),
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ng_kickboard_incentive_unselected),
                fromResource(R.drawable.map_ride_status_ng_kickboard_incentive_selected),
                smallNg
            )
        ),
    private val rideStatusIncentiveBike: StatusMarkerIcon =
        StatusMarkerIcon(
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ok_cycle_incentive_unselected),
                fromResource(R.drawable.map_ride_status_ok_cycle_incentive_selected),
                smallIncentive
            ),
            SelectableMarkerIcon(
                fromResource(R.drawable.map_ride_status_ng_cycle_incentive_unselected),
                fromResource(R.drawable.map_ride_status_ng_cycle_incentive_selected),
                smallNg
            )
        ),

    // Status Port Pin::Return
    private val returnStatusDefault: StatusMarkerIcon =
        StatusMarkerIcon(
            SelectableMarkerIcon(
                fromResource(R.drawable.map_return_status_ok_nobadge_unselected),
                fromResource(R.drawable.map_return_status_ok_nobadge_selected),
                smallOk
            ),
            SelectableMarkerIcon(
                fromResource(R.drawable.map_return_status_ng_nobadge_unselected),
                fromResource(R.drawable.map_return_status_ng_nobadge_selected),
                smallNg
            )
        ),
    private val returnStatusPresent: StatusMarkerIcon =
        StatusMarkerIcon(
            SelectableMarkerIcon(
                fromResource(R.drawable.map_return_status_ok_present_unselected),
                fromResource(R.drawable.map_return_status_ok_present_selected),
                smallIncentive
            ),
            SelectableMarkerIcon(
                fromResource(R.drawable.map_return_status_ng_present_unselected),
                fromResource(R.drawable.map_return_status_ng_present_selected),
                smallNg
            )
        ),
    private val returnStatusCoupon: StatusMarkerIcon =
        StatusMarkerIcon(
            SelectableMarkerIcon(
                fromResource(R.drawable.map_return_status_ok_coupon_unselected),
                fromResource(R.drawable.map_return_status_ok_coupon_selected),
                smallIncentive
            ),
            SelectableMarkerIcon(
                fromResource(R.drawable.map_return_status_ng_coupon_unselected),
                fromResource(R.drawable.map_return_status_ng_coupon_selected),
                smallNg
            )
        ),

    // Pin::No PortInfo
    val noPortInfo: SelectableMarkerIcon =
        SelectableMarkerIcon(
            fromResource(R.drawable.map_no_port_info_unselected),
            fromResource(R.drawable.map_no_port_info_selected),
            null
        ),

    val cityPin: BitmapDescriptor =
        fromResource(R.drawable.map_ride_status_ok_nobadge_unselected),

    // Search Place
    val searchPlace: BitmapDescriptor =
        fromResource(R.drawable.map_search_place),

    // My Location
    val myLocation: BitmapDescriptor =
        fromResource(R.drawable.map_my_location),

    // Found Device
    val foundDeviceKickboard: BitmapDescriptor =
        fromResource(R.drawable.map_found_device_kb),
    val foundDeviceCycle: BitmapDescriptor =
        fromResource(R.drawable.map_found_device_cycle),
) {
    // Start pins have art for four PinUiType values. Any other value falls back to startDefault,
    // which has no badge; for example, PRESENT resolves to startPresent.
    val startIcons: MapWithDefault<PinUiType, SelectableMarkerIcon> =
        MapWithDefault(
            defaultValue = startDefault,
            table = mapOf(
                PinUiType.DISCOUNT to startCoupon,
                PinUiType.PRESENT to startPresent,
                PinUiType.KICKBOARD_INCENTIVE to startIncentiveScooter,
                PinUiType.CYCLE_INCENTIVE to startIncentiveBike
            )
        )

    // Goal pins have art only for DISCOUNT and PRESENT. The incentive types therefore fall back to
    // goalDefault; for example, KICKBOARD_INCENTIVE draws the goal pin with no badge.
    val goalIcons: MapWithDefault<PinUiType, SelectableMarkerIcon> =
        MapWithDefault(
            defaultValue = goalDefault,
            table = mapOf(
                PinUiType.DISCOUNT to goalCoupon,
                PinUiType.PRESENT to goalPresent
            )
        )

    // Both status tables are built once, when the instance is constructed, and the result is
    // stored in this property. Lookups never rebuild them.
    val mapStatusIcons: MapStatusMarkerTable = run {
        // The ride table covers four badge variants. When a ride pin is shrunk, its OK state shows
        // smallIncentive for any badged type and smallOk for the default.
        val rideStatusIcons = MapWithDefault(
            defaultValue = rideStatusDefault,
            table = mapOf(
                PinUiType.DISCOUNT to rideStatusCoupon,
                PinUiType.PRESENT to rideStatusPresent,
                PinUiType.KICKBOARD_INCENTIVE to rideStatusIncentiveScooter,
                PinUiType.CYCLE_INCENTIVE to rideStatusIncentiveBike
            )
        )

        // The return table has no incentive entries, so KICKBOARD_INCENTIVE and CYCLE_INCENTIVE
        // resolve to returnStatusDefault. When shrunk and OK, those pins show smallOk rather than
        // smallIncentive.
        val returnStatusIcons = MapWithDefault(
            defaultValue = returnStatusDefault,
            table = mapOf(
                PinUiType.DISCOUNT to returnStatusCoupon,
                PinUiType.PRESENT to returnStatusPresent
            )
        )

        // Argument order matters: the ride table comes first and the return table second, matching
        // the constructor parameters.
        MapStatusMarkerTable(rideStatusIcons, returnStatusIcons)
    }

    // Pairs the art a port shows when it is usable (OK) with the art it shows when it is not (NG).
    // Each half is a SelectableMarkerIcon with its own small image.
    class StatusMarkerIcon(
        private val iconOK: SelectableMarkerIcon,
        private val iconNG: SelectableMarkerIcon,
    ) {
        /**
         * zoomType defaults to null, so callers that omit it never get the small image unless the
         * pin is selected and has no selected art.
         */
        fun getIcon(
            portType: PortType?,
            selected: Boolean,
            zoomType: ZoomType? = null
        ) = when (portType) {
            // Only ENABLE selects the OK art.
            PortType.ENABLE -> iconOK
            // A null port type is drawn the same as DISABLE. Because this when is used as an
            // expression with no else, adding a PortType constant would stop this compiling until
            // it gets a branch.
            PortType.DISABLE, null -> iconNG
        }.getIcon(selected, zoomType)
    }

    // iconDefault is the only descriptor that is never null, so every fallback ends on it. Start,
    // goal and noPortInfo pass a null small icon, so those pins keep full size when the map is
    // shrunk.
    class SelectableMarkerIcon(
        private val iconDefault: BitmapDescriptor,
        private val iconSelected: BitmapDescriptor?,
        private val iconSmall: BitmapDescriptor?
    ) {
        /**
         * Selection is checked before zoom. For example, isSelected=true with Shrink returns the
         * selected art, while isSelected=false with Shrink returns the small art when it exists
         * and the default art otherwise.
         */
        fun getIcon(isSelected: Boolean = false, zoomType: ZoomType? = null) =
            if (isSelected) {
                // This falls back to the default art when no selected variant was supplied.
                iconSelected ?: iconDefault
            } else if (zoomType == ZoomType.Shrink) {
                // Only ZoomType.Shrink looks at the small icon; a null zoomType or any other zoom
                // skips this branch.
                iconSmall ?: iconDefault
            } else {
                // An unselected pin at any zoom other than Shrink uses the default art.
                iconDefault
            }
    }

    // Wraps a read-only map so that a lookup always yields a value of type V, never null for a
    // missing key.
    class MapWithDefault<K, V>(
        private val defaultValue: V,
        private val table: Map<K, V>,
    ) {
        /**
         * getOrDefault returns defaultValue only when the key is absent from table; a key that is
         * present returns its stored value.
         */
        fun find(key: K) = table.getOrDefault(key, defaultValue)
    }

    // Keeps one PinUiType table for rideable ports and one for returnable ports, so callers do not
    // have to choose between them.
    class MapStatusMarkerTable(
        private val rideStatusIcons: MapWithDefault<PinUiType, StatusMarkerIcon>,
        private val returnStatusIcons: MapWithDefault<PinUiType, StatusMarkerIcon>,
    ) {
        /**
         * This is a two-step lookup: the filter type chooses the table, then the pin type chooses
         * the entry. For example, RETURNABLE with CYCLE_INCENTIVE yields returnStatusDefault.
         */
        fun find(filterType: PortFilterType, pinUiType: PinUiType) =
            when (filterType) {
                // Rideable filtering uses the ride table, which has the wider set of badge
                // variants.
                PortFilterType.RIDEABLE -> rideStatusIcons
                // The when has no else, so a new PortFilterType constant would fail to compile
                // here until it is mapped to a table.
                PortFilterType.RETURNABLE -> returnStatusIcons
            }.find(pinUiType)
    }
}
