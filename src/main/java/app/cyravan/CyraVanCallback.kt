/*
 * One callable class stands in for many CyraVanActivity callbacks, with arity choosing the action.
 * Most arities toggle dialog flags, navigate steps, close the activity or retry capture, then
 * return Unit. CyraVanContentLambda builds one instance per arity and hands them to CyraVanScreen.
 * Arities 0 and 3 clear session_expiration, so the next document tap goes through ApplyLiquidJob
 * again instead of straight to handleStep.
 */
package app.cyravan

import Bg.H_2
import androidx.lifecycle.viewModelScope
import app.ui.components5.CyraVanStep
import app.ui.components5.ConfirmImageStep
import app.ui.components5.ProcessingStep
import app.ui.components5.SelectDocumentStep
import document.DocumentType
import java.time.LocalDateTime
import sc.luup.luup_android.ui.cyravan.CyraVanActivity

public class CyraVanCallback(
    val activity: CyraVanActivity,
    val arity: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                activity.getViewModel().setErrorVisible(false)
                activity.getViewModel().navigateTo(SelectDocumentStep)
                // Storing null instead of a time makes the expiry check in CyraVanContentLambda
                // fail, which ends the session.
                activity.getViewModel().savedStateHandle.set<LocalDateTime>("session_expiration", null)
                return Unit
            }
            1 -> {
                activity.getViewModel().uiState.retryDialogVisible.value = false
                activity.retryCapture()
                return Unit
            }
            2 -> {
                activity.getViewModel().uiState.retryDialogVisible.value = false
                return Unit
            }
            3 -> {
                activity.getViewModel().uiState.pendingDocument.value = null
                activity.getViewModel().navigateTo(SelectDocumentStep)
                activity.getViewModel().savedStateHandle.set<LocalDateTime>("session_expiration", null)
                return Unit
            }
            4 -> {
                activity.getViewModel().uiState.infoDialogVisible.value = false
                return Unit
            }
            5 -> {
                CyraVanActivity.close(activity)
                return Unit
            }
            6 -> {
                // The result depends on the current step: on SelectDocumentStep the activity
                // closes, on ConfirmImageStep it returns to document selection, and during
                // ProcessingStep nothing happens.
                val step: CyraVanStep = activity.getViewModel().stepNavigator.currentStep()
                when (step) {
                    SelectDocumentStep -> CyraVanActivity.close(activity)
                    ConfirmImageStep -> activity.getViewModel().navigateTo(SelectDocumentStep)
                    ProcessingStep -> Unit
                }
                return Unit
            }
            7 -> {
                CyraVanActivity.close(activity)
                return Unit
            }
            8 -> {
                activity.getViewModel().navigateTo(SelectDocumentStep)
                return Unit
            }
            9 -> {
                activity.getViewModel().uiState.noDocumentDialogVisible.value = false
                val viewModel: CyraVanViewModel = activity.getViewModel()
                // NoDocumentJob receives the view model and a null second argument and is handed
                // to H_2.u together with the view model's scope.
                H_2.u(viewModel.viewModelScope, null, null, NoDocumentJob(viewModel, null), 3)
                return Unit
            }
            10 -> {
                activity.getViewModel().uiState.noDocumentDialogVisible.value = false
                return Unit
            }
            11 -> {
                // selected_doc_type is written by CyraVanContentLambda when a document is tapped;
                // if none was saved, this arity does nothing.
                val docType: DocumentType? =
                    activity.getViewModel().savedStateHandle.get<DocumentType>("selected_doc_type")
                if (docType != null) {
                    activity.handleStep(docType)
                }
                return Unit
            }
            12 -> {
                activity.retryCapture()
                return Unit
            }
            13 -> {
                activity.getViewModel().uiState.errorMessage.value = null
                return Unit
            }
            14 -> {
                // This arity and the else branch return activity objects instead of Unit; any
                // arity outside 0 to 14 reaches the else branch.
                return activity.viewModelStore
            }
            else -> {
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
