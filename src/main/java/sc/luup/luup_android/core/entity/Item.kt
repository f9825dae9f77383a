/*
 * Serializable question entry with a field name, answer options and a multiple-answer flag.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys still decode; multipleAnswer defaults to true.
 */
@Serializable
data class Item(
    val fieldName: String = "",
    val question: String = "",
    val options: List<String> = emptyList(),
    val multipleAnswer: Boolean = true
)
