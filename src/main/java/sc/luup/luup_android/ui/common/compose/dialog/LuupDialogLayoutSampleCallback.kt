/*
 * Supplies a dialog callback that ignores both its visibility flag and purpose type.
 */
package sc.luup.luup_android.ui.common.compose.dialog

val LuupDialogLayoutSampleCallback = { closeButtonIsVisible: Boolean, _: LuupDialogPurposeType -> }
