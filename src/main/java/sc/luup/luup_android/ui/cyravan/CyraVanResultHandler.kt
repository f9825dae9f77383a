package sc.luup.luup_android.ui.cyravan

import asia.liquidinc.ekyc.applicant.external.LiquidDocumentVerificationCallback
import asia.liquidinc.ekyc.applicant.external.LiquidProcessingResultCallback
import asia.liquidinc.ekyc.applicant.external.result.LiquidDocumentVerificationResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResultStatus
import asia.liquidinc.ekyc.applicant.external.result.document.DocumentVerificationResultStatus
import sc.luup.luup_android.core.entity.analytics.base.ScreenViewEvent
import sc.luup.luup_android.ui.cyravan.compose.CyraVanScreenState
import sc.luup.luup_android.ui.cyravan.compose.CyraVanUiState

/**
 * The verification SDK's callbacks for the age check screen. type selects the step: 0 the
 * activation (the documents sent for review), 1 the terms of use, 2 the document photo.
 */
class CyraVanResultHandler(
    val activity: CyraVanActivity,
    val type: Int,
) : LiquidProcessingResultCallback, LiquidDocumentVerificationCallback {

    override fun onComplete(result: LiquidProcessingResult) {
        val viewModel = activity.viewModel
        if (type == 0) {
            // An activated application is submitted to the backend; a failure offers a retry.
            if (result.result == LiquidProcessingResultStatus.SUCCESS) {
                viewModel.liquidSubmit()
            } else {
                viewModel.updateProgressState(CyraVanUiState.ProgressState.COMPLETE)
                viewModel.updateShouldShowLiquidActivateErrorDialog(true)
            }
        } else {
            when (result.result) {
                // The session stays valid for 50 minutes; until then a document choice goes
                // straight to the SDK's screen without a new application.
                LiquidProcessingResultStatus.SUCCESS -> {
                    viewModel.setSessionExpiration()
                    viewModel.selectedDocType?.let(activity::onDocumentSelected)
                }
                // Declining or leaving the terms keeps the user on the document list.
                LiquidProcessingResultStatus.USER_CANCEL,
                LiquidProcessingResultStatus.TERMS_DO_NOT_AGREE -> Unit
                else -> viewModel.updateShouldShowLiquidCommonErrorDialog(true)
            }
        }
    }

    override fun onComplete(result: LiquidDocumentVerificationResult) {
        val viewModel = activity.viewModel
        when (result.resultStatus) {
            // The photo is shown for the user's check before it is submitted.
            DocumentVerificationResultStatus.SUCCESS -> {
                result.documentImage?.front?.let(viewModel::updateDocumentImage)
                viewModel.updateScreenState(CyraVanScreenState.ConfirmCaptureImagePage)
                viewModel.sendScreenEvent(ScreenViewEvent.Screen.ConfirmCapturedImagePage)
            }
            DocumentVerificationResultStatus.USER_CANCEL -> Unit
            else -> viewModel.updateShouldShowLiquidCommonErrorDialog(true)
        }
    }
}
