/*
 * Describes what caused a switch between the two map navigation modes. Each trigger is a singleton
 * grouped under the direction of its switch. Its from and to modes come from its group's defaults,
 * and it supplies only its own value string.
 */
package sc.luup.luup_android.core.entity.analytics

/**
 * 地図のナビゲーションモードを切り替えたきっかけ
 */
sealed interface EventSwitchTrigger {
    val value: String
    val fromMode: EventMapNavigationMode
    val toMode: EventMapNavigationMode

    /**
     * No object in this group overrides the defaults, so each one reports FOLLOWING to NORMAL. For
     * example, MapGesture gives the value "map_gesture".
     */
    sealed class ToNormalMode(
        override val value: String,
        override val fromMode: EventMapNavigationMode = EventMapNavigationMode.FOLLOWING,
        override val toMode: EventMapNavigationMode = EventMapNavigationMode.NORMAL,
    ): EventSwitchTrigger {

        data object MapGesture: ToNormalMode("map_gesture")
        data object TapPortPin: ToNormalMode("tap_port_pin")
        data object Others: ToNormalMode("others")
    }

    /**
     * Objects in this group report NORMAL to FOLLOWING, such as RideStart with the value
     * "ride_start".
     */
    sealed class ToFollowingMode(
        override val value: String,
        override val fromMode: EventMapNavigationMode = EventMapNavigationMode.NORMAL,
        override val toMode: EventMapNavigationMode = EventMapNavigationMode.FOLLOWING,
    ): EventSwitchTrigger {

        data object TapRecenterButton: ToFollowingMode("tap_recenter_button")
        data object RideStart: ToFollowingMode("ride_start")
    }

}
