/*
 * Fetches the record with the given name and parses it into Port2. Any fetch, cast or parse
 * failure reaches the caller.
 */
package app.payment

import app.appearance.flow.ServiceHolder
import app.model.Port2

/**
 * Fetches and parses a [Port2].
 */
internal class ResultFetch(
    private val client: ServiceHolder,
    private val name: String,
) {
    suspend operator fun invoke(): Port2 {
        val result = ServiceHolder.fetchPortById(client, name) as ib.g_2
        return Port2.parsePort(result)
    }
}
