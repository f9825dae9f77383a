/*
 * Serializable pair of version and device strings, kept as given.
 */
package sc.luup.luup_android.coroutine

import kotlinx.serialization.Serializable

@Serializable
class RequestData(val version: String, val device: String)
