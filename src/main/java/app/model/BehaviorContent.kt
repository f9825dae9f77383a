/*
 * Holds nullable display fields for a behavior, including an optional button and label.
 */
package app.model

data class BehaviorContent(
  val text: String?,
  val color: String?,
  val detail: String?,
  val title: String?,
  val imageUrl: String?,
  val button: Button2?,
  val label: Label?,
  val displayType: String?,
)
