/*
 * Builds a one-button error dialog state from any throwable. It starts from the caller's title,
 * message and button text, or from resource fallbacks, and lets three recognised exception types
 * replace them. Firebase function errors replace only non-blank text and may add an image URL.
 * Unsupported card brand errors supply resource ids, and LuupGeneralThrowable replaces title, body
 * and image outright. Whether a header image ends up set decides which layout variant is returned.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.NotSupportedCardBrandException
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.LuupGeneralThrowable

object GeneralErrorDialogUiState {
    /**
     * 汎用エラーダイアログ用の`LuupDialogUiState`を生成する。例外から情報が取得できた場合はそれを優先する
     * @param [throwable] ex) `LuupGeneralThrowable`, `NotSupportedCardBrandException`, `FirebaseFunctionsCommonException`
     */
    fun of(
        throwable: Throwable,
        defaultTitle: AdaptiveString? = null,
        defaultMessage: AdaptiveString? = null,
        defaultButtonText: AdaptiveString? = null,
    ): LuupDialogUiState {
        // Caller-supplied values take precedence over resource fallbacks; these are vars because
        // the branch below may overwrite them.
        var dialogTitle: AdaptiveString = defaultTitle ?: AdaptiveString(R.string.common_error_title)
        var message: AdaptiveString = defaultMessage ?: AdaptiveString(R.string.common_error_message)
        // The purpose type wraps the original throwable whichever branch matched, including types
        // that match no branch.
        val generalErrorType = LuupDialogPurposeType.GeneralError(throwable)
        val buttonText = defaultButtonText ?: AdaptiveString(R.string.common_close)
        var headerImage: AdaptiveImage? = null

        when (throwable) {
            is FirebaseFunctionsCommonException -> {
                // A null or blank title keeps the default, so a title of "  " still shows
                // common_error_title.
                throwable.title?.let {
                    if (it.isNotBlank()) {
                        dialogTitle = AdaptiveString(it)
                    }
                }
                throwable.message?.let {
                    if (it.isNotBlank()) {
                        message = AdaptiveString(it)
                    }
                }
                // Any non-null URL produces a header image and switches to the image layout.
                throwable.imageUrl?.let { headerImage = AdaptiveImage(it) }
            }

            is NotSupportedCardBrandException -> {
                dialogTitle = AdaptiveString(throwable.titleResId)
                message = AdaptiveString(throwable.messageResId)
            }

            is LuupGeneralThrowable -> {
                // These fields are assigned without blank checks, and a null image here keeps the
                // plain layout.
                dialogTitle = throwable.title
                message = throwable.body
                headerImage = throwable.image
            }
        }

        // 画像がある場合はヘッダー画像付きのレイアウトにする
        return headerImage?.let {
            // Only this variant sets repeatedly, always to false.
            object : LuupDialogUiState.OneButtonLayout.HeaderImage {
                override val purposeType: LuupDialogPurposeType = generalErrorType
                override val image: AdaptiveImage = it
                override val title: AdaptiveString = dialogTitle
                override val description: AdaptiveString = message
                override val generalButtonText: AdaptiveString = buttonText
                override val repeatedly: Boolean = false
            }
        } ?: object : LuupDialogUiState.OneButtonLayout.Default {
            override val purposeType: LuupDialogPurposeType = generalErrorType
            override val title: AdaptiveString = dialogTitle
            override val description: AdaptiveString = message
            override val generalButtonText: AdaptiveString = buttonText
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun GeneralErrorDialogPreview() {
    LuupTheme {
        ComposableSingletonsGeneralErrorDialogUiStateKt.errorDialog()
    }
}

@Preview(locale = "ja")
@Composable
fun GeneralErrorDialogWithImagePreview() {
    LuupTheme {
        ComposableSingletonsGeneralErrorDialogUiStateKt.errorDialogWithImage()
    }
}
