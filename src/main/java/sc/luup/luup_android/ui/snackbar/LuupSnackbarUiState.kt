package sc.luup.luup_android.ui.snackbar

import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString

/**
 * スナックバーの表示内容のデータの単位
 */
interface LuupSnackbarUiState {
    /**
     * Names which message this is. The nested interfaces supply the content that each layout
     * needs.
     */
    val purposeType: LuupSnackPurposeType

    interface Title {
        val title: AdaptiveString
    }
    interface Description {
        /**
         * Null means the description shows no icon.
         */
        val icon: AdaptiveImage?
        val description: AdaptiveString
    }
    interface Button {
        val title: AdaptiveString
    }

    //レイアウトの種類別インターフェース
    interface DescriptionLayout : LuupSnackbarUiState,Description
}
