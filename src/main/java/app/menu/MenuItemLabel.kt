/*
 * Holds two optional label strings for one menu item, and either may be null.
 */
package app.menu

data class MenuItemLabel(
    val label: String?,
    val kickboardPreparationLabel: String?,
)
