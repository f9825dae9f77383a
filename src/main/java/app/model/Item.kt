/*
 * Serializable question with answer options; a missing multipleAnswer key decodes as true.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val fieldName: String = "",
    val question: String = "",
    val options: List<String> = emptyList(),
    val multipleAnswer: Boolean = true
)
