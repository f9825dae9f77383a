package app.ui.components3

import kotlin.coroutines.cancellation.CancellationException

/**
 * A result that failed because its coroutine was cancelled throws the cancellation again, so it
 * is not handed on as an ordinary failure.
 */
fun Result<*>.rethrowCancellation() {
    (exceptionOrNull() as? CancellationException)?.let { throw it }
}
