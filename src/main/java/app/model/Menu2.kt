/*
 * Holds one image URL, which defaults to an empty string when it is missing from serialized input.
 * Equality and hash depend only on that URL, and toString labels it "Menu".
 */
package app.model

import app.text.UrlBuilder
import kotlinx.serialization.Serializable

@Serializable
class Menu2(val imageUrl: String = "") {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Menu2) return false
    if (imageUrl != other.imageUrl) return false
    return true
  }

  override fun hashCode(): Int = imageUrl.hashCode()

  override fun toString(): String = UrlBuilder.appendAndBuild(StringBuilder("Menu(imageUrl="), imageUrl, ')')
}
