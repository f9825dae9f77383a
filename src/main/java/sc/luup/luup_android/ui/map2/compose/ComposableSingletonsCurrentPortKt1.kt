/*
 * Renders CurrentPort from a hand-built state: an available Port, followed by an empty image URL
 * and fixed name and address text.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortNotAvailableReason

internal object ComposableSingletonsCurrentPortKt1 {
    @Composable
    operator fun invoke() {
        val previewPort = MutableCurrentPortUiState().apply {
            updateBy(
                returnPort = Port(
                    notAvailableReason = PortNotAvailableReason.AVAILABLE
                )
            )
            // These fields are assigned after updateBy, so they replace whatever it wrote to them.
            this.imageUrl = ""
            this.portName = "テストポート名称"
            this.portAddress = "テストポート住所"
        }
        CurrentPort(uiState = previewPort, actions = CurrentPortBottomSheetActions())
    }
}
