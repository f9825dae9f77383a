/*
 * Defines the terms-of-use menu banner, which has no external deep link and passes its label as
 * markdown.
 */
package app.menu

import app.model.MenuItemType

data class TermsOfService(
    val label: MenuItemLabel,
) : MenuBaseItem.LinkBanner(
    type = MenuItemType.TERMS_OF_USE,
    externalDeepLink = null,
    markdown = label,
) {
    override val destination
        get() = label
}
