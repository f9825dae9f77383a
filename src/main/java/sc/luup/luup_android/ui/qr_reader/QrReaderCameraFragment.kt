/*
 * A Fragment that shows a camera preview inside a Compose page. Codes read by QrReaderScanner and
 * serials typed and sent by the user both go through onCodeRead, which sets the shared loading
 * flag and either reports a different vehicle to the view model or starts the ride path. The view
 * model answers with a FinishActivity effect, and finishWith writes the result Intent. The
 * fragment is also the view model's QrReaderInteractionListener: each go-to method opens another
 * screen and then clears the input and the loading flag. onCreateView must run before
 * onViewCreated, because that is where the scanner and the preview are created.
 */
package sc.luup.luup_android.ui.qr_reader

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.payment.PaymentInfoActivity
import sc.luup.luup_android.ui.payment.RegisterCreditCardActivity
import sc.luup.luup_android.ui.payment.compose.PaymentInfoUiState
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState
import sc.luup.luup_android.ui.preparation.PreparationActivity
import sc.luup.luup_android.ui.qr_reader.compose.QrReaderCameraPage
import sc.luup.luup_android.ui.qr_reader.compose.dialog.QrReaderInteractionListener
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity

/**
 * The QR reader: reads the vehicle's QR code with the camera, or takes its serial number as typed,
 * and hands the device it names back to the map as this Activity's result.
 */
@AndroidEntryPoint(Fragment::class)
class QrReaderCameraFragment : Hilt_QrReaderCameraFragment(), QrReaderInteractionListener {

    /**
     * Injected by Hilt; it is only used to check the CAMERA permission before the camera is
     * started.
     */
    @Inject
    lateinit var permissionChecker: PermissionChecker

    /**
     * Scoped to this fragment, so it outlives view recreation and keeps the typed serial and the
     * loading flag.
     */
    private val viewModel: QrReaderCameraViewModel by viewModels()

    /**
     * Created anew in each onCreateView and shared by the scanner, which renders into it, and the
     * Compose page, which shows it.
     */
    private lateinit var previewView: PreviewView

    /**
     * Set in onCreateView; the permission callback and onViewCreated use it, so touching it before
     * the view exists would throw UninitializedPropertyAccessException.
     */
    internal lateinit var qrReaderScanner: QrReaderScanner

    /**
     * Null when the argument is absent; a non-null id sends every accepted code to
     * proceedJustBeforeRideStart.
     */
    private val returnToPortId: String?
        get() = arguments?.getString(QrReaderActivity.EXTRA_RETURN_PORT_ID)

    /**
     * Empty when the argument is absent, and onCodeRead then accepts any vehicle's code without
     * asking.
     */
    private val selectedDeviceSerial: String
        get() = arguments?.getString(QrReaderActivity.EXTRA_SELECTED_DEVICE_SERIAL).orEmpty()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                qrReaderScanner.startCamera()
            } else {
                viewModel.onCameraPermissionDenied()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every onCreate, so after recreation the view model calls back into the current
        // fragment, not the destroyed one.
        viewModel.qrReaderInteractionListener = this
        // A missing key and a missing arguments bundle both default to true.
        viewModel.updateBy(
            isTabSwitchEnabled = arguments?.getBoolean(QrReaderActivity.EXTRA_IS_TAB_SWITCH_ENABLED, true) ?: true,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        previewView = PreviewView(requireContext())
        // Bound to viewLifecycleOwner, so the camera follows the view's lifecycle rather than the
        // fragment's.
        qrReaderScanner = QrReaderScanner(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            previewView = previewView,
            // Frames keep coming while a code is being looked up; only the first code counts.
            callback = { barcodes ->
                barcodes.firstNotNullOfOrNull { it.rawValue }?.let { onCodeRead(isQrRead = true, serialNumber = it) }
            },
        )
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, matching the view that this
            // method returns.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LuupTheme {
                    // Close, send and QR hide the keyboard before acting; send reads the current
                    // serialNumberText. The flash callback reports the scanner's new torch state
                    // to the view model.
                    QrReaderCameraPage(
                        view = previewView,
                        onCloseButtonClick = {
                            hideKeyboard()
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        },
                        onSendButtonClick = {
                            hideKeyboard()
                            onCodeRead(isQrRead = false, serialNumber = viewModel.serialNumberText.value)
                        },
                        onFlashButtonClick = {
                            qrReaderScanner.onFlashButtonClick { isOn -> viewModel.updateIsFlashLightOn(isOn) }
                        },
                        onQrButtonClick = {
                            hideKeyboard()
                            viewModel.updateIsQrSelected(true)
                        },
                        onIdButtonClick = { viewModel.updateIsQrSelected(false) },
                        model = viewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle(STARTED) collects effects only while the view is started, so
        // finishWith never runs while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is QrReaderCameraViewModel.Effect.FinishActivity -> finishWith(effect.result)
                    }
                }
            }
        }
        // With the permission already granted the camera starts at once; otherwise the launcher's
        // result decides between starting it and reporting the denial.
        if (permissionChecker.isAllowed(Manifest.permission.CAMERA)) {
            qrReaderScanner.startCamera()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * A code of another vehicle than the one chosen on the map asks first; with a return port
     * chosen the ride is prepared at once, otherwise the device is read.
     */
    private fun onCodeRead(isQrRead: Boolean, serialNumber: String) {
        // The scanner keeps firing on every frame, so the loading flag set below drops repeats: a
        // second "ABC" read while the first lookup runs returns here. An empty serial, for example
        // from sending an empty text field, is also dropped.
        if (viewModel.uiState.isLoading || serialNumber.isEmpty()) return
        viewModel.updateIsLoading(true)
        // Example: selected "A1" and read "B2" asks the view model first; with nothing selected,
        // or a read of "A1", the ride path runs directly.
        if (selectedDeviceSerial.isNotEmpty() && selectedDeviceSerial != serialNumber) {
            viewModel.onDifferentVehicleQrCodeScanned(isQrRead = isQrRead, serialNumber = serialNumber)
        } else {
            returnJustRideStartAction(isQrRead = isQrRead, serialNumber = serialNumber)
        }
    }

    private fun finishWith(result: QrReaderCameraViewModel.ResultToActivity) {
        // The keys come from the companion object; the Activity's caller reads the result under
        // these names.
        val data = Intent()
            .putExtra(EXTRA_IS_QR_CODE_SCANNED, result.isQrRead)
            .putExtra(EXTRA_START_DEVICE, result.startDevice)
            .putExtra(EXTRA_START_PORT, result.startPort)
            .putExtra(EXTRA_PROCEED_JUST_BEFORE_RIDE, result.proceedJustBeforeRide)
        // Sets RESULT_OK and finishes the host Activity, which closes the whole reader, not just
        // this fragment.
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        // Does nothing when the view is null, that is before onCreateView or after onDestroyView.
        view?.let { viewModel.inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Resets after launching, so the reader accepts a new code when the user comes back.
     */
    private fun startWithReset(intent: Intent) {
        startActivity(intent)
        resetValueAndEndLoading()
    }

    /**
     * Opens the system details page of this package.
     */
    override fun goToAppDetailsSetting() {
        startWithReset(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", requireActivity().packageName, null)),
        )
    }

    override fun goToRideHistory() {
        startWithReset(RideHistoryActivity.createIntent(requireContext(), LaunchedFrom.Main))
    }

    override fun goToPreparation() {
        startWithReset(PreparationActivity.createIntent(requireContext()))
    }

    override fun goToCreditCardRegistration() {
        startWithReset(
            RegisterCreditCardActivity.createIntent(requireContext(), RegisterCreditCardUiState.ScreenType.DIRECT),
        )
    }

    override fun goToPaymentInfo() {
        startWithReset(PaymentInfoActivity.createIntent(requireContext(), PaymentInfoUiState.ScreenType.DIRECT))
    }

    /**
     * Clears the input first, then goes back through the dispatcher like the close button does.
     */
    override fun resetValueAndEndLoadingWithFinish() {
        resetValueAndEndLoading()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Clearing the loading flag is what lets onCodeRead accept the next code.
     */
    override fun resetValueAndEndLoading() {
        viewModel.serialNumberText.value = ""
        viewModel.updateIsLoading(false)
        hideKeyboard()
    }

    /**
     * Called by onCodeRead and, as a listener method, by whoever holds the listener.
     */
    override fun returnJustRideStartAction(isQrRead: Boolean, serialNumber: String) {
        val endPortId = returnToPortId
        // With a return port the ride goes straight to proceedJustBeforeRideStart; without one,
        // loadLocationOrUnlock runs with returnPortId null.
        if (endPortId != null) {
            viewModel.proceedJustBeforeRideStart(
                serialNumber = serialNumber,
                endPortId = endPortId,
                isQRCodeScanned = isQrRead,
            )
        } else {
            viewModel.loadLocationOrUnlock(isQrRead = isQrRead, serialNumber = serialNumber, returnPortId = null)
        }
    }

    /**
     * EXTRA_PROCEED_JUST_BEFORE_RIDE's string value differs from its name, so readers must use the
     * constant rather than a literal.
     */
    companion object {
        const val EXTRA_IS_QR_CODE_SCANNED = "extra_is_qr_code_scanned"
        const val EXTRA_START_DEVICE = "extra_start_device"
        const val EXTRA_START_PORT = "extra_start_port"
        const val EXTRA_PROCEED_JUST_BEFORE_RIDE = "extra_pre_ride_info"
    }
}
