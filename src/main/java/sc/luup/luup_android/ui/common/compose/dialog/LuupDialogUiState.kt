/*
 * Models dialog content as a type hierarchy in which every state has a title and an optional
 * description. Small capability interfaces for button texts, a header image and a checkbox flag
 * are mixed into sealed one-, two- and three-button layout families. A renderer can branch
 * exhaustively on each sealed layout and its subtypes. The click and checked-listener classes in
 * this package take their uiState parameter from these subtypes and pass its purposeType to
 * callbacks.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString

sealed interface LuupDialogUiState {

    @Deprecated(
        message = "'LuupDialogPurposeType' is scheduled to be deleted.", replaceWith = ReplaceWith(
            ""
        )
    )
    /**
     * Defaults to DeprecatedUnspecified, so any state that does not override it reports that value
     * to click callbacks.
     */
    val purposeType: LuupDialogPurposeType
        get() = LuupDialogPurposeType.DeprecatedUnspecified

    val title: AdaptiveString
        get

    val description: AdaptiveString?
        get

    interface PrimaryButton {

        val primaryButtonText: AdaptiveString
            get
    }

    interface SecondaryButton {

        val secondaryButtonText: AdaptiveString
            get
    }

    interface GeneralButton {

        val generalButtonText: AdaptiveString
            get
    }

    interface Image {

        val image: AdaptiveImage
            get
    }

    interface CheckBox {

        val repeatedly: Boolean
            get
    }

    /**
     * HeaderImage variants combine an image with a checkbox flag, while Caution adds no members
     * beyond the layout's primary and general button texts.
     */
    sealed interface TwoButtonLayout : LuupDialogUiState, PrimaryButton, GeneralButton {

        interface Default : TwoButtonLayout

        interface HeaderImage : TwoButtonLayout, Image, CheckBox

        interface Caution : TwoButtonLayout
    }

    sealed interface ThreeButtonLayout : LuupDialogUiState, PrimaryButton, SecondaryButton, GeneralButton {

        interface Default : ThreeButtonLayout

        interface HeaderImage : ThreeButtonLayout, Image, CheckBox
    }

    sealed interface OneButtonLayout : LuupDialogUiState {

        interface Default : OneButtonLayout, GeneralButton

        interface OnlyPrimaryButton : OneButtonLayout, PrimaryButton

        interface HeaderImage : OneButtonLayout, Image, CheckBox, GeneralButton
    }
}
