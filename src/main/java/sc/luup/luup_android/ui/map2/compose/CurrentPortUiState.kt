/*
 * Read-only state for the current port sheet. buttonText has a composable getter, so
 * implementations can call composable functions to produce it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
sealed interface CurrentPortUiState {
    val portName: String
    val portAddress: String
    val imageUrl: String?

    val isAvailablePort: Boolean

    @get:Composable
    val buttonText: String
}
