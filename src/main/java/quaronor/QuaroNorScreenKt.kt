/*
 * Builds the report form screen. ReportScreen reads the current QuaroNorUiState and form type from
 * QuaroNorViewModel, then hands them to ReportContent along with view-model method references.
 * ReportContent only draws: each user edit, type change, image removal or send tap goes back
 * through those callbacks, and the view model emits a new state that recomposes the screen. On top
 * of the scrolling form it draws a loading indicator, plus a dialog when the validator holds one.
 */
package quaronor

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import button.ReportButton
import comment.CommentField
import common.clearFocusOnTap
import dialog.AppDialog
import dialogstate.PortReportDialogState
import images.ReportImagesSection
import loading.LoadingIndicator
import report.PortFormReportType
import report.PortReportType
import app.ui.quaronor.QuaroNorViewModel
import reporttype.ReportTypeSelector
import serialnumber.DeviceSerialNumberField
import theme.LocalAppColors

@Composable
fun ReportScreen(
    modifier: Modifier = Modifier,
    onCloseButtonClick: () -> Unit,
    onCameraButtonClick: () -> Unit,
    viewModel: QuaroNorViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading .value here makes the screen recompose on every new state.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    // The form type comes from the view model, not from uiState, and supplies both the title
    // resource and the selected report type.
    val formState = viewModel.formType

    ReportContent(
        titleRes = formState.titleRes,
        portName = viewModel.portName,
        updateComment = viewModel::updateComment,
        updateSerial = viewModel::updateDeviceSerialNumber,
        updateFormType = viewModel::updateFormReportType,
        onCloseButtonClick = onCloseButtonClick,
        onCameraButtonClick = onCameraButtonClick,
        onRemoveImage = viewModel::onRemoveReportImageClick,
        onSendClick = viewModel::onSendButtonClick,
        state = uiState,
        dialogActions = viewModel.formValidator,
        formReportType = formState,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportContent(
    @StringRes titleRes: Int,
    portName: String,
    updateComment: (String) -> Unit,
    updateSerial: (String) -> Unit,
    updateFormType: (PortFormReportType) -> Unit,
    onCloseButtonClick: () -> Unit,
    onCameraButtonClick: () -> Unit,
    onRemoveImage: (Int) -> Unit,
    onSendClick: () -> Unit,
    state: QuaroNorUiState,
    dialogActions: PortReportDialogState?,
    formReportType: PortReportType,
    modifier: Modifier
) {
    val focusManager = LocalFocusManager.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(titleRes)) },
                navigationIcon = {
                    IconButton(onClick = onCloseButtonClick) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            )
        },
        containerColor = LocalAppColors.current.background
    ) {
        // The scaffold's inner padding keeps content below the top bar, and imePadding lifts the
        // form above the on-screen keyboard; the inner column is what scrolls.
        Column(
            modifier = modifier
                .padding(it)
                .imePadding()
        ) {
            // The 32.dp spacing is placed between every section below, including the trailing
            // spacer.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .clearFocusOnTap(),
                verticalArrangement = Arrangement.spacedBy(32.dp)
            ) {
                // The serial number is passed as a lambda, so the field reads it only when it
                // needs it; the fourth argument is true only for PortReportType.DEVICE_PROBLEM.
                DeviceSerialNumberField(
                    portName,
                    { state.deviceSerialNumber },
                    updateSerial,
                    formReportType == PortReportType.DEVICE_PROBLEM,
                    Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                )

                ReportTypeSelector(
                    state,
                    formReportType,
                    { reportType ->
                        focusManager.clearFocus()
                        updateFormType(reportType)
                    },
                    Modifier.padding(horizontal = 16.dp)
                )

                // This resolves to null when the state holds no comment error.
                val error = state.commentErrorText?.asString()

                CommentField(
                    state.comment,
                    error,
                    updateComment,
                    Modifier.padding(horizontal = 16.dp)
                )

                ReportImagesSection(
                    state,
                    {
                        // Focus is dropped before the camera flow starts, for the same reason as
                        // on a type change.
                        focusManager.clearFocus()
                        onCameraButtonClick()
                    },
                    onRemoveImage,
                    Modifier.padding(horizontal = 16.dp)
                )

                // Enablement is read lazily from canClickReportButton, so the button follows the
                // latest state without ReportContent deciding it.
                ReportButton(
                    onSendClick,
                    { state.canClickReportButton },
                    null
                )

                // The extra bottom space keeps the send button clear of the scroll's end.
                Spacer(modifier = Modifier.height(48.dp))
            }
        }

        // The indicator comes after the Column in the scaffold content, so it is drawn over the
        // form whenever isLoading is true.
        LoadingIndicator(isLoading = state.isLoading)

        // A dialog appears only when a validator is supplied and it currently holds one;
        // dismissing it calls the validator's onDismiss.
        if (dialogActions != null) {
            val dialog = dialogActions.dialog
            if (dialog != null) {
                AppDialog(dialog, dialogActions.onDismiss)
            }
        }
    }
}
