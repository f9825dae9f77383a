/*
 * Serializable banner payload whose fields all have defaults, so any field missing from input
 * decodes as empty text or null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BannerMessageV2(
  val id: String = "",
  val image: String = "",
  val link: String = "",
  val openIn: OpenIn? = null,
  val borderColor: String? = null,
  val shape: StateHolder? = null 
) {
  // Uses a placeholder image and link.
  constructor(id: String,shape: StateHolder?) : this(id, "https://example.com/image.png", "https://example.com",shape = shape)
}
