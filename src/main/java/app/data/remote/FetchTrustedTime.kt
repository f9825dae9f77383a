/*
 * Returns the current time from a TrustedTimeClient, waiting briefly for the client to receive a
 * time signal before reading its clock.
 */
package app.data.remote

import app.logging.Logger
import com.google.android.gms.time.TrustedTimeClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class FetchTrustedTime(private val repository: ServerTimeProvider) {
    suspend fun invoke(): Date {
        val trustedTimeClient: TrustedTimeClient = repository.serverTimeTask.await()

        // latestTimeSignalがnullでないことを確認するまでループ
        withTimeout(5.seconds) {
            // Polls every 100 ms, so at most about 50 checks. If no signal arrives within 5
            // seconds, withTimeout ends the wait with a TimeoutCancellationException.
            while (trustedTimeClient.latestTimeSignal == null) {
                Logger.log("Waiting for TrustedTimeClient to sync...")
                delay(100.milliseconds)
            }
        }

        val trustedTime = trustedTimeClient.computeCurrentUnixEpochMillis()
            ?: throw RuntimeException("時刻の取得失敗")

        return Date(trustedTime)
    }
}
