/*
 * Reads one location fix inside a trace span and returns it as a Result. A single runCatching
 * covers the read, the saving of the last location and the logging. Success and timeout are
 * decided inside it, while a thrown error is handled after it. processTimeMillis is shared between
 * the two stages.
 */
package app.ride

import android.location.Location
import app.ui.components3.rethrowIfCancelled
import app.ui.components3.trace
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import location.ApiService
import sc.luup.luup_android.tracer.TraceName

/**
 * Reads a single location fix, waiting at most [locationReadTimeoutMs].
 *
 * The outcome ("success", "timeout" or "exception") is recorded on the trace span and
 * reported through [ApiService] together with the measured latency.
 */
internal suspend fun locationReadTraceLambda(deps: ApiService, locationReadTimeoutMs: Long): Result<Location> =
    trace(
        spanName = TraceName.LocationReadUseCase,
    ) { span ->
        // stays 0 when the read itself throws
        var processTimeMillis = 0L

        // outcome is a Result of a Result: the inner one holds success or timeout, and the outer
        // one only holds a thrown error.
        val outcome = runCatching {
            var location: Location? = null
            val processStartedAtMillis = System.currentTimeMillis()

            // null here means no fix arrived within the timeout; a flow that ends without emitting
            // makes first() throw instead.
            location = withTimeoutOrNull(locationReadTimeoutMs) {
                deps.locationUpdates().first()
            }
            // Measured before branching so both the success and timeout logs carry the elapsed
            // time.
            processTimeMillis = System.currentTimeMillis() - processStartedAtMillis

            if (location != null) {
                deps.lastLocationRepository.updateLastLocation(location)
                span.setAttribute("isSuccess", true)
                deps.logLocationRead(
                    success = true,
                    processTimeMillis = processTimeMillis,
                    timeOutMillis = locationReadTimeoutMs,
                    reason = "success",
                )
                Result.success(location!!)
            } else {
                span.setAttribute("isSuccess", false)
                deps.logLocationRead(
                    success = false,
                    processTimeMillis = processTimeMillis,
                    timeOutMillis = locationReadTimeoutMs,
                    reason = "timeout",
                )
                Result.failure(Exception("Location request timed out ($locationReadTimeoutMs ms)"))
            }
        }

        // Runs before getOrElse, which would otherwise turn every caught throwable into a logged
        // failure.
        rethrowIfCancelled(outcome)

        // The inner success or timeout result passes through unchanged; only thrown errors reach
        // this block.
        outcome.getOrElse {
            span.setAttribute("isSuccess", false)
            deps.logLocationRead(
                success = false,
                processTimeMillis = processTimeMillis,
                timeOutMillis = locationReadTimeoutMs,
                reason = "exception",
            )

            Result.failure(it)
        }
    }
