/*
 * Wraps RegisterCreditCardInAccountRegistrationPreview in one keyed composable lambda. On each
 * call it either skips the group or draws that preview. Trace events surround the call only while
 * a trace is running.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$RegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreviewKt` {
	/**
	 * The key 405110772 is passed both to composableLambdaInstance and to traceEventStart, so keep
	 * the two equal.
	 */
	internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
		405110772,
		false,
		{ composer: Composer, changed: Int ->
			if ((changed and 0xb) == 2 && composer.skipping) {
				// Reached only when changed masked with 0xb equals 2 and the composer is skipping;
				// changed 2 gives 2 and can skip, while changed 3 gives 3 and always draws.
				composer.skipToGroupEnd()
			} else {
				// Start and end are each guarded by isTraceInProgress, so nothing is traced while
				// tracing is off.
				if (isTraceInProgress()) {
					traceEventStart(
						405110772,
						changed,
						-1,
						"sc.luup.luup_android.ui.payment.compose.ComposableSingletons\$RegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreviewKt.lambda-1.<anonymous> (RegisterCreditCardInAccountRegistrationPreviewDefaultGroupRegisterCreditCardInAccountRegistrationPreview.kt:15)",
					)
				}
				// Passes 0 as the callee's changed bits instead of forwarding this lambda's
				// changed value.
				RegisterCreditCardInAccountRegistrationPreview(composer, 0x0)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
			}
		},
	) as Function2<Composer, Int, Unit>
}
