package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

/**
 * No-op dialog callback used by the launch message dialog preview.
 */
internal object LaunchMessageDialogUiStateLambda1_1 : (Boolean, LuupDialogPurposeType) -> Unit {
    /**
     * Both arguments are discarded, so tapping in the preview changes nothing.
     */
    override fun invoke(value: Boolean, type: LuupDialogPurposeType) {
    }
}
