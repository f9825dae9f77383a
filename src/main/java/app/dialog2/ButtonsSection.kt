/*
 * Dialog button row with a required primary button and an optional secondary one.
 */
package app.dialog2

data class ButtonsSection(
    val primary: BaseButton,
    val secondary: BaseButton?,
)
