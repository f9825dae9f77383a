package app.ride

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

// Helper coroutine that cancels after delay.
internal class DelayCancelCoroutine {
    suspend operator fun invoke(): Nothing {
        // Waits sixty seconds, then always throws; it never returns normally.
        delay(60_000L)
        throw CancellationException()
    }
}
