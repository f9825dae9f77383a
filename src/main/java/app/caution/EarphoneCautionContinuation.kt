/*
 * Runs as a two-step coroutine state machine. On first entry it reads the
 * "ab_earphone_caution_dialog2" remote config string, maps it to an EarphoneCautionVariant, and
 * asks EarphoneCautionUseCase to show that caution for host. The label field records which step to
 * resume at. create and invoke build a fresh instance bound to the same host and start it from
 * label 0.
 */
package app.caution

import caution.EarphoneCautionVariant
import configvalues.RemoteConfigValues
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import remoteconfig.RemoteConfigProvider
import results.ResultChecks
import kotlinx.coroutines.CoroutineScope
import shared.EarphoneCautionUseCase
import kotlin.coroutines.jvm.internal.SuspendLambda

class EarphoneCautionContinuation(@JvmField val host: EarphoneCautionUseCase, completion: Continuation<Any?>?) : SuspendLambda(2, completion),
	Function2<Any?, Any?, Any?> {
	@JvmField
	var label = 0

	override fun create(
		value: Any?,
		completion: Continuation<*>
	): Continuation<Unit> {
		@Suppress("UNCHECKED_CAST")
		return EarphoneCautionContinuation(host, completion as Continuation<Any?>)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as CoroutineScope, p2 as Continuation<*>) as EarphoneCautionContinuation).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
		var outcome = result
		when (label) {
			0 -> {
				ResultChecks.throwOnFailure(outcome)

				val raw = RemoteConfigValues.getValue(RemoteConfigProvider.getRemoteConfig(), "ab_earphone_caution_dialog2").asString()
				val cautionPopupResult: EarphoneCautionVariant = run {
					// A value that matches no variant key falls back to NONE.
					EarphoneCautionVariant.entries.find { it.key == raw }
				} ?: EarphoneCautionVariant.NONE

				// label is set before the call so that, if showCaution suspends, the later resume
				// enters branch 1 and only rethrows a failure.
				label = 1
				outcome = EarphoneCautionUseCase.showCaution(host, cautionPopupResult, this)
				if (outcome === coroutineSuspended) {
					return coroutineSuspended
				}
			}
			1 -> {
				ResultChecks.throwOnFailure(outcome)
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return outcome
	}
}
