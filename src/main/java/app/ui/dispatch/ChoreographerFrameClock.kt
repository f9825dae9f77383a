/*
 * Suspends until the next Choreographer frame, then resumes through a FrameCallbackAdapter
 * wrapping onFrame. If a ReviewScreenDialog drives the same choreographer, the callback joins that
 * dialog's frameCallbacks list under its lock; otherwise the callback is posted straight to the
 * choreographer. The dialog is either the one passed in or the coroutine's interceptor. On
 * cancellation, the callback is handed to a DispatchLambda of kind 4 or 5.
 */
package app.ui.dispatch

import android.view.Choreographer
import frameclock.FrameClock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext

/** Frame clock backed by a [Choreographer]; frames are batched through [dispatcher] when it drives the same choreographer. */
class ChoreographerFrameClock(
    val choreographer: Choreographer,
    val dispatcher: ReviewScreenDialog?,
) : FrameClock {
    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        val d = dispatcher ?: coroutineContext[ContinuationInterceptor] as? ReviewScreenDialog
        return suspendCancellableCoroutine { cont ->
            val callback = FrameCallbackAdapter(cont, this, onFrame)
            if (d != null && d.choreographer == choreographer) {
                synchronized(d.lock) {
                    d.frameCallbacks.add(callback)
                    // The flag keeps a single dispatchCallback posted, however many awaiters join
                    // before the frame.
                    if (!d.frameScheduled) {
                        d.frameScheduled = true
                        d.choreographer.postFrameCallback(d.dispatchCallback)
                    }
                }
                cont.invokeOnCancellation(DispatchLambda(4, d, callback))
            } else {
                choreographer.postFrameCallback(callback)
                cont.invokeOnCancellation(DispatchLambda(5, this, callback))
            }
        }
    }
}
