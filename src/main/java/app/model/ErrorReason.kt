/*
 * Wraps an error message string in its own value type.
 */
package app.model

data class ErrorReason(val value: String)
