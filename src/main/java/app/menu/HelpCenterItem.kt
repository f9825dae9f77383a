/*
 * Help-center entry built on MenuItem from fixed constructor values; toString reports only the
 * label.
 */
package app.menu

import app.model.MenuItemType

data class HelpCenterItem(override val label: MenuItemLabel) : MenuItem(MenuItemType.HELP_CENTER, RawMenuItemLabel("https://support.example/hc"), null) {
    override fun toString(): String = "HelpCenter(label=$label)"
}
