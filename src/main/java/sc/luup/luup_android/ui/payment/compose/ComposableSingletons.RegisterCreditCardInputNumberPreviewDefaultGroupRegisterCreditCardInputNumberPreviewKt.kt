/*
 * Keeps one keyed composable lambda that shows RegisterCreditCardInputNumberPreview. It skips the
 * group when permitted. Otherwise it draws the preview inside trace events that are sent only
 * during an active trace.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$RegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreviewKt` {
	/**
	 * Key -1347366468 is shared with the traceEventStart call below.
	 */
	internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1347366468,
		false,
		{ composer: Composer, changed: Int ->
			if ((changed and 0xb) == 2 && composer.skipping) {
				// Skips when changed and 0xb equals 2 and the composer is skipping; changed 2 may
				// skip, changed 0 always draws.
				composer.skipToGroupEnd()
			} else {
				if (isTraceInProgress()) {
					// Guarded by isTraceInProgress, like the matching traceEventEnd.
					traceEventStart(
						-1347366468,
						changed,
						-1,
						"sc.luup.luup_android.ui.payment.compose.ComposableSingletons\$RegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreviewKt.lambda-1.<anonymous> (RegisterCreditCardInputNumberPreviewDefaultGroupRegisterCreditCardInputNumberPreview.kt:14)",
					)
				}
				// 0 is passed as the changed bits; the lambda's own value is not forwarded.
				RegisterCreditCardInputNumberPreview(composer, 0x0)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
			}
		},
	) as Function2<Composer, Int, Unit>
}
