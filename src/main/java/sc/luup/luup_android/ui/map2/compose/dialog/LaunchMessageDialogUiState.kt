/*
 * Turns a LaunchMessage into a LuupDialogUiState with a header image, choosing a two-button or
 * one-button layout, and supplies two Japanese-locale Compose previews of LaunchMessageDialog. The
 * factory wraps the message's image, title and body in AdaptiveImage and AdaptiveString, and tags
 * the state with a LaunchMessage purpose type that holds the whole message. The previews build one
 * state per layout by hand rather than through the factory, and pass no-op click callbacks.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object LaunchMessageDialogUiState {
    /**
     * Each call builds a new anonymous object, so two calls with the same message return distinct
     * instances.
     */
    fun of(launchMessage: LaunchMessage): LuupDialogUiState {
        // Only the link text picks the layout: linkText "" gives a single close button, while any
        // non-empty text, even " ", adds a primary button labeled with it.
        return if (launchMessage.linkText.isNotEmpty()) {
            object : LuupDialogUiState.TwoButtonLayout.HeaderImage {
                /**
                 * The purpose type carries the source message along with the display fields taken
                 * from it.
                 */
                override val purposeType = LuupDialogPurposeType.Map2.LaunchMessage(launchMessage)
                override val repeatedly = false
                override val image = AdaptiveImage(launchMessage.image)
                override val title = AdaptiveString(launchMessage.title)
                override val description = AdaptiveString(launchMessage.body)
                override val primaryButtonText = AdaptiveString(launchMessage.linkText)
                /**
                 * Only the close label comes from a string resource; the other texts are taken
                 * from the message as they are.
                 */
                override val generalButtonText = AdaptiveString(R.string.common_close)
            }
        } else {
            // This branch sets the same fields as the two-button branch minus primaryButtonText,
            // so a change to a shared field must be made in both objects.
            object : LuupDialogUiState.OneButtonLayout.HeaderImage {
                override val purposeType = LuupDialogPurposeType.Map2.LaunchMessage(launchMessage)
                override val repeatedly = false
                override val image = AdaptiveImage(launchMessage.image)
                override val title = AdaptiveString(launchMessage.title)
                override val description = AdaptiveString(launchMessage.body)
                override val generalButtonText = AdaptiveString(R.string.common_close)
            }
        }
    }
}

/**
 * Shows the one-button layout with a long title in the Japanese locale.
 */
@Preview(locale = "ja")
@Composable
fun LaunchMessageDialogPreview() {
    LuupTheme {
        LaunchMessageDialog(
            uiState = object : LuupDialogUiState.OneButtonLayout.HeaderImage {
                // Reading this getter throws NotImplementedError, so the preview renders only if
                // LaunchMessageDialog never reads purposeType.
                override val purposeType: LuupDialogPurposeType
                    get() = TODO("Not yet implemented")
                override val repeatedly: Boolean = false
                override val generalButtonText: AdaptiveString = AdaptiveString("OK")
                override val title: AdaptiveString = AdaptiveString("新しいリリースのお知らせ ドキュメントの底本をまだもっていなかったことに気づき")
                override val description: AdaptiveString = AdaptiveString("開運アプリルーップのコインを使うと、トイレに流せるタイプの猫砂を購入することができます。猫砂付きトレーの受け皿は掃除の際にお使いください。")
                override val image: AdaptiveImage = AdaptiveImage(R.drawable.launch_image_selection)
            },
            onPrimaryButtonClick = { /* 何もしない */ },
            onGeneralButtonClick = { /* 何もしない */ },
            onCloseIconButtonClick = { /* 何もしない */ },
        )
    }
}

/**
 * Shows the two-button layout with primary and general labels; its purposeType getter throws on
 * read, as in the previous preview.
 */
@Preview(locale = "ja")
@Composable
fun LaunchMessageDialogWithPrimaryButtonPreview() {
    LuupTheme {
        LaunchMessageDialog(
            uiState = object : LuupDialogUiState.TwoButtonLayout.HeaderImage {
                override val purposeType: LuupDialogPurposeType
                    get() = TODO("Not yet implemented")
                override val repeatedly: Boolean = false
                override val primaryButtonText: AdaptiveString = AdaptiveString("お知らせを見る")
                override val generalButtonText: AdaptiveString = AdaptiveString("あとで見る")
                override val title: AdaptiveString = AdaptiveString("新しいリリースのお知らせ")
                override val description: AdaptiveString = AdaptiveString("開運アプリルーップのコインを使うと、トイレに流せるタイプの猫砂を購入することができます。猫砂付きトレーの受け皿は掃除の際にお使いください。")
                override val image: AdaptiveImage = AdaptiveImage(R.drawable.launch_image_selection)
            },
            onPrimaryButtonClick = { /* 何もしない */ },
            onGeneralButtonClick = { /* 何もしない */ },
            onCloseIconButtonClick = { /* 何もしない */ },
        )
    }
}
