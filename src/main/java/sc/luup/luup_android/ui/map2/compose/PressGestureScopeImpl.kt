/*
 * Tracks one press at a time: reset locks a mutex, release or cancel sets its flag and unlocks it,
 * and any waiter suspends on that lock until then. Call reset before release or cancel, because
 * unlocking a mutex that is not locked throws.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class PressGestureScopeImpl(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    override suspend fun awaitRelease() {
        val released = tryAwaitRelease()
        if (!released) {
            throw GestureCancellationException("The press gesture was canceled.")
        }
    }

    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        mutex.unlock()
    }

    /**
     * Locking and then unlocking at once only waits for the unlock; after cancel it returns false,
     * so awaitRelease throws.
     */
    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            // Will suspend until released or canceled
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
