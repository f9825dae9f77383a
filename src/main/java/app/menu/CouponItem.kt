/*
 * Coupon entry forwarding its optional label to DestinationItem as COUPON.
 */
package app.menu

import menuitems.MenuItemType

data class CouponItem(override val label: MenuItemLabel?) : DestinationItem(MenuItemType.COUPON, label) {
    override fun toString(): String = "Coupon(label=$label)"
}
