package app.payment

import app.appearance.flow.ServiceHolder
import app.model.Port2

/**
 * Fetches and parses a [Port2], returning null on any failure.
 */
internal class SafeResultFetch(
    private val client: ServiceHolder,
    private val name: String,
) {
    suspend operator fun invoke(): Port2? {
        // Unlike ResultFetch, fetch, cast and parse failures all become null.
        return try {
            val result = ServiceHolder.fetchPortById(client, name) as ib.g_2
            Port2.parsePort(result)
        } catch (e: Exception) {
            null
        }
    }
}
