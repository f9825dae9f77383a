/*
 * Keeps the camera screen's SwipeWidget state in a MutableStateFlow that is exposed read-only,
 * alongside a channel-backed event flow and a separate nullable Bitmap flow. State changes copy
 * the current value and replace it, so collectors of state see every change. clearBitmap recycles
 * the bitmap before dropping it, so nothing may draw that bitmap afterwards. startCapture runs the
 * dialog in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package app.camera

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TaggedHolder
import app.data.remote.ThemePreferenceStore
import app.device.status.PermissionChecker
import app.dialog.DialogActions
import app.dialog2.createDialog
import app.ui.result.EventManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class CameraViewModel(
    val photoFileCreateUseCase: TaggedHolder,
    val permissionRepository: PermissionChecker,
    val appColorSchemeRepository: ThemePreferenceStore,
    val eventManager: EventManager
) : ViewModel() {

    /**
     * 状态字段
     */
    val uiState = MutableStateFlow(SwipeWidget(false, null, null, false))
    val state = uiState.asStateFlow()

    /**
     * 通道
     */
    val eventChannel = Channel<CameraTextFieldAction>()
    /**
     * receiveAsFlow hands each sent event to only one collector.
     */
    val events = eventChannel.receiveAsFlow()

    val capturedBitmapState = MutableStateFlow<Bitmap?>(null)
    val capturedBitmap = capturedBitmapState.asStateFlow()

    /**
     * 对话框
     */
    val captureSource = DialogActions(viewModel = this)

    /**
     * Clear captured image state.
     */
    fun clearBitmap() {
        uiState.value.bitmap?.recycle()
        uiState.value = uiState.value.copy(
            bitmap = null,
            lastError = null
        )
    }

    /**
     * 在 viewModelScope 中显示对话框
     */
    fun startCapture() {
        viewModelScope.launch { captureSource.showDialog(createDialog()) }
    }


    fun toggleFlash() {
        val newState = uiState.value.copy(flash = !uiState.value.flash)
        uiState.value = newState
    }

}
