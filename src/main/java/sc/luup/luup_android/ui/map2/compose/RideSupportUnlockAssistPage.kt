/*
 * Builds the ride-support unlock-assist bottom sheet: a close header, a heading, body text and one
 * full-width primary button. RideSupportUnlockAssistPage wraps the content in a Surface, and the
 * preview wraps the page in LuupTheme. Both click callbacks pass straight down from the caller,
 * and none of these composables holds state of its own.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection

@Composable
internal fun RideSupportUnlockAssistContent(
    onCloseClick: () -> Unit,
    onNextActionClick: () -> Unit,
) {
    // The 16.dp horizontal padding applies to every child, so the button's fillMaxWidth spans the
    // sheet width minus 32.dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the close action is wired here, and the trailing lambda is empty, so the title
        // section gets no extra content.
        BottomSheetTitleSection(
            onCloseClick = onCloseClick,
        ) { }
        // The vertical spacing is 12.dp before the heading, 8.dp before the body, a 20.dp spacer
        // before the button, and 38.dp after it as a bottom margin.
        Text(
            text = stringResource(R.string.ride_support_unlocking_heading),
            modifier = Modifier.padding(top = 12.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.headline,
        )
        Text(
            text = stringResource(R.string.ride_support_unlocking_body),
            modifier = Modifier.padding(top = 8.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.calloutRegular,
        )
        Spacer(modifier = Modifier.size(20.dp))
        // Clicks go directly to onNextActionClick without any wrapping.
        ThrottledLuupButton(
            onClick = onNextActionClick,
            modifier = Modifier.fillMaxWidth(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            content = {
                Text(stringResource(R.string.ride_support_button_label_open_qr_scanner))
            },
        )
        Spacer(modifier = Modifier.size(38.dp))
    }
}

@Composable
internal fun RideSupportUnlockAssistPage(
    onCloseClick: () -> Unit,
    onNextActionClick: () -> Unit,
) {
    // Surface provides a background, because the Column draws none.
    Surface {
        RideSupportUnlockAssistContent(
            onCloseClick = onCloseClick,
            onNextActionClick = onNextActionClick,
        )
    }
}

/**
 * The preview renders with the ja locale, so stringResource picks the Japanese strings where they
 * exist. The Showkase entry above registers this function.
 */
@Composable
@Preview(locale = "ja")
fun RideSupportUnlockAssistContentPreview() {
    LuupTheme {
        RideSupportUnlockAssistPage(
            onCloseClick = { },
            onNextActionClick = { },
        )
    }
}
