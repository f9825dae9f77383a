/*
 * Builds the camera flow in Compose. CameraScreen collects the view model's state, sets the system
 * bar colors and hosts CameraPreview. CameraPreview owns a lifecycle-bound CameraX controller and
 * picks a layout from the type of cameraType, giving it a live CameraView and shutter lambdas that
 * all call takePicture. takePicture flags the view model and hands the capture to a CameraCallback
 * on the main executor. When the view model exposes a photo file while state.newPhoto is set,
 * CameraPreview asks it to process that file. PreviewContent shows a captured bitmap inside the
 * layout for the same type.
 */
@file:JvmName("CameraScreenKt")

package app.camera

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.capture.CameraCallback
import app.pagecamera.PageFlowCameraScreen
import app.pagepreview.PageFlowPreviewScreen
import app.preview.PreviewActions
import app.resultcamera.ResultCameraScreen
import app.sheetcamera.CaptureSheetCameraScreen
import app.sheetpreview.CaptureSheetPreviewScreen
import app.systembars.rememberSystemBarsController
import app.typography.ColorDefaults
import app.typography.DefaultTokens
import app.ui.result.ResultEvents
import timber.log.Timber

@Composable
fun CameraScreen(cameraType: CameraPhotoParcelable, actions: CameraActions, viewModel: CameraViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Intercepts system back while this screen is composed and passes the latest collected state
    // to the view model.
    BackHandler {
        viewModel.onBackPressed(state)
    }

    val systemBarsController = rememberSystemBarsController()
    val loadingBackground = ColorDefaults.ICON_MUTED
    val loadingIndicatorColor = DefaultTokens.tokensProvider.current.backgroundPrimary

    // Keyed on Unit, so the bar colors are set once when the screen enters composition, not on
    // every state change.
    LaunchedEffect(Unit) {
        systemBarsController.setStatusBarColor(loadingBackground)
        systemBarsController.setNavigationBarColor(loadingIndicatorColor)
    }
    // Runs on first composition and again each time state.error changes to a different value,
    // calling resetError each time.
    LaunchedEffect(state.error) {
        viewModel.resetError()
    }
    ResultEvents.Observe(viewModel.events)

    Surface {
        CameraPreview(
            cameraType = cameraType,
            callback = CameraCallbackLambda(viewModel, 0),
            viewModel = viewModel
        )
    }
}

@Composable
fun PreviewContent(cameraType: CameraPhotoParcelable, bitmap: Bitmap, previewActions: PreviewActions, callback: CameraCallbackLambda) {
    // Keyed on cameraType, so onPreviewShown fires on first composition and again only when a
    // different type is passed in.
    LaunchedEffect(cameraType) {
        previewActions.onPreviewShown(cameraType)
    }

    // Types other than the three handled cases render nothing.
    when (cameraType) {
        is PageFlowFactory -> PageFlowPreviewScreen(callback, previewActions) {
            CapturedImage(cameraType, bitmap)
        }
        is CaptureSheet -> CaptureSheetPreviewScreen(callback, previewActions) {
            CapturedImage(cameraType, bitmap)
        }
        is ResultItem -> ResultCameraScreen {
            CapturedImage(cameraType, bitmap)
        }
        else -> {}
    }
}

@Composable
@NonRestartableComposable
fun CapturedImage(cameraType: CameraPhotoParcelable, bitmap: Bitmap) {
    val fillModifier = Modifier.fillMaxSize()
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        // A mirrored capture is shown flipped horizontally
        modifier = if (cameraType.mirrored) fillModifier.graphicsLayer { scaleX = -1f } else fillModifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun CameraPreview(cameraType: CameraPhotoParcelable, callback: CameraCallbackLambda, viewModel: CameraViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // remember keeps one controller across recompositions, and CameraView binds that controller
    // once, when its view is created.
    val controller = remember { LifecycleCameraController(
        context
    )
    }
    // Only the front camera is selected here; otherwise the controller keeps the selector it was
    // created with.
    if (cameraType.mirrored) {
        controller.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    }

    val state by viewModel.state.collectAsStateWithLifecycle()
    val photoFile by viewModel.photoFile.collectAsStateWithLifecycle()

    // Re-runs when either the file or newPhoto changes, and processing starts only when both hold.
    // For example, a file present with newPhoto false is ignored until the flag turns true.
    LaunchedEffect(photoFile, state.newPhoto) {
        val file = photoFile
        if (file != null && state.newPhoto) {
            viewModel.processPhoto(file)
        }
    }

    // Also runs on first composition, so the initial torch value is applied as well as each later
    // change.
    LaunchedEffect(state.torchEnabled) {
        controller.enableTorch(state.torchEnabled)
    }

    // A new CameraCallback is built on each recomposition and captured by every shutter lambda
    // below.
    val captureCallback = CameraCallback(viewModel, cameraType)
    // The PageFlowFactory and CaptureSheet layouts each get two lambdas that make the same
    // capture; ResultItem gets one. Each layout passes a different integer to its extra
    // CameraCallbackLambda.
    when (cameraType) {
        is PageFlowFactory -> PageFlowCameraScreen(
            state,
            callback,
            { takePicture(cameraType, viewModel, context, controller, captureCallback) },
            { takePicture(cameraType, viewModel, context, controller, captureCallback) },
            CameraCallbackLambda(viewModel, 1)
        ) {
            CameraView(controller, lifecycleOwner)
        }
        is CaptureSheet -> CaptureSheetCameraScreen(
            state,
            callback,
            { takePicture(cameraType, viewModel, context, controller, captureCallback) },
            CameraCallbackLambda(viewModel, 2),
            { takePicture(cameraType, viewModel, context, controller, captureCallback) }
        ) {
            CameraView(controller, lifecycleOwner)
        }
        is ResultItem -> ResultCameraScreen(
            callback,
            { takePicture(cameraType, viewModel, context, controller, captureCallback) }
        ) {
            CameraView(controller, lifecycleOwner)
        }
        else -> {}
    }
}

@Composable
@NonRestartableComposable
fun CameraView(controller: LifecycleCameraController, owner: LifecycleOwner) {
    // factory runs once per PreviewView instance, so attaching and binding the controller happens
    // only when the view is created.
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                this.controller = controller
                controller.bindToLifecycle(owner)
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}

fun takePicture(cameraType: CameraPhotoParcelable, viewModel: CameraViewModel, context: Context, controller: LifecycleCameraController, captureCallback: CameraCallback) {
    // Every capture except ResultItem marks a picture as taken before the capture request starts.
    if (cameraType != ResultItem) {
        viewModel.setPictureTaken(true)
    }
    // With the main executor, captureCallback runs on the UI thread.
    val executor = ContextCompat.getMainExecutor(context)

    Timber.d("DEBUG DemoCamera | imageCaptureMode: ${controller.cameraInfo?.lensFacing}")
    Timber.tag("DEBUG DemoCamera").d(
        "imageCaptureMode: %s",
        controller.imageCaptureMode == ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
    )
    controller.takePicture(executor, captureCallback)
}
