/*
 * Backs each QrReaderCameraUiState property with a Compose snapshot state, so writes through the
 * overridden setters cause composables that read the getters to recompose. Code typed as the
 * interface gets a read-only view, while holders of this class can change the values.
 */
package sc.luup.luup_android.ui.qr_reader.compose

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class MutableQrReaderCameraUiState : QrReaderCameraUiState {

    /**
     * Starts true, so QR mode stays selected until a caller changes it.
     */
    private val isQrSelectedState = mutableStateOf(true)

    /**
     * Null means the flash state is not yet known, and the flash button then draws its neutral
     * icon.
     */
    private val isFlashLightOnState = mutableStateOf<Boolean?>(null)

    private val displayCutoutPaddingValueState = mutableFloatStateOf(0f)

    private val isLoadingState = mutableStateOf(false)

    private val serialNumberState = mutableStateOf("")

    private val isTabSwitchEnabledState = mutableStateOf(false)

    override var isQrSelected: Boolean
        get() = isQrSelectedState.value
        set(value) {
            isQrSelectedState.value = value
        }

    override var isFlashLightOn: Boolean?
        get() = isFlashLightOnState.value
        set(value) {
            isFlashLightOnState.value = value
        }

    override var displayCutoutPaddingValue: Float
        get() = displayCutoutPaddingValueState.floatValue
        set(value) {
            displayCutoutPaddingValueState.floatValue = value
        }

    override var isLoading: Boolean
        get() = isLoadingState.value
        set(value) {
            isLoadingState.value = value
        }

    override var serialNumber: String
        get() = serialNumberState.value
        set(value) {
            serialNumberState.value = value
        }

    override var isTabSwitchEnabled: Boolean
        get() = isTabSwitchEnabledState.value
        set(value) {
            isTabSwitchEnabledState.value = value
        }
}
