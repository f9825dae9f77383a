/*
 * Shows a port name as a read-only heading by passing `portName` and `modifier` unchanged to
 * QuaroNorSectionTitle. It takes no input and has no change callback.
 */
package sc.luup.luup_android.ui.port_report.compose.component.identifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port_report.compose.component.common.QuaroNorSectionTitle

/**
 * 操作ポートラベル表示コンポーネント
 */
@Composable
fun QuaroNorIdPortField(
    portName: String,
    modifier: Modifier = Modifier,
) {
    QuaroNorSectionTitle(
        title = portName,
        modifier = modifier,
    )
}

/**
 * The preview renders one sample port name inside LuupTheme.
 */
@Preview(locale = "ja")
@Composable
private fun QuaroNorIdPortFieldPreview() {
    LuupTheme {
        QuaroNorIdPortField(
            portName = "#06 GE3/0/1",
        )
    }
}
