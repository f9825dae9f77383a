/*
 * Runs a camera screen that switches between a live viewfinder and a review of the captured photo,
 * depending on uiState.readyForCapture. A tap or volume press calls takePicture, which shows an
 * indicator and asks the shared LifecycleCameraController for an in-memory image. The capture
 * callback rotates and scales the image, then hands the bitmap to viewModel.onPhotoCaptured. A
 * LaunchedEffect then writes that bitmap as a JPEG to viewModel.photoFile and reports the result
 * through onSuccessSavingImage. Dialogs come from the view model's effect flow and from an
 * optional finishRideEffect passed in by the caller.
 */
package sc.luup.luup_android.ui.camera.compose

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.LinearLayout
import androidx.activity.compose.BackHandler
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlin.math.min
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.colorFF272A2E
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.analytics.TakePhotoFinishRideScreenButtonEvent
import sc.luup.luup_android.core.entity.analytics.TakePhotoFinishRideVolumeButtonEvent
import sc.luup.luup_android.ui.camera.ImageWriter
import sc.luup.luup_android.ui.camera.compose.content.EndRideCameraContent
import sc.luup.luup_android.ui.camera.compose.content.EndRideCaptureContent
import sc.luup.luup_android.ui.camera.compose.content.ReportCameraContent
import sc.luup.luup_android.ui.camera.compose.content.ReportCaptureContent
import sc.luup.luup_android.ui.camera.toBitmap
import sc.luup.luup_android.ui.common.compose.DialogContent
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import timber.log.Timber

@Composable
internal fun CameraCaptureContent(
    cameraType: LuupCameraType,
    capturedImage: Bitmap,
    onNextActionClick: () -> Unit,
    onRetakeButtonClick: () -> Unit,
) {
    // Only the Report and EndRide variants draw anything here, so any other LuupCameraType leaves
    // this composable empty.
    if (cameraType is LuupCameraType.Report) {
        ReportCaptureContent(
            onRetakeButtonClick = onRetakeButtonClick,
            onNextActionClick = onNextActionClick,
            previewView = {
                captureView(bitmap = capturedImage)
            },
        )
    } else if (cameraType is LuupCameraType.EndRide) {
        EndRideCaptureContent(
            onRetakeButtonClick = onRetakeButtonClick,
            onNextActionClick = onNextActionClick,
            captureView = {
                captureView(bitmap = capturedImage)
            },
        )
    }
}

@Composable
private fun captureView(bitmap: Bitmap) {
    // With ContentScale.Crop the image fills the whole area and its edges are cut off when its
    // aspect ratio differs from the container's.
    val modifier = Modifier.fillMaxSize()
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun CameraController(
    cameraType: LuupCameraType,
    onPrevButtonClick: () -> Unit,
    viewModel: LuupCameraViewModel,
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // The controller is remembered so that the preview binding, the torch control and the capture
    // calls all use one instance across recompositions. A new instance would not be bound to the
    // lifecycle.
    val controller = remember { LifecycleCameraController(context) }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val photoFile by viewModel.photoFile.collectAsStateWithLifecycle()
    // This is keyed on both the file and the bitmap, so it reruns when either changes. It does
    // nothing until both are non-null, which means a save only happens once a file has been
    // provided and a photo has been captured.
    LaunchedEffect(photoFile, uiState.capturedImage) {
        photoFile ?: return@LaunchedEffect
        val capturedImage = uiState.capturedImage
        capturedImage ?: return@LaunchedEffect

        // The quality of 10 on JPEG's 0 to 100 scale trades image detail for a small file.
        ImageWriter.saveBitmapAsJpeg(
            outputFile = photoFile!!,
            bitmap = capturedImage,
            quality = 10,
            onFailure = {
                viewModel.showErrorDialog(R.string.common_error_message)
            },
            onSuccess = {
                viewModel.onSuccessSavingImage(it)
                Timber.d("DEBUG LuupCamera | saveBitmapAsJpeg onSuccess -> saved cameraUri: ${it.path}")
            },
        )
    }

    LaunchedEffect(uiState.flash) {
        // The torch is changed only when camera info is already available and the camera has a
        // flash unit. If cameraInfo is still null when this runs, nothing retries until
        // uiState.flash changes again.
        controller.cameraInfo?.let {
            if (it.hasFlashUnit()) {
                controller.cameraControl?.enableTorch(uiState.flash)
            }
        }
    }

    // This object is rebuilt on every recomposition, and each takePicture call receives the
    // instance from the latest composition.
    val onImageCapturedCallback = object : ImageCapture.OnImageCapturedCallback() {
        // Scales down so that the height does not exceed MAX_SIZE
        private fun getFixedSize(
            w: Int,
            h: Int,
        ): Pair<Int, Int> {
            val MAX_SIZE = 4096
            // Only the height is limited. For example, a 3000x6000 bitmap gives a scale of
            // 4096/6000 (about 0.683) and becomes 2048x4096. A 3000x4000 bitmap keeps a scale of 1
            // and stays the same size.
            val scale: Float = min(MAX_SIZE / h.toFloat(), 1f)
            val fixedW = (w * scale).toInt()
            val fixedH = (h * scale).toInt()
            return Pair(fixedW, fixedH)
        }

        override fun onCaptureSuccess(image: ImageProxy) {
            Timber.e("DEBUG LuupCamera | raw image size (w, h)=(${image.width}, ${image.height})")
            // A landscape frame is converted with a 90 degree rotation so that the bitmap comes
            // out portrait. Portrait and square frames pass through with 0.
            val rotate = if (image.width > image.height) 90 else 0
            val bmp = image.toBitmap(rotate)

            if (bmp == null) {
                Timber.e("DEBUG LuupCamera | Convert `ImageProxy` failed.")
                viewModel.showErrorDialog(R.string.common_error_message)
            } else {
                Timber.e("DEBUG LuupCamera | corrected bitmap size (w, h)=(${bmp.width}, ${bmp.height})")
                val fixedSize = getFixedSize(bmp.width, bmp.height)
                // A filter value of false scales without bilinear filtering, which is faster but
                // can look blockier.
                val fixed = Bitmap.createScaledBitmap(
                    bmp,
                    fixedSize.first,
                    fixedSize.second,
                    false,
                )
                Timber.e("DEBUG LuupCamera | fixed bitmap size (w, h)=(${fixedSize.first}, ${fixedSize.second})")
                viewModel.onPhotoCaptured(fixed)
            }
            // Close runs on both the success and failure branches, which releases the ImageProxy
            // back to CameraX.
            image.close()
        }

        override fun onError(exception: ImageCaptureException) {
            Timber.e(exception)
            // The indicator shown by takePicture is left as it is here, and only the error dialog
            // is raised.
            viewModel.showErrorDialog(R.string.common_error_message)
        }
    }

    // The shutter button and the volume key call the same capture path. In the EndRide branch, an
    // analytics event is logged after the capture request, with a separate event for each trigger.
    if (cameraType is LuupCameraType.Report) {
        ReportCameraContent(
            uiState = uiState,
            onPrevButtonClick = onPrevButtonClick,
            onTakePictureClick = {
                takePicture(viewModel, context, controller, onImageCapturedCallback)
            },
            onVolumeClick = { takePicture(viewModel, context, controller, onImageCapturedCallback) },
            onFlashButtonClick = { viewModel.toggleCameraFlash() },
            cameraFinderPreview = {
                CameraFinderPreview(controller, owner)
            },
        )
    } else if (cameraType is LuupCameraType.EndRide) {
        EndRideCameraContent(
            uiState = uiState,
            onPrevButtonClick = onPrevButtonClick,
            onTakePictureClick = {
                takePicture(viewModel, context, controller, onImageCapturedCallback)
                viewModel.logService.logEvent(TakePhotoFinishRideScreenButtonEvent())
            },
            onFlashButtonClick = { viewModel.toggleCameraFlash() },
            onVolumeClick = {
                takePicture(viewModel, context, controller, onImageCapturedCallback)
                viewModel.logService.logEvent(TakePhotoFinishRideVolumeButtonEvent())
            },
            cameraFinderPreview = {
                CameraFinderPreview(controller, owner)
            },
        )
    }
}

@Composable
private fun CameraFinderPreview(
    controller: LifecycleCameraController,
    owner: LifecycleOwner,
) {
    val modifier = Modifier.fillMaxSize()
    // The factory runs once per view instance. That is where the controller is attached and bound
    // to the owner, so the camera starts and stops with that lifecycle.
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                )
                setBackgroundColor(Color.BLACK)
                // FILL_CENTER fills the view and crops the overflow, which matches the Crop scale
                // used on the review image.
                scaleType = PreviewView.ScaleType.FILL_CENTER
            }.also { previewView ->
                previewView.controller = controller
                controller.bindToLifecycle(owner)
            }
        },
        modifier = modifier,
    )
}

private fun takePicture(
    viewModel: LuupCameraViewModel,
    context: Context,
    controller: LifecycleCameraController,
    onImageCapturedCallback: ImageCapture.OnImageCapturedCallback,
) {
    // The indicator is shown before capture and is hidden by LuupCameraPage only when
    // readyForCapture becomes true.
    viewModel.showSimpleIndicator()
    // Using the main executor means the callback, and the view model calls it makes, run on the
    // main thread.
    val mainExecutor = ContextCompat.getMainExecutor(context)
    Timber.d("DEBUG LuupCamera | imageCaptureMode: ${controller.cameraInfo?.sensorRotationDegrees}")
    Timber.tag("DEBUG LuupCamera").d("imageCaptureMode: %s", controller.imageCaptureMode == 1)
    controller.takePicture(mainExecutor, onImageCapturedCallback)
}

@Composable
@Suppress("ktlint:standard:function-naming")
fun LuupCameraPage(
    cameraType: LuupCameraType,
    // screen state
    finishRideEffect: DialogContentEffect? = null,
    onNextActionClick: (Uri, Bitmap) -> Unit,
    onPrevButtonClick: () -> Unit,
    onErrorDialogCloseClick: (Boolean) -> Unit,
    viewModel: LuupCameraViewModel = hiltViewModel(),
) {
    // region [State]
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // effectState feeds DialogContent below, so every error dialog raised through the view model
    // is shown from here.
    val effectState by viewModel.effect.collectAsStateWithLifecycle()
    // endregion [State]

    // region [BACK PRESSED]
    BackHandler(true) {
        // Back on the review screen discards the photo and returns to the viewfinder. Back on the
        // viewfinder leaves the screen through onPrevButtonClick.
        if (uiState.readyForCapture) {
            viewModel.onCapturedPhotoConsumed()
        } else {
            onPrevButtonClick()
        }
    }
    // endregion [BACK PRESSED]

    // region [SystemUiController]
    val controller = rememberSystemUiController()
    SideEffect {
        // SideEffect runs after every successful recomposition, so the status bar colour is
        // applied again each time.
        controller.setStatusBarColor(color = colorFF272A2E, darkIcons = false)
    }
    // endregion [SystemUiController]

    // region [LaunchedEffect]
    // Shows the dialog carried by the incoming effect
    LaunchedEffect(finishRideEffect?.dialogEffect) {
        // Because the effect is keyed on dialogEffect, the same dialog is not raised again by a
        // plain recomposition. Empty dialog effects are ignored.
        finishRideEffect?.let { state ->
            state.dialogEffect.let {
                if (it.isNotEmpty) {
                    viewModel.showErrorDialog(it)
                }
            }
        }
    }

    // 촬영결과 확인을 기다릴 준비가 됐다면 indicator를 사라지게 함
    LaunchedEffect(uiState.readyForCapture) {
        // Only the change to true hides the indicator. Going back to false leaves it alone.
        if (uiState.readyForCapture) {
            viewModel.hideSimpleIndicator()
        }
    }
    // endregion [LaunchedEffect]

    Surface {
        // The review is drawn only when the bitmap and the URI are both present. If
        // readyForCapture is true while either one is null, neither the review nor the viewfinder
        // is shown.
        PermissionsRequired(
            content = {
                if (uiState.readyForCapture) {
                    // 정상적인 이미지
                    uiState.capturedImage?.let { bmp ->
                        uiState.capturedUri?.let { uri ->
                            CameraCaptureContent(
                                cameraType,
                                bmp,
                                {
                                    // For EndRide, a loading indicator tied to the device category
                                    // is shown before the caller receives the URI and bitmap. A
                                    // null category falls back to KICKBOARD.
                                    if (cameraType is LuupCameraType.EndRide) {
                                        viewModel.showEndRideIndicator(
                                            deviceCategory = cameraType.deviceCategory
                                                ?: Device.DeviceType.DeviceCategory.KICKBOARD,
                                        )
                                    }
                                    onNextActionClick(uri, bmp)
                                },
                                {
                                    // Retake clears the captured photo through the same call that
                                    // the back handler uses, which returns the screen to the
                                    // viewfinder.
                                    viewModel.onCapturedPhotoConsumed()
                                },
                            )
                        }
                    }
                } else {
                    // 카메라 컨트롤러
                    CameraController(
                        cameraType,
                        onPrevButtonClick,
                        viewModel,
                    )
                }
            },
        )

        // On close, the caller's dialog effect is hidden first (when it is non-empty) and then the
        // view model's dialog. The caller is then told whether to reset the map, with false when
        // no finishRideEffect was passed.
        DialogContent(
            effect = effectState,
            onErrorDialogCloseClick = {
                // State 필드로 noti 한다
                finishRideEffect?.let { state ->
                    state.dialogEffect.let {
                        if (it.isNotEmpty) {
                            state.hideErrorDialog()
                        }
                    }
                }

                viewModel.hiddeErrorDialog()

                val shouldResetMap = finishRideEffect?.dialogEffect?.shouldResetMap ?: false
                onErrorDialogCloseClick(shouldResetMap)
            },
        )
    }
}
