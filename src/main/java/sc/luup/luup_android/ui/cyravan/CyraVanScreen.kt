/*
 * Joins the age check page to CyraVanViewModel and to the hosting CyraVanActivity. The page draws
 * from the view model's uiState and its latest effect. Each callback either changes a view model
 * flag, such as whether a dialog shows, or calls the activity, which starts the verification SDK's
 * steps. Choosing a document leads to one of three paths: the no-document dialog, the SDK's
 * document screen while the session is still valid, or a new application, after which
 * onSuccessLiquidApply shows the terms of use.
 */
package sc.luup.luup_android.ui.cyravan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import java.time.LocalDateTime
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent.DocType
import sc.luup.luup_android.ui.cyravan.compose.CyraVanPage
import sc.luup.luup_android.ui.cyravan.compose.CyraVanScreenState

/**
 * The age check screen: the page on the view model's state, its buttons joined to the view model
 * and to the activity that starts the verification SDK's screens.
 */
@Composable
fun CyraVanScreen(
    viewModel: CyraVanViewModel,
    onDocumentSelected: (DocType) -> Unit,
) {
    // A hard cast: the screen must be hosted by CyraVanActivity, otherwise composition throws
    // ClassCastException.
    val activity = LocalContext.current as CyraVanActivity
    // Null until the flow emits, so the page first gets no effect.
    val effect by viewModel.effect.collectAsState(initial = null)
    LuupTheme {
        CyraVanPage(
            uiState = viewModel.uiState,
            effect = effect,
            onBackHandler = {
                when (viewModel.uiState.screenState) {
                    // Back closes the screen from the top page, returns from the photo check to
                    // the top page, and does nothing once the documents are submitted.
                    CyraVanScreenState.TopPage -> activity.finish()
                    CyraVanScreenState.ConfirmCaptureImagePage ->
                        viewModel.updateScreenState(CyraVanScreenState.TopPage)
                    CyraVanScreenState.SubmitCompletePage -> Unit
                }
            },
            onClickNavigationIconButton = { activity.finish() },
            onClickActionsIconButton = { viewModel.updateScreenState(CyraVanScreenState.TopPage) },
            onClickDocTypeButton = { docType, submitType ->
                viewModel.updateSelectedDocType(docType)
                viewModel.sendTapCyraVanDocEvent(docType, submitType)
                // Without a document only the dialog opens. A session still in time goes straight
                // to the SDK's screen; otherwise a new application is made first.
                if (docType == DocType.NOT_HAVE) {
                    viewModel.updateShouldShowNotHaveDialog(true)
                } else if (viewModel.sessionExpiration?.isAfter(LocalDateTime.now()) == true) {
                    // Reached only when sessionExpiration is set and later than now; a null
                    // expiration counts as expired, so the first choice always makes a new
                    // application.
                    onDocumentSelected(docType)
                } else {
                    viewModel.liquidApply()
                }
            },
            onClickNotHavePrimaryButton = {
                viewModel.updateShouldShowNotHaveDialog(false)
                viewModel.updateAge16Proof()
            },
            onClickNotHaveGeneralButton = { viewModel.updateShouldShowNotHaveDialog(false) },
            onRetakeButtonClick = { viewModel.selectedDocType?.let(onDocumentSelected) },
            onSubmitButtonClick = { activity.showSubmit() },
            onClickLiquidApplyErrorGeneralButton = { viewModel.updateShouldShowLiquidApplyError(null) },
            onClickLiquidCommonErrorGeneralButton = { viewModel.updateShouldShowLiquidCommonErrorDialog(false) },
            onClickLiquidActivateErrorPrimaryButton = {
                viewModel.updateShouldShowLiquidActivateErrorDialog(false)
                activity.showSubmit()
            },
            onClickLiquidActivateErrorGeneralButton = { viewModel.updateShouldShowLiquidActivateErrorDialog(false) },
            onClickLiquidSubmitErrorGeneralButton = { viewModel.updateShouldShowLiquidSubmitError(null) },
            onClickUserUpdateAge16ProofErrorGeneralButton = {
                viewModel.updateShouldShowUserUpdateAge16ProofErrorDialog(false)
            },
            onRedirectFinishPage = { CyraVanActivity.navigateToRidePreparation(activity) },
            onSuccessLiquidApply = activity::showTermsOfUse,
        )
    }
}
