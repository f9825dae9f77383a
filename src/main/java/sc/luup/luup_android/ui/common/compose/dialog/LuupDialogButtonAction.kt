/*
 * Names which dialog button was tapped: primary, secondary or the single general button.
 */
package sc.luup.luup_android.ui.common.compose.dialog

sealed interface LuupDialogButtonAction {
    object PrimaryButtonTap : LuupDialogButtonAction
    object SecondaryButtonTap : LuupDialogButtonAction
    object GeneralButtonTap : LuupDialogButtonAction
}
