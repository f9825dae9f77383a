package sc.luup.luup_android.ui.camera.compose

import android.graphics.Bitmap
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import sc.luup.luup_android.R
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import sc.luup.luup_android.ui.common.compose.DialogEffect
import sc.luup.luup_android.use_case.PhotoFileCreateUseCase

import timber.log.Timber

/**
 * LuupCameraViewModel class
 *
 * View Model class in charge to take care of a Compose stateless implementation of the camera
 *
 */
@HiltViewModel
class LuupCameraViewModel @Inject constructor(val logService: LogService,
                                                       private val photoFileCreateUseCase: PhotoFileCreateUseCase,
                                                       private val permissionChecker: PermissionChecker,
                                                       private val resourceProvider: ResourceProvider): ViewModel() {
    // MutableStateFlow private
    private val _uiState = MutableStateFlow(LuupCameraUiState())
    /**
     * StateFlow replays the latest effect to new collectors, so a collector that starts late still
     * sees the open dialog or indicator.
     */
    private val _effect = MutableStateFlow(DialogContentEffect())
    private val _photoFile = MutableStateFlow<File?>(null)
    // StateFlow public
    val uiState = _uiState.asStateFlow()
    val effect = _effect.asStateFlow()
    val photoFile = _photoFile.asStateFlow()

    /**
     * Hidde error dialog
     *
     * Hide indicator and error dialog
     */
    fun hiddeErrorDialog() {
        _effect.value = _effect.value.hideIndicator().hideErrorDialog()
    }

    /**
     * HideSimpleIndicator function
     *
     * called to cancel simple indicator bottom sheet;
     * take in account a check variable to determinate
     * if bottom sheet is creating by loading images depending
     * of a mobility device
     */
    fun hideSimpleIndicator() {
        // An indicator opened with a device category stays up here. Only the error-dialog
        // functions hide it.
        if (!_effect.value.indicatorEffect.hasDeviceCategory) {
            _effect.value = _effect.value.hideIndicator()
        }
    }

    /**
     * IsPermissionsAllowed function
     *
     * Check of permissions are allowed,
     * Check using PermissionChecker class.
     *
     * @return [Boolean]
     */
    fun isPermissionsAllowed(vararg permissions: String) = permissionChecker.isAllowed(*permissions)

    /**
     * OnCapturedPhotoConsumed function
     *
     * Raise if the user pick previously saved photo
     * clear photo and free memory
     */
    fun onCapturedPhotoConsumed() {
        // The bitmap is recycled, so it must not be used after this call.
        clearCapturedPhotoState()
    }

    /**
     * OnPhotoCaptured function
     *
     * Raise if the user takes a photo to update previous saved photo
     * by the last photo taken and create the needed photo file
     *
     * @param [Bitmap] bitmap
     */
    fun onPhotoCaptured(bitmap: Bitmap) {
        // Bitmap state updates at once. The photo file reaches photoFile later, because
        // createEmptyFile runs in a coroutine.
        updateCapturedPhotoState(bitmap)
        createEmptyFile()
    }

    /**
     * OnSuccessSavingImage function
     *
     * Raise based on photo was saved with success,
     * and update current saved photo state
     *
     * @param [Uri] capturedUri
     */
    fun onSuccessSavingImage(capturedUri: Uri) {
        // With a bitmap already set, storing the Uri makes readyForCapture true.
        _uiState.value = _uiState.value.update(capturedUri = capturedUri)
    }

    /**
     * ShowEndRideIndicator function
     *
     * Show Simple Indicator bottom sheet like current indicator
     * design requirements asked; added logic to check if bottom sheet
     * will show a different display if loading image of mobility device
     */
    fun showEndRideIndicator(deviceCategory: Device.DeviceType.DeviceCategory) {
        _effect.value = _effect.value.showIndicator(R.string.indicator_dialog_body, deviceCategory)
    }

    /**
     * ShowErrorDialog function
     *
     * Show error dialog based on current error message
     *
     * @param [Int] errorMessage
     */
    fun showErrorDialog(@StringRes errorMessage: Int) {
        // The indicator is hidden first, so it is not left showing under the error dialog.
        _effect.value = _effect.value.hideIndicator()
            .showErrorDialog(
                message = resourceProvider.getString(errorMessage)
            )
    }

    /**
     * ShowErrorDialog function
     *
     * listener to display an error dialog based on error message result
     *
     * @param [DialogEffect] dialogEffect
     */
    fun showErrorDialog(dialogEffect: DialogEffect) {
        _effect.value = _effect.value.hideIndicator().showErrorDialog(dialogEffect)
    }

    /**
     * ShowSimpleIndicator function
     *
     * Show Simple Indicator bottom sheet like current indicator
     * design requirements asked
     */
    fun showSimpleIndicator() {
        _effect.value = _effect.value.showIndicator()
    }

    /**
     * ToggleCameraFlash function
     *
     * Update camera flash to enable/disable its
     */
    fun toggleCameraFlash() {
        _uiState.value = _uiState.value.update(flash = !_uiState.value.flash)
    }

    /**
     * ClearCapturedPhotoState function
     *
     * Free photo used memory and clear photo state data
     */
    private fun clearCapturedPhotoState() {
        // Recycle before dropping the reference. A collector still holding the old state must not
        // draw this bitmap afterwards.
        _uiState.value.capturedImage?.recycle()
        _uiState.value = _uiState.value.update(capturedImage = null, capturedUri = null)
    }

    /**
     * CreateEmptyFile function
     *
     * helper used to initialize empty photo file,
     * and update current photo file state
     */
    private fun createEmptyFile() {
        viewModelScope.launch {
            // runCatching keeps a failed file creation from reaching the coroutine's exception
            // handler. On failure photoFile keeps its previous value and the error is only logged.
            val result = kotlin.runCatching { photoFileCreateUseCase.invoke() }
            if (result.isSuccess) {
                _photoFile.value = result.getOrNull()
            }
            result.exceptionOrNull()?.let { Timber.e(it) }
        }
    }

    /**
     * UpdateCapturedPhotoState function
     *
     * helper used to free old photo memory and update
     * again new photo to camera state
     */
    private fun updateCapturedPhotoState(updatedPhoto: Bitmap) {
        // The previous bitmap is recycled before the new one replaces it, so its pixel memory is
        // freed now rather than left to the garbage collector.
        _uiState.value.capturedImage?.recycle()
        _uiState.value = _uiState.value.update(capturedImage = updatedPhoto, capturedUri = null)
    }
}
