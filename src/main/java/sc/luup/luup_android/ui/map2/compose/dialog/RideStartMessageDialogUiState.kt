/*
 * Turns a LaunchMessage into the dialog UI state for a header-image dialog. The layout depends on
 * linkText: a non-empty value gives a two-button dialog, and an empty value gives one button. Both
 * variants copy image, title and body straight from the message, show the shared close label on
 * the general button, and carry the whole message inside their purpose type.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object RideStartMessageDialogUiState {
    fun of(launchMessage: LaunchMessage): LuupDialogUiState {
        // Only an empty linkText selects the one-button branch. Whitespace such as " " still
        // produces a primary button, unlike the isNullOrBlank test used for port URLs.
        return if (launchMessage.linkText.isNotEmpty()) {
            // 2ボタンのパターン
            object : LuupDialogUiState.TwoButtonLayout.HeaderImage {
                /**
                 * Both branches set repeatedly to false, so this is the one flag the two layouts
                 * hold in common besides content.
                 */
                override val repeatedly: Boolean = false
                /**
                 * The purpose type wraps the entire LaunchMessage, so fields the dialog never
                 * renders, such as link, still travel with the state.
                 */
                override val purposeType: LuupDialogPurposeType =
                    LuupDialogPurposeType.Map2.RideStartMessage(launchMessage)
                override val image: AdaptiveImage = AdaptiveImage(launchMessage.image)
                override val title: AdaptiveString = AdaptiveString(launchMessage.title)
                override val description: AdaptiveString =
                    AdaptiveString(launchMessage.body)
                /**
                 * The primary button shows the message's own linkText, while the general button
                 * below uses a fixed resource string.
                 */
                override val primaryButtonText: AdaptiveString =
                    AdaptiveString(launchMessage.linkText)
                override val generalButtonText: AdaptiveString =
                    AdaptiveString(R.string.common_close)
            }
        } else {
            // 1ボタンのパターン
            object : LuupDialogUiState.OneButtonLayout.HeaderImage {
                override val repeatedly: Boolean = false
                override val purposeType: LuupDialogPurposeType =
                    LuupDialogPurposeType.Map2.RideStartMessage(launchMessage)
                override val image: AdaptiveImage = AdaptiveImage(launchMessage.image)
                override val title: AdaptiveString = AdaptiveString(launchMessage.title)
                override val description: AdaptiveString =
                    AdaptiveString(launchMessage.body)
                override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
            }
        }
    }
}
