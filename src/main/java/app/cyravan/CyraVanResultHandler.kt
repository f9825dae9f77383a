/*
 * Routes image-capture and document-processing results into CyraVanViewModel state. Each result
 * code becomes a branch number through the CyraVanWhenMappings tables, and a zero code gives -1.
 * onCaptureResult ignores the type field: branch 1 stores the bitmap, moves to ConfirmImageStep
 * and logs a screen view, while branches 2 to 4 show the error. In onDocResult, type 0 submits the
 * saved applicant or finishes progress, and any other type opens a 50-minute session and continues
 * to handleStep.
 */
package app.cyravan

import Bg.H_2
import Eb.e_2
import analytics.events.ScreenEvent
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.ui.components5.ConfirmImageStep
import app.ui.components5.ScreenStatus
import d4.a_2
import d4.b_2
import document.DocumentType
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import liquid.LiquidApply
import sc.luup.luup_android.core.entity.analytics.parameter.ScreenView
import sc.luup.luup_android.ui.cyravan.CyraVanActivity
import support.EnumOrdinals

public class CyraVanResultHandler(
    val activity: CyraVanActivity,
    val type: Int,
) {
    public fun onCaptureResult(result: a_2) {
        val type: Int
        // A zero code becomes -1, which matches no branch below, so that capture result changes
        // nothing.
        when (result.c) {
            0 -> {
                type = -1
            }
            else -> {
                type = CyraVanWhenMappings.captureResults[EnumOrdinals.ordinalOf(result.c)]
            }
        }
        when (type) {
            1 -> {
                val viewModel: CyraVanViewModel = this.activity.getViewModel()
                // result.g is cast to e_2 and its b field to Bitmap; any other runtime type throws
                // ClassCastException.
                val bitmap: Bitmap = (result.g as e_2).b as Bitmap
                viewModel.uiState.capturedImage.value = bitmap
                this.activity.getViewModel().navigateTo(ConfirmImageStep)
                val view: ScreenView = ScreenView.ConfirmCapturedImagePage
                val event = ScreenEvent(view.name, view.name)
                this.activity.getViewModel().analytics.logger().log(event)
            }
            2 -> {
                this.activity.getViewModel().setErrorVisible(true)
            }
            3 -> {
                this.activity.getViewModel().setErrorVisible(true)
            }
            4 -> {
                this.activity.getViewModel().setErrorVisible(true)
            }
        }
    }

    public fun onDocResult(result: b_2) {
        val type: Int
        // this.type is fixed at construction and picks the flow; the local type declared above
        // holds only the mapped branch for this result.
        when (this.type) {
            0 -> {
                when (result.b) {
                    0 -> {
                        type = -1
                    }
                    else -> {
                        type = CyraVanWhenMappings.docResults[EnumOrdinals.ordinalOf(result.b)]
                    }
                }
                // In this flow, -1 from a zero code falls to else, which marks progress COMPLETE;
                // in the other flow, -1 does nothing.
                when (type) {
                    1 -> {
                        val viewModel: CyraVanViewModel = this.activity.getViewModel()
                        val liquidApply: LiquidApply? = viewModel.savedStateHandle.get<LiquidApply>("liquid_apply")
                        // If liquid_apply was never saved or has no applicantId, branch 1 does
                        // nothing and the progress state stays as it was.
                        if (liquidApply != null) {
                            val applicantId: String? = liquidApply.applicantId
                            if (applicantId != null) {
                                H_2.u(
                                    viewModel.viewModelScope,
                                    null,
                                    null,
                                    SubmitLiquidJob(viewModel, applicantId, null),
                                    3,
                                )
                            }
                        }
                    }
                    // Branches 2, 3 and 4 behave the same way: progress becomes COMPLETE before
                    // the error shows. Only branch 5 opens the retry dialog instead.
                    2, 3 -> {
                        this.activity.getViewModel().uiState.setProgressState(ScreenStatus.COMPLETE)
                        this.activity.getViewModel().setErrorVisible(true)
                    }
                    4 -> {
                        this.activity.getViewModel().uiState.setProgressState(ScreenStatus.COMPLETE)
                        this.activity.getViewModel().setErrorVisible(true)
                    }
                    5 -> {
                        this.activity.getViewModel().uiState.setProgressState(ScreenStatus.COMPLETE)
                        this.activity.getViewModel().uiState.retryDialogVisible.value = true
                    }
                    else -> {
                        this.activity.getViewModel().uiState.setProgressState(ScreenStatus.COMPLETE)
                    }
                }
            }
            else -> {
                when (result.b) {
                    0 -> {
                        type = -1
                    }
                    else -> {
                        type = CyraVanWhenMappings.docResults[EnumOrdinals.ordinalOf(result.b)]
                    }
                }
                when (type) {
                    1 -> {
                        // The session stays valid for 50 minutes. Until then,
                        // CyraVanContentLambda skips ApplyLiquidJob and goes straight to
                        // handleStep.
                        val time: LocalDateTime = LocalDateTime.now().plus(50L, ChronoUnit.MINUTES)
                        this.activity.getViewModel().savedStateHandle.set("session_expiration", time)
                        // This reads the type saved by CyraVanContentLambda at tap time; if it is
                        // missing, the session time is still stored but no step starts.
                        val docType: DocumentType? =
                            this.activity.getViewModel().savedStateHandle.get<DocumentType>("selected_doc_type")
                        if (docType != null) {
                            this.activity.handleStep(docType)
                        }
                    }
                    2 -> {
                        this.activity.getViewModel().setErrorVisible(true)
                    }
                    3 -> {
                        this.activity.getViewModel().setErrorVisible(true)
                    }
                    4 -> {
                        this.activity.getViewModel().setErrorVisible(true)
                    }
                }
            }
        }
    }
}
