/*
 * Starts the userService.belteVel operation for a phone number and returns its results as a flow
 * of FlowUseCaseResult.Next values. A silent timer flow is merged in, so that after one minute a
 * CancellationException ends the whole merged flow and stops collecting the service flow with it.
 */
package sc.luup.luup_android.use_case

import android.app.Activity
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import sc.luup.luup_android.common.BelteVelResult
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.entity.result.FlowUseCaseResult

internal class BelteVelUseCase @Inject constructor(
    private val userService: UserService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
  suspend operator fun invoke(
    activity: Activity,
    internationalPhoneNumber: String,
  ): Flow<FlowUseCaseResult<BelteVelResult>> =
      withContext(defaultDispatcher) {
        // Cancels the merged flow once a minute has passed
        val timeout = flow<BelteVelResult> {
          // The timer emits no values and only waits, so merge forwards nothing from it before the
          // throw.
          delay(1.minutes.inWholeMilliseconds)
          @Suppress("ThrowingCancellationException") throw CancellationException()
        }

        // Each service value is wrapped in Next as it arrives, and an exception from either source
        // ends the merged flow.
        merge(userService.belteVel(activity, internationalPhoneNumber), timeout).map {
          FlowUseCaseResult.Next(it)
        }
      }
}
