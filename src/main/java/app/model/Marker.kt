/*
 * Serializable holder for a single text string.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Marker(
    val text:String
)
