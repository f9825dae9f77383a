/*
 * Serializable message holding an optional summary and optional detail text.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Message(val summary: String? = null,
                   val detail: String? = null)
