/*
 * Calls TwoButtonHeaderImageLayout with a fixed header-image state built inline and three
 * callbacks that do nothing.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString

object LambdaTwoButtonHeaderImageLayout {

    @Composable
    operator fun invoke() {
        TwoButtonHeaderImageLayout(
            object : LuupDialogUiState.TwoButtonLayout.HeaderImage {
                override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ParkOutsidePort
                // AdaptiveImage here is built from a fixed URL string rather than from a resource.
                override val image = AdaptiveImage("https://dummy-image-url.com/xxx/aaa.jpg")
                override val title = AdaptiveString("サンプルタイトル")
                override val description = AdaptiveString("サンプルメッセージサンプルメッセージサンプルメッセージサンプルメッセージサンプルメッセージ")
                override val primaryButtonText = AdaptiveString("詳細を見る")
                // The general button label comes from the common_close string resource, while the
                // other texts are literal strings.
                override val generalButtonText = AdaptiveString(R.string.common_close)
                // This state has a repeatedly member, which the caution state lacks; it is set to
                // true here.
                override val repeatedly = true
            },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
        )
    }
}
