/*
 * Builds a Compose screen for a port report form. QuaroNorPage reads state from QuaroNorViewModel
 * and passes it, with callbacks, to the stateless QuaroNorPageContent, which lays out a toolbar
 * and the ID, category, detail, photo and send sections. Serial number, comment and report type
 * edits go straight to the view model, while close, camera, image removal and send are forwarded
 * to the caller. A loading indicator and an optional dialog are drawn over the form inside the
 * same Scaffold content. Previews render the stateless content with fixed states for
 * DEVICE_PROBLEM, PORT_PROBLEM and PORT_REQUEST.
 */
package sc.luup.luup_android.ui.port_report.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.enableClearFocusOnTap
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.port_report.PortFormReportType
import sc.luup.luup_android.ui.port_report.PortFormType
import sc.luup.luup_android.ui.port_report.QuaroNorViewModel
import sc.luup.luup_android.ui.port_report.compose.component.QuaroNorCategorySection
import sc.luup.luup_android.ui.port_report.compose.component.QuaroNorDetailSection
import sc.luup.luup_android.ui.port_report.compose.component.QuaroNorIdSection
import sc.luup.luup_android.ui.port_report.compose.component.QuaroNorPhotoSection
import sc.luup.luup_android.ui.port_report.compose.component.QuaroNorSendButtonSection
import sc.luup.luup_android.ui.port_report.compose.component.toolbar.QuaroNorToolbar

/**
 * Stateful wrapper and the only function here that touches the view model; everything below it
 * receives plain values and lambdas.
 */
@Composable
fun QuaroNorPage(
    viewModel: QuaroNorViewModel,
    onCloseButtonClick: () -> Unit,
    onCameraButtonClick: () -> Unit,
    onRemoveReportImageClick: (Int) -> Unit,
    onSendButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes this function with the latest QuaroNorUiState.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // portFormType feeds both the title resource and reportCategories, so the toolbar title and
    // the category section always describe the same form type. dialogUiState is passed as a
    // reference, so it is read only when the content invokes it.
    QuaroNorPageContent(
        titleRes = viewModel.portFormType.labelResId,
        portName = viewModel.portName,
        onCommentChange = { viewModel.updateComment(it) },
        onDeviceSerialNumberChange = { viewModel.updateDeviceSerialNumber(it) },
        onFormReportTypeChange = { viewModel.updateFormReportType(it) },
        onCloseButtonClick = onCloseButtonClick,
        onCameraButtonClick = onCameraButtonClick,
        onRemoveReportImageClick = onRemoveReportImageClick,
        onSendButtonClick = onSendButtonClick,
        uiState = uiState,
        dialogUiState = viewModel::dialogUiState,
        dialogActionHandler = viewModel.dialogActionHandler,
        reportCategories = viewModel.portFormType,
        modifier = modifier,
        scaffoldState = scaffoldState
    )
}

/**
 * Takes every value and callback as a parameter, so the previews can call it with fake state and a
 * null dialog handler.
 */
@Composable
private fun QuaroNorPageContent(
    @StringRes titleRes: Int,
    portName: String,
    onCommentChange: (String) -> Unit,
    onDeviceSerialNumberChange: (String) -> Unit,
    onFormReportTypeChange: (PortFormReportType) -> Unit,
    onCloseButtonClick: () -> Unit,
    onCameraButtonClick: () -> Unit,
    onRemoveReportImageClick: (Int) -> Unit,
    onSendButtonClick: () -> Unit,
    uiState: QuaroNorUiState,
    dialogUiState: () -> LuupDialogUiState?,
    dialogActionHandler: QuaroNorViewModel.DialogActionHandler?,
    reportCategories: PortFormType,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    // Used below to drop keyboard focus after a category is picked or the camera button is tapped.
    val focusManager = LocalFocusManager.current

    // The caller's modifier goes to the outer Column rather than to the Scaffold. That Column
    // applies imePadding before the Scaffold padding, so the form shrinks above the keyboard.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            QuaroNorToolbar(
                titleRes = titleRes,
                onClickCloseButton = onCloseButtonClick,
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
    ) { paddingValues ->
        Column(
            modifier = modifier
                .imePadding()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This inner Column scrolls, so sections pushed off screen by the keyboard stay
            // reachable. spacedBy puts 32dp between each pair of sections.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .enableClearFocusOnTap(),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The serial number is passed as a lambda, so the read happens inside the child
                // section. isDeviceProblem is true only for DEVICE_PROBLEM; PORT_PROBLEM or
                // PORT_REQUEST gives false. Only this first section gets the 16dp top padding.
                QuaroNorIdSection(
                    portName = portName,
                    deviceSerialNumber = {
                        uiState.deviceSerialNumber
                    },
                    onDeviceSerialNumberChange = onDeviceSerialNumberChange,
                    isDeviceProblem = reportCategories == PortFormType.DEVICE_PROBLEM,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                )
                // The wrapper updates the view model first and then clears focus, so an open text
                // field loses focus once a category is chosen.
                QuaroNorCategorySection(
                    uiState = uiState,
                    reportCategories = reportCategories,
                    onFormReportTypeChange = {
                        onFormReportTypeChange(it)
                        focusManager.clearFocus()
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                )
                // The comment text is read through a lambda, and each edit is forwarded unchanged
                // to updateComment.
                QuaroNorDetailSection(
                    value = {
                        uiState.comment
                    },
                    onValueChange = onCommentChange,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                // Adding an image calls the caller's camera callback and then clears focus. The
                // removal index goes straight to the caller, not to the view model.
                QuaroNorPhotoSection(
                    uiState = uiState,
                    onAddReportImageClick = {
                        onCameraButtonClick()
                        focusManager.clearFocus()
                    },
                    onRemoveReportImageClick = onRemoveReportImageClick,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                // enabled follows canClickReportButton through a lambda. Unlike the other
                // sections, this one gets no horizontal padding here.
                QuaroNorSendButtonSection(
                    onSendButtonClick = onSendButtonClick,
                    enabled = {
                        uiState.canClickReportButton
                    }
                )

                // With the 32dp spacing before it, this leaves 80dp below the send button at the
                // end of the scroll.
                Spacer(modifier = Modifier.height(48.dp))
            }
        }
        // Drawn after the Column in the same content lambda, so it is laid over the form whenever
        // uiState.isLoading is true.
        LuupIndicator(
            showDialog = uiState.isLoading
        )
        // The dialog state is read here; null means no dialog is shown.
        val dialogState = dialogUiState()
        if (dialogState != null) {
            // A dialog appears only when both the state and the handler are non-null. With the
            // null handler used in the previews, nothing is drawn even if a state exists. Each
            // button and the dismiss action go to the handler's matching method.
            dialogActionHandler?.let { handler ->
                LuupDialogLayout(
                    uiState = dialogState,
                    onPrimaryButtonClick = handler::onPrimaryButtonClick,
                    onSecondaryButtonClick = handler::onSecondaryButtonClick,
                    onGeneralButtonClick = handler::onGeneralButtonClick,
                    onDismissRequest = handler::onDismissRequest
                )
            }
        }
    }
}

/**
 * Japanese-locale preview with a fixed port name, no-op callbacks and no dialog. It is the only
 * preview where isDeviceProblem is true, with DEVICE_PROBLEM_BROKEN selected.
 */
@Preview(locale = "ja", name = "QuaroNorPage DeviceProblem")
@Composable
fun QuaroNorPageContentPreviewDeviceProblem() {
    LuupTheme {
        QuaroNorPageContent(
            reportCategories = PortFormType.DEVICE_PROBLEM,
            titleRes = PortFormType.DEVICE_PROBLEM.labelResId,
            portName = "ポート1",
            onDeviceSerialNumberChange = {},
            onCommentChange = {},
            onFormReportTypeChange = {},
            onCloseButtonClick = {},
            onCameraButtonClick = {},
            onRemoveReportImageClick = {},
            onSendButtonClick = {},
            uiState = QuaroNorUiState(
                formReportType = PortFormReportType.DEVICE_PROBLEM_BROKEN,
            ),
            dialogUiState = { null },
            dialogActionHandler = null,
        )
    }
}

/**
 * Same setup for PORT_PROBLEM with PORT_PROBLEM_GARBAGE selected; isDeviceProblem is false here.
 */
@Preview(locale = "ja", name = "QuaroNorPage PortProblem")
@Composable
fun QuaroNorPageContentPreviewPortProblem() {
    LuupTheme {
        QuaroNorPageContent(
            reportCategories = PortFormType.PORT_PROBLEM,
            titleRes = PortFormType.PORT_PROBLEM.labelResId,
            portName = "ポート1",
            onDeviceSerialNumberChange = {},
            onCommentChange = {},
            onFormReportTypeChange = {},
            onCloseButtonClick = {},
            onCameraButtonClick = {},
            onRemoveReportImageClick = {},
            onSendButtonClick = {},
            uiState = QuaroNorUiState(
                formReportType = PortFormReportType.PORT_PROBLEM_GARBAGE,
            ),
            dialogUiState = { null },
            dialogActionHandler = null,
        )
    }
}

/**
 * Same setup for PORT_REQUEST with PORT_REQUEST_ETC selected. All other QuaroNorUiState fields
 * keep their constructor defaults.
 */
@Preview(locale = "ja", name = "QuaroNorPage PortRequest")
@Composable
fun QuaroNorPageContentPreviewPortRequest() {
    LuupTheme {
        QuaroNorPageContent(
            reportCategories = PortFormType.PORT_REQUEST,
            titleRes = PortFormType.PORT_REQUEST.labelResId,
            portName = "ポート1",
            onDeviceSerialNumberChange = {},
            onCommentChange = {},
            onFormReportTypeChange = {},
            onCloseButtonClick = {},
            onCameraButtonClick = {},
            onRemoveReportImageClick = {},
            onSendButtonClick = {},
            uiState = QuaroNorUiState(
                formReportType = PortFormReportType.PORT_REQUEST_ETC
            ),
            dialogUiState = { null },
            dialogActionHandler = null,
        )
    }
}
