/*
 * Two singleton events, one that releases focus and one that requests it.
 */
package sc.luup.luup_android.ui.qr_reader.compose

sealed class FocusEvent {
    object FreeFocus : FocusEvent()
    object RequestFocus : FocusEvent()
}
