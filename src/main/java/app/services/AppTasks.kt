/*
 * Wraps an untyped list of elements in a data class.
 */
package app.services

data class AppTasks(
    val elements: List<Any>,
)
