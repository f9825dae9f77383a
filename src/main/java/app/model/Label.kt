/*
 * Pairs an optional label text with an optional color string.
 */
package app.model

data class Label(
  val color: String?,
  val text: String?
)
