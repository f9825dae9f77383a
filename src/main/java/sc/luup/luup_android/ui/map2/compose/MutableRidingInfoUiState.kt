/*
 * Holds riding-info display state as Compose mutable state. update copies a behavior content's
 * text and display type, leaving lock status and riding time to other writers.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.BehaviorContent

class MutableRidingInfoUiState : RidingInfoUiState {
    override var headerText: String by mutableStateOf("")
    override var isDeviceLocked: Boolean by mutableStateOf(false)
    override var ridingTime: String by mutableStateOf("")
    override var isDisplayTypeNormal: Boolean by mutableStateOf(true)

    fun update(content: BehaviorContent) {
        // A null text shows as an empty header.
        headerText = content.text ?: ""
        isDisplayTypeNormal = content.isDisplayTypeNormal()
    }
}
