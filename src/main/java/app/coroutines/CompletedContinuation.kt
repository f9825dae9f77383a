package app.coroutines

import callbacks.OnCancellation

/**
 * Holds the result of a completed continuation together with its cancellation handler,
 * cancellation callback, idempotent resume token and cancellation cause.
 */
data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: OnCancellation? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
