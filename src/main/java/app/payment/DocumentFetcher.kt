package app.payment

import app.appearance.flow.ServiceHolder
import app.model.Port2
import eh.m

/**
 * Fetches the document with the given key and parses it into a [Port2];
 * returns null when the key is null or the fetch fails.
 */
internal class DocumentFetcher(
    private val key: String?,
    private val client: ServiceHolder,
    private val source: Int,
) {
    suspend operator fun invoke(): Port2? {
        // A null key returns null without issuing a fetch.
        val key = key ?: return null
        return try {
            val result = (client.collection as ib.b_2).h(key).c(source).m(null)
            Port2.parsePort(result as ib.g_2)
        } catch (e: Exception) {
            null
        }
    }
}
