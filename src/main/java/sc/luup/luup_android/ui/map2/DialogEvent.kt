/*
 * Dialog outcomes, each carrying an isChecked flag; the data classes override it so their
 * equality, toString and copy include the flag.
 */
package sc.luup.luup_android.ui.map2

sealed class DialogEvent(open val isChecked: Boolean) {
    /**
     * Has no payload of its own, so isChecked is always false.
     */
    data object OnOverwritten: DialogEvent(isChecked = false)
    data class OnGeneralButtonClicked(override val isChecked: Boolean): DialogEvent(isChecked = isChecked)
    data class OnPrimaryButtonClicked(override val isChecked: Boolean): DialogEvent(isChecked = isChecked)
    data class OnSecondaryButtonClicked(override val isChecked: Boolean): DialogEvent(isChecked = isChecked)
    data class OnDismissRequested(override val isChecked: Boolean): DialogEvent(isChecked = isChecked)
}
