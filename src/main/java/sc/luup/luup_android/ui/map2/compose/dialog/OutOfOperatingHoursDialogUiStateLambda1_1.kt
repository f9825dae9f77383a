package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

// Dialog callback that does nothing, used by the preview layout.
internal object OutOfOperatingHoursDialogUiStateLambda1_1 : (Boolean, LuupDialogPurposeType) -> Unit {
    /**
     * As a singleton object, every use shares this one instance.
     */
    override fun invoke(value: Boolean, type: LuupDialogPurposeType) {
    }
}
