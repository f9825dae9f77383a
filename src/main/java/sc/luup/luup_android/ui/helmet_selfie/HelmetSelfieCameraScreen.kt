/*
 * Runs the helmet selfie flow on top of the shared camera page. A captured bitmap goes to the view
 * model's sheetState; the sheet type it sets, if any, is shown as a dialog over the camera, and a
 * progress indicator follows the view model's progress value. Events from the view model either
 * finish the hosting activity or tell the camera view model that its captured photo has been
 * consumed. Retaking, from the dialog's button or its dismissal, clears the sheet type first and
 * then reruns screenState in the view model's scope.
 */
package sc.luup.luup_android.ui.helmet_selfie

import android.app.Activity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import guidance.Close
import guidance.HelmetSelfieViewModel
import guidance.OpenCameraForSelfie
import guidance.errorState
import guidance.screenState
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.camera.compose.LuupCameraPage
import sc.luup.luup_android.ui.camera.compose.LuupCameraType
import sc.luup.luup_android.ui.camera.compose.LuupCameraViewModel

/**
 * The camera takes the selfie and the view model has it checked: a worn helmet closes the screen,
 * otherwise the feedback on what to mend stays over the camera until the rider retakes the photo.
 */
@Composable
fun HelmetSelfieCameraScreen(
    viewModel: HelmetSelfieViewModel = hiltViewModel(),
    cameraViewModel: LuupCameraViewModel = hiltViewModel(),
) {
    // The composition's context must be the hosting activity itself, because the Close event
    // finishes it through this reference.
    val activity = LocalContext.current as Activity
    // The collector runs while this screen is in the composition and is cancelled when it leaves,
    // so events are only acted on while the screen is shown.
    LaunchedEffect(viewModel.events) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                Close -> activity.finish()
                // The camera view model is the one told here, not the helmet view model, so the
                // camera page can take its next shot.
                OpenCameraForSelfie -> cameraViewModel.onCapturedPhotoConsumed()
            }
        }
    }
    // The dialog's button and its dismissal share this, so both clear the sheet type before
    // screenState runs; once the type is null, the dialog below is no longer composed.
    val retake = {
        viewModel.sheetTypeState.update(null)
        viewModel.viewModelScope.launch { viewModel.screenState() }
    }
    LuupTheme {
        LuupCameraPage(
            cameraType = LuupCameraType.Report,
            onNextActionClick = { _, bitmap -> viewModel.sheetState(bitmap) },
            onPrevButtonClick = {
                // While feedback is shown, it is the feedback that closes.
                if (viewModel.sheetTypeState.state.value == null) {
                    // The call is launched in the view model's scope, so it keeps running even if
                    // this screen leaves the composition.
                    viewModel.viewModelScope.launch { viewModel.errorState() }
                }
            },
            onErrorDialogCloseClick = {},
            viewModel = cameraViewModel,
        )
        // The indicator shows only when the value is exactly true; both null and false hide it.
        LuupIndicator(showDialog = viewModel.progress.snackbarState.value == true)
        // A non-null sheet type supplies the dialog's title and description string resources, and
        // null means no dialog is shown.
        viewModel.sheetTypeState.state.value?.let { type ->
            LuupDialog(
                title = stringResource(type.title),
                description = { Text(stringResource(type.description)) },
                optionalButtons = {
                    LuupDialogButtonsLayout(
                        primaryButtonText = stringResource(R.string.retake_image_helmet_bottomsheet),
                        onPrimaryButtonClick = { retake() },
                    )
                },
                onDismissRequest = { retake() },
            )
        }
    }
}
