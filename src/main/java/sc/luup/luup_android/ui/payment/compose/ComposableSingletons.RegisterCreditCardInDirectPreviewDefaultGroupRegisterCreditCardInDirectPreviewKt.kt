/*
 * Holds one keyed composable lambda that draws RegisterCreditCardInDirectPreview, unless the
 * composer can skip the group. A trace event brackets the drawing while tracing is active.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$RegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreviewKt` {
	/**
	 * This key, -14113480, is repeated as the first argument of traceEventStart below.
	 */
	internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-14113480,
		false,
		{ composer: Composer, changed: Int ->
			if ((changed and 0xb) == 2 && composer.skipping) {
				// Taken when changed and 0xb equals 2 and the composer is skipping; for example
				// changed 0 gives 0 and falls to the else branch.
				composer.skipToGroupEnd()
			} else {
				// Tracing is checked before the call and again after it.
				if (isTraceInProgress()) {
					traceEventStart(
						-14113480,
						changed,
						-1,
						"sc.luup.luup_android.ui.payment.compose.ComposableSingletons\$RegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreviewKt.lambda-1.<anonymous> (RegisterCreditCardInDirectPreviewDefaultGroupRegisterCreditCardInDirectPreview.kt:14)",
					)
				}
				// The preview gets 0 as its changed bits, not this lambda's changed value.
				RegisterCreditCardInDirectPreview(composer, 0x0)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
			}
		},
	) as Function2<Composer, Int, Unit>
}
