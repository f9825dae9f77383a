/*
 * Holds one keyed composable lambda for RegisterCreditCardInMenuPreview. It skips the group when
 * allowed. Otherwise it draws the preview, wrapped in trace start and end calls when a trace is in
 * progress.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$RegisterCreditCardInMenuPreviewDefaultGroupRegisterCreditCardInMenuPreviewKt` {
	/**
	 * The same key, -1591604296, is given to composableLambdaInstance and to traceEventStart.
	 */
	internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1591604296,
		false,
		{ composer: Composer, changed: Int ->
			if ((changed and 0xb) == 2 && composer.skipping) {
				// Skips only if the masked changed bits equal 2 and skipping is allowed; changed
				// 10 masks to 10 and draws.
				composer.skipToGroupEnd()
			} else {
				if (isTraceInProgress()) {
					// Emitted only while a trace is in progress, paired with traceEventEnd below.
					traceEventStart(
						-1591604296,
						changed,
						-1,
						"sc.luup.luup_android.ui.payment.compose.ComposableSingletons\$RegisterCreditCardInMenuPreviewDefaultGroupRegisterCreditCardInMenuPreviewKt.lambda-1.<anonymous> (RegisterCreditCardInMenuPreviewDefaultGroupRegisterCreditCardInMenuPreview.kt:14)",
					)
				}
				// Called with 0 changed bits; the outer changed value is not forwarded.
				RegisterCreditCardInMenuPreview(composer, 0x0)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
			}
		},
	) as Function2<Composer, Int, Unit>
}
