/*
 * Helmet-sales entry; requires a non-null label, passed third to MenuItem.
 */
package app.menu

import app.model.MenuItemType

data class HelmetSalesItem(override val label: MenuItemLabel) : MenuItem(MenuItemType.HELMET_SALES, null, label) {
    override fun toString(): String = "HelmetSales(label=$label)"
}
