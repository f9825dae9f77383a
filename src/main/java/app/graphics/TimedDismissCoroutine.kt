/*
 * Waits for a duration picked from z.q_2.n(1), optionally adjusted through config. It then resumes
 * holder.b with Dismissed, but only while holder.b.i() is true. A null holder returns at once.
 */
package app.graphics

import M0.H1_2
import M0.T1_2
import kotlinx.coroutines.delay

class TimedDismissCoroutine(
    val holder: H1_2?,
    val config: A1.g_2?
) {

    suspend fun run() {
        holder ?: return
        var durationMillis = when (z.q_2.n(1)) {
            0 -> 4_000L
            1 -> 10_000L
            2 -> Long.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
        if (config != null) {
            // Long.MAX_VALUE cannot fit an Int, so it skips the adjustment. An adjusted result of
            // Int.MAX_VALUE maps back to Long.MAX_VALUE, which makes the delay effectively
            // unbounded.
            if (durationMillis < Int.MAX_VALUE.toLong()) {
                val recommended = A1.C0_2.a.a((config as A1.h_2).a, durationMillis.toInt(), 3)
                durationMillis = if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
            }
        }
        delay(durationMillis)
        if (holder.b.i()) {
            holder.b.resumeWith(Result.success(T1_2.Dismissed))
        }
    }
}
