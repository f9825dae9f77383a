/*
 * Closed set of three singleton page states, so an exhaustive `when` over them needs no else
 * branch.
 */
package sc.luup.luup_android.ui.cyravan.compose

sealed class CyraVanScreenState {
    data object TopPage : CyraVanScreenState()

    data object ConfirmCaptureImagePage : CyraVanScreenState()

    data object SubmitCompletePage : CyraVanScreenState()

    fun isConfirmCaptureImagePage() = this is ConfirmCaptureImagePage

}
