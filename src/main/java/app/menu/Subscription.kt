/*
 * Defines the subscription-plan menu banner, which always links to a fixed subscription deep link
 * and has no markdown.
 */
package app.menu

import app.model.MenuItemType

data class Subscription(
    val label: MenuItemLabel
) : MenuBaseItem.LinkBanner(
    type = MenuItemType.SUBSCRIPTION_PLAN,
    externalDeepLink = Raw("com.example.scooter://scooter.example/subscription"),
    markdown = null,
) {
    /**
     * The destination is the label, not the deep link.
     */
    override val destination
        get() = label
}
