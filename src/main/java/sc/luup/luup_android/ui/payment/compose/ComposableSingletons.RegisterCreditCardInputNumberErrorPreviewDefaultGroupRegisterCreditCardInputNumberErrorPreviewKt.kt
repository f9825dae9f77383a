/*
 * Keeps one keyed composable lambda that shows RegisterCreditCardInputNumberErrorPreview. It skips
 * the whole group when the changed bits and the composer permit it. Otherwise it calls the preview
 * between optional trace events.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$RegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreviewKt` {
	/**
	 * Key 730128888 appears again as the first argument of traceEventStart and should stay equal
	 * there.
	 */
	internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
		730128888,
		false,
		{ composer: Composer, changed: Int ->
			if ((changed and 0xb) == 2 && composer.skipping) {
				// Chosen when changed and 0xb is 2 and the composer is skipping; changed 6 masks
				// to 2 and may skip, while changed 1 masks to 1 and draws.
				composer.skipToGroupEnd()
			} else {
				if (isTraceInProgress()) {
					// Only while tracing is on, matched by traceEventEnd after the preview.
					traceEventStart(
						730128888,
						changed,
						-1,
						"sc.luup.luup_android.ui.payment.compose.ComposableSingletons\$RegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreviewKt.lambda-1.<anonymous> (RegisterCreditCardInputNumberErrorPreviewDefaultGroupRegisterCreditCardInputNumberErrorPreview.kt:15)",
					)
				}
				// The callee receives 0 as its changed bits.
				RegisterCreditCardInputNumberErrorPreview(composer, 0x0)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
			}
		},
	) as Function2<Composer, Int, Unit>
}
