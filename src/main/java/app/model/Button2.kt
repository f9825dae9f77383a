/*
 * Wraps an optional button text; toString prints the class name as Button.
 */
package app.model

data class Button2(
  val text: String?
) {
  override fun toString(): String = "Button(text=$text)"
}
