/*
 * Hosts a Compose report screen for a port and connects its callbacks to the camera, to
 * confirmation dialogs run by the view model's dialog presenter, and to exit. Photos come back
 * through an activity result launcher and are added to the view model as report images. The view
 * model's event stream then either closes the screen with RESULT_OK or shows an error dialog.
 * Callers build the launch intent with createIntent, which packs the port id, name and form type
 * as extras.
 */
package sc.luup.luup_android.ui.port_report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.camera.LuupCameraActivity
import sc.luup.luup_android.ui.camera.compose.LuupCameraType
import sc.luup.luup_android.ui.camera.getLuupCameraResultLauncher
import sc.luup.luup_android.ui.port_report.compose.QuaroNorPage
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState

@AndroidEntryPoint(AppCompatActivity::class)
class QuaroNorActivity : Hilt_QuaroNorActivity() {

    private val viewModel by viewModels<QuaroNorViewModel>()

    /**
     * The helper is built during field initialization, so its camera launcher is obtained when the
     * activity is constructed, before onCreate runs.
     */
    private val cameraHelper = LuupCameraHelper()

    inner class LuupCameraHelper {

        // On success the returned bitmap and uri are paired into one ReportImage and handed to the
        // view model. A cancel changes nothing, and an error shows the generic error dialog.
        private val luupCameraResultLauncher: ActivityResultLauncher<Intent> = this@QuaroNorActivity.getLuupCameraResultLauncher(
            onError = { viewModel.dialogPresenter.showGeneralError(messageRes = R.string.common_error_message) },
            onCancel = { /* NOOP */ },
            onSuccess = { uri, bitmap ->
                val reportImage = QuaroNorUiState.ReportImage(bitmap, uri)
                viewModel.addReportImage(reportImage)
            },
        )

        fun onCameraButtonClick() {
            val intent = LuupCameraActivity.createIntent(
                this@QuaroNorActivity,
                LuupCameraType.Report,
            )
            luupCameraResultLauncher.launch(intent)
        }
    }

    fun onCameraButtonClick() {
        cameraHelper.onCameraButtonClick()
    }

    /**
     * The photo index goes straight to the dialog presenter and is not range-checked here.
     */
    fun confirmRemovePhotoDialog(index: Int) {
        viewModel.dialogPresenter.showConfirmRemovePhoto(index)
    }

    fun confirmReportDialog() {
        viewModel.dialogPresenter.showConfirmReport()
    }

    /**
     * The close button, back press and a sent report all end here. Only the ReportSent path sets
     * RESULT_OK first, so every other exit leaves the default RESULT_CANCELED.
     */
    fun navigateToExit() {
        finish()
    }

//    -------------------------
// -----------> ACTIONS
// -------------------------

    private fun setupActions() {
        viewModel.event.observe(this) { event ->
            when (event) {
                is QuaroNorViewModel.Event.ReportSent -> {
                    setResult(RESULT_OK)
                    navigateToExit()
                }
                is QuaroNorViewModel.Event.Error -> {
                    viewModel.dialogPresenter.showGeneralError(event.value)
                }
            }
        }
    }

//    -------------------------
// -----------> LIFECYCLE
// -------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            LuupTheme {
                QuaroNorPage(
                    viewModel = viewModel,
                    onCloseButtonClick = ::navigateToExit,
                    onCameraButtonClick = ::onCameraButtonClick,
                    onRemoveReportImageClick = ::confirmRemovePhotoDialog,
                    onSendButtonClick = ::confirmReportDialog,
                )
            }
        }

        // This callback replaces the default back handling, so back always goes through
        // navigateToExit.
        onBackPressedDispatcher.addCallback {
            navigateToExit()
        }

        setupActions()
    }

    companion object {
        const val EXTRA_PORT_ID = "EXTRA_PORT_ID"
        const val EXTRA_PORT_NAME = "EXTRA_PORT_NAME"
        const val EXTRA_FORM_TYPE = "EXTRA_FORM_TYPE"

        fun createIntent(
            context: Context,
            portId: String,
            portName: String,
            portFormType: PortFormType,
        ): Intent {
            // The receiving side must read these values with the EXTRA_ keys declared above.
            return Intent(context, QuaroNorActivity::class.java)
                .putExtra(EXTRA_PORT_ID, portId)
                .putExtra(EXTRA_PORT_NAME, portName)
                .putExtra(EXTRA_FORM_TYPE, portFormType)
        }
    }
}
