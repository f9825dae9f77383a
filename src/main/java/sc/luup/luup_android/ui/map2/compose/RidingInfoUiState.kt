/*
 * Read-only riding-info values, marked @Stable so Compose can skip unchanged readers.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable

@Stable
interface RidingInfoUiState {
    val headerText: String
    val ridingTime: String
    val isDeviceLocked: Boolean
    val isDisplayTypeNormal: Boolean
}
