/*
 * Describes snackbar content as a purpose plus capability interfaces (Title, Description, Button)
 * that layouts mix in, and those three do not extend the base state. DescriptionLayout joins the
 * base state with Description and offers factories that build anonymous instances.
 */
package sc.luup.luup_android.ui.snackbar

import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString

/**
 * スナックバーの表示内容のデータの単位
 */
interface LuupSnackbarUiState {
    /**
     * Every state carries a purpose, and the DescriptionLayout factories fix it to
     * ChangesCompleted whatever the message is.
     */
    val purposeType: LuupSnackPurposeType

    interface Title {
        val title: AdaptiveString
    }
    interface Description {
        /**
         * Nullable, so default() leaves it null while successDefault() supplies the complete icon.
         */
        val icon: AdaptiveImage?
        val description: AdaptiveString
    }
    interface Button {
        val title: AdaptiveString
    }

    //レイアウトの種類別インターフェース
    interface DescriptionLayout : LuupSnackbarUiState,Description {
        companion object {
            /** A description-only snackbar. */
            fun default(message: AdaptiveString): DescriptionLayout = of(message, icon = null)

            /** A description led by the complete icon. */
            fun successDefault(message: AdaptiveString): DescriptionLayout =
                of(message, AdaptiveImage(R.drawable.ic_global_complete))

            /**
             * Each call returns a new anonymous object with no equals override, so two results
             * with the same message compare unequal.
             */
            private fun of(message: AdaptiveString, icon: AdaptiveImage?) = object : DescriptionLayout {
                override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.ChangesCompleted
                override val icon: AdaptiveImage? = icon
                override val description: AdaptiveString = message
            }
        }
    }
}
