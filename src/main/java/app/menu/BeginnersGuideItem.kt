/*
 * Beginner-guide menu entry on MenuItem; toString shows only the optional label.
 */
package app.menu

import app.model.MenuItemType

data class BeginnersGuideItem(override val label: MenuItemLabel?) : MenuItem(MenuItemType.BEGINNER_GUIDE, ResourceIcon(2131887811), 2131886147) {
    override fun toString(): String = "BeginnersGuide(label=$label)"
}
