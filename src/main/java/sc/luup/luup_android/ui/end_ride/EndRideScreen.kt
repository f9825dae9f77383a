/*
 * Runs the end-ride flow as a navigation graph in one composable, reading the user, the ride, the
 * vehicle type, the serial number and whether a report is required from the activity's intent. The
 * flow starts on the problem report when one is required, otherwise on the port check. The report
 * leads to the camera page, whose next action stores the photo's URI and asks EndRideViewModel to
 * end the ride. Once finishRide is not empty, the photo is uploaded in the background and the
 * graph jumps to the fare page with the back stack cleared. The fare and feedback pages then read
 * finishRide through their own Hilt view models.
 */
package sc.luup.luup_android.ui.end_ride

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.extension.getParcelableExtraCompat
import sc.luup.luup_android.ui.camera.compose.LuupCameraPage
import sc.luup.luup_android.ui.contact.ContactActivity
import sc.luup.luup_android.ui.camera.compose.LuupCameraType
import sc.luup.luup_android.ui.end_ride.compose.EndAtPortPage
import sc.luup.luup_android.ui.end_ride.compose.EndAtPortViewModel
import sc.luup.luup_android.ui.end_ride.compose.EndRideReportPage
import sc.luup.luup_android.ui.end_ride.compose.EndRideReportViewModel
import sc.luup.luup_android.ui.end_ride.compose.FeedbackPage
import sc.luup.luup_android.ui.end_ride.compose.FeedbackViewModel
import sc.luup.luup_android.ui.end_ride.compose.PaymentAmountPage
import sc.luup.luup_android.ui.end_ride.compose.PaymentAmountViewModel
import sc.luup.luup_android.worker.sendImageEndRide

/**
 * The end-ride flow: lock check at the port (or the problem report when it is required), the
 * photo of the parked vehicle, the fare, and the feedback page. The ride and its vehicle come in
 * the extras that the map screen puts on the intent.
 */
@Composable
internal fun EndRideScreen(viewModel: EndRideViewModel) {
    val activity = LocalContext.current as Activity
    val intent = activity.intent
    // A missing extra becomes an empty ID rather than failing here.
    val userId = UserId(intent.getStringExtra(EndRideActivity.EXTRA_USER_ID).orEmpty())
    val rideId = RideId(intent.getStringExtra(EndRideActivity.EXTRA_RIDE_ID).orEmpty())
    // Null when the extra is absent, and the port check and camera pages then get a null category.
    val deviceCategory = intent.getParcelableExtraCompat<Device.DeviceType>(EndRideActivity.EXTRA_DEVICE_TYPE)?.deviceCategory
    val isProblemReportRequired = intent.getBooleanExtra(EndRideActivity.EXTRA_IS_PROBLEM_REPORT_REQUIRED, false)

    val navController = rememberNavController()
    val finishRide by viewModel.finishRide.collectAsStateWithLifecycle()
    val effect by viewModel.effect.collectAsStateWithLifecycle()
    val cameraUri by viewModel.cameraUri.collectAsStateWithLifecycle()

    // Once the ride is ended, its photo is uploaded in the background and the fare is shown.
    LaunchedEffect(finishRide) {
        // Skips the empty starting value, so nothing happens until the ride has ended; the effect
        // runs again each time finishRide changes.
        if (!finishRide.isNotEmpty()) return@LaunchedEffect
        // Without a photo URI nothing is uploaded, but the move to the fare page still happens.
        cameraUri?.let { activity.sendImageEndRide(userId, rideId, it) }
        navController.navigate(EndRideRoute.PaymentAmount.route) {
            // popUpTo(0) removes every earlier destination, so back from the fare page cannot
            // return to the camera, port or report pages.
            popUpTo(0)
        }
    }

    LuupTheme {
        NavHost(
            navController = navController,
            startDestination = if (isProblemReportRequired) EndRideRoute.ReportTrouble.route else EndRideRoute.EndAtPortRide.route,
        ) {
            composable(EndRideRoute.EndAtPortRide.route) {
                val model: EndAtPortViewModel = hiltViewModel()
                // Keyed on Unit, so the initial data is set once each time this destination enters
                // composition.
                LaunchedEffect(Unit) { model.setInitialData(rideId, deviceCategory) }
                // The callback for leaving this page for the report clears the stored report data,
                // so an earlier report does not carry over.
                EndAtPortPage(
                    navController = navController,
                    onReportPageNavigate = viewModel::clearEndRideReportData,
                    model = model,
                )
            }
            composable(EndRideRoute.ReportTrouble.route) {
                val model: EndRideReportViewModel = hiltViewModel()
                // Keyed on Unit, so the categories are loaded once each time this destination
                // enters composition.
                LaunchedEffect(Unit) { model.getEndRideReportCategories() }
                EndRideReportPage(
                    viewModel = model,
                    onReportAndReturnClick = {
                        viewModel.setEndRideReportData(model.getEndRideReportData())
                        navController.navigate(EndRideRoute.EndRideCamera.route)
                    },
                    onErrorDialogCloseClick = { shouldResetMap -> if (shouldResetMap) activity.finish() },
                    onPrevButtonClick = {
                        // A required report is the first page, so going back leaves the flow.
                        if (isProblemReportRequired) {
                            activity.finish()
                        } else {
                            viewModel.clearEndRideReportData()
                            navController.popBackStack()
                        }
                    },
                )
            }
            composable(EndRideRoute.EndRideCamera.route) {
                // The vehicles around are scanned over BLE while the parked vehicle's photo is
                // taken; the report goes with the ride's end.
                LaunchedEffect(Unit) { viewModel.bleScanReportController.startScan(viewModel.viewModelScope) }
                // The URI is stored before finishRide is called, so it is already set when the
                // effect above reacts to the ended ride.
                LuupCameraPage(
                    cameraType = LuupCameraType.EndRide(deviceCategory),
                    finishRideEffect = effect,
                    onNextActionClick = { uri, _ ->
                        viewModel.setCameraUri(uri)
                        viewModel.finishRide(userId, rideId)
                    },
                    onPrevButtonClick = { navController.popBackStack() },
                    onErrorDialogCloseClick = { shouldResetMap -> if (shouldResetMap) activity.finish() },
                )
            }
            composable(EndRideRoute.PaymentAmount.route) {
                val model: PaymentAmountViewModel = hiltViewModel()
                // Runs again whenever finishRide changes, and it passes along whether report data
                // was attached to the ride.
                LaunchedEffect(finishRide) { model.setFinishRide(finishRide, viewModel.getHasReportData()) }
                PaymentAmountPage(
                    navController = navController,
                    onBannerClick = { link ->
                        link?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    },
                    onCloseButtonClick = activity::finish,
                    viewModel = model,
                )
            }
            composable(EndRideRoute.Feedback.route) {
                val model: FeedbackViewModel = hiltViewModel()
                // When finishRide carries no data, the feedback model is given nothing.
                LaunchedEffect(finishRide) { finishRide.data?.let(model::setFinishRide) }
                FeedbackPage(
                    onContactClick = {
                        val serialNumber = intent.getStringExtra(EndRideActivity.EXTRA_DEVICE_SERIAL_NUMBER).orEmpty()
                        activity.startActivity(ContactActivity.createIntent(activity, serialNumber))
                    },
                    onClose = activity::finish,
                    model = model,
                )
            }
        }
    }
}
