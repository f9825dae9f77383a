/*
 * Reports a menu tap as a tap_menu_item analytics event carrying the type id, the label and the
 * kickboard preparation label.
 */
package app.account.ui3

import analytics.events.TapKickboardPrepareEvent
import app.analytics.AnalyticsTracker
import app.menu.MenuItemLabel
import app.tracking.MenuItemType

class MenuTracker : AnalyticsTracker() {
    /**
     * A null label still sends both label keys, each with a null value.
     */
    fun trackMenuItemTapped(type: MenuItemType, label: MenuItemLabel?) {
        analyticsManager.track(
            TapKickboardPrepareEvent(
                event = "tap_menu_item",
                properties = mapOf(
                    "type" to type.id,
                    "label" to label?.label,
                    "kickboard_preparation_label" to label?.kickboardPreparationLabel,
                ),
                0,
            ),
        )
    }
}
