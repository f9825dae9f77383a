/*
 * Liability-insurance entry forwarding its optional label to DestinationItem as
 * VEHICLE_LIABILITY_INSURANCE.
 */
package app.menu

import menuitems.MenuItemType

data class LiabilityInsuranceItem(override val label: MenuItemLabel?) : DestinationItem(MenuItemType.VEHICLE_LIABILITY_INSURANCE, label) {
    override fun toString(): String = "LiabilityInsurance(label=$label)"
}
