/*
 * Supplies the send section of the port report by forwarding the click handler, the modifier and
 * the enabled lambda to QuaroNorSendButton without adding any logic.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port_report.compose.component.sendbutton.QuaroNorSendButton

@Composable
internal fun QuaroNorSendButtonSection(
    onSendButtonClick: () -> Unit,
    enabled: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    // enabled is forwarded as an unevaluated lambda, so QuaroNorSendButton decides when to read
    // it.
    QuaroNorSendButton(
        onSendButtonClick = onSendButtonClick,
        modifier = modifier,
        enabled = enabled
    )
}

@Preview(locale = "ja")
@Composable
private fun QuaroNorSendButtonSectionPreview() {
    LuupTheme {
        // The enabled lambda returns true, so the preview shows the button in its enabled state.
        QuaroNorSendButtonSection(
            onSendButtonClick = {},
            enabled = { true }
        )
    }
}
