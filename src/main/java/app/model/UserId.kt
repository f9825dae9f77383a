/*
 * Wraps a raw user ID string in its own distinct type.
 */
package app.model

data class UserId(val rawValue: String)
