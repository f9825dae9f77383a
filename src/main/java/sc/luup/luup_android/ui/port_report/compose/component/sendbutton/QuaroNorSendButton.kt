/*
 * Shows a full-width send button that registers a report, labelled with a localized string and set
 * on the theme's secondary background. The click callback goes straight to a throttled
 * design-system button. The enabled state comes in as a lambda and is read each time this
 * composable runs. A preview renders it in Japanese inside the theme.
 */
package sc.luup.luup_android.ui.port_report.compose.component.sendbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

@Composable
fun QuaroNorSendButton(
    onSendButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: () -> Boolean = { true },
) {
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(LuupTheme.colorToken.backgroundSecondary),
        contentAlignment = Alignment.Center
    ) {
        ThrottledLuupButton(
            onClick = onSendButtonClick,
            modifier = Modifier
                .fillMaxWidth(),
            enabled = enabled.invoke(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
        ) {
            Text(
                text = stringResource(id = R.string.port_report_button_register_report),
                style = LuupTheme.typography.bodyBold,
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun QuaroNorSendButtonPreview() {
    // LuupTheme must wrap the button because its colors and typography come from LuupTheme.
    LuupTheme {
        Surface {
            QuaroNorSendButton(
                onSendButtonClick = {},
            )
        }
    }
}
