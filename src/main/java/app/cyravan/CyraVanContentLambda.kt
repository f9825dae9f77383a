/*
 * One two-argument callable serves two roles picked by arity. Arity 0 handles a document choice:
 * it saves the type, logs a tap_age_proof_doc impression, and then does one of three things. It
 * shows the no-document dialog, goes straight to handleStep while session_expiration lies in the
 * future, or passes ApplyLiquidJob to H_2.u. Any other arity is the screen body: it reads
 * screenState and calls CyraVanScreen, with a CyraVanCallback for each action and an arity-0
 * CyraVanContentLambda as the document-choice handler.
 */
package app.cyravan

import Bg.H_2
import P0.V0_2
import P0.o
import analytics.events.ImpressionEvent
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.cyravan.screen.CyraVanScreens
import app.coupon.ui.CouponDispatchAction
import app.ui.components5.CyraVanScreenState
import document.DocumentType
import document.SubmitOption
import java.time.LocalDateTime
import sc.luup.luup_android.ui.cyravan.CyraVanActivity

public class CyraVanContentLambda(
    val activity: CyraVanActivity,
    val arity: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val docType = p as DocumentType
                val submitOption = p2 as SubmitOption?
                activity.getViewModel().savedStateHandle.set("selected_doc_type", docType)
                val submitType: String? = submitOption?.key
                // submit_type is null when no submit option is given; a null option logs doc_type
                // as docType.key and submit_type as null.
                val params: Map<String, String?> = mapOf(
                    "doc_type" to docType.key,
                    "submit_type" to submitType,
                )
                activity.getViewModel().analytics.logger().log(ImpressionEvent("tap_age_proof_doc", params, 0))
                if (docType == DocumentType.NOT_HAVE) {
                    activity.getViewModel().uiState.noDocumentDialogVisible.value = true
                } else {
                    val sessionExpiration: LocalDateTime? =
                        activity.getViewModel().savedStateHandle.get<LocalDateTime>("session_expiration")
                    // A null expiry, or one at or before now, means there is no live session, so
                    // ApplyLiquidJob runs; CyraVanResultHandler moves the expiry 50 minutes ahead
                    // when a document result maps to branch 1.
                    if (sessionExpiration != null && sessionExpiration.isAfter(LocalDateTime.now())) {
                        activity.handleStep(docType)
                    } else {
                        val viewModel: CyraVanViewModel = activity.getViewModel()
                        H_2.u(viewModel.viewModelScope, null, null, ApplyLiquidJob(viewModel, null), 3)
                    }
                }
                return Unit
            }

            else -> {
                val composer = p as Composer
                // When the low bits of p2 masked with 0xb equal 2 and composer.B() is true, only
                // composer.P() runs and CyraVanScreen is not called.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as o).B()) {
                    (composer as o).P()
                } else {
                    val state: V0_2 = P0.d_2.x(activity.getViewModel().screenState, null, null, composer, 56, 2)
                    // Argument order must match CyraVanScreen's parameters, because callbacks
                    // differ only by their arity number.
                    CyraVanScreens.CyraVanScreen(
                        activity.getViewModel().stepNavigator,
                        state.value as CyraVanScreenState,
                        CyraVanCallback(activity, 6),
                        CyraVanCallback(activity, 7),
                        CyraVanCallback(activity, 8),
                        CyraVanContentLambda(activity, 0),
                        CyraVanCallback(activity, 9),
                        CyraVanCallback(activity, 10),
                        CyraVanCallback(activity, 11),
                        CyraVanCallback(activity, 12),
                        CyraVanCallback(activity, 13),
                        CyraVanCallback(activity, 0),
                        CyraVanCallback(activity, 1),
                        CyraVanCallback(activity, 2),
                        CyraVanCallback(activity, 3),
                        CyraVanCallback(activity, 4),
                        CyraVanCallback(activity, 5),
                        CouponDispatchAction(activity, 17),
                        composer,
                        0,
                    )
                }
                return Unit
            }
        }
    }
}
