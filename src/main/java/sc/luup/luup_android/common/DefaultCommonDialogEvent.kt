/*
 * Gives each dialog button, plus cancel, a singleton Parcelable event for dialogs whose presses
 * carry no extra data.
 */
package sc.luup.luup_android.common

import kotlinx.parcelize.Parcelize

/**
 * ボタンの押下をそのままイベントとして利用したい場合にはこの定義でよい.
 */
sealed interface DefaultCommonDialogEvent : CommonDialogEvent {
    @Parcelize
    data object Cancel : DefaultCommonDialogEvent
    @Parcelize
    data object GeneralButton : DefaultCommonDialogEvent
    @Parcelize
    data object PrimaryButton : DefaultCommonDialogEvent
    @Parcelize
    data object SecondaryButton : DefaultCommonDialogEvent
}
