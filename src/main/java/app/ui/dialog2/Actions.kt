/*
 * Bundles the close, checked-change and link-click handlers so composables receive them as one
 * value.
 */
package app.ui.dialog2

data class Actions(
    val onCloseClick: ViewModelActionHandler,
    val onCheckedChange: ViewModelActionHandler,
    val onLinkClick: ViewModelActionHandler,
)
