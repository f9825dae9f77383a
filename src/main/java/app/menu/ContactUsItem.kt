/*
 * Contact-us entry forwarding its optional label to DestinationItem as CONTACT_US.
 */
package app.menu

import menuitems.MenuItemType

data class ContactUsItem(override val label: MenuItemLabel?) : DestinationItem(MenuItemType.CONTACT_US, label) {
    override fun toString(): String = "ContactUs(label=$label)"
}
