package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Dialog2(
  val title: String,
  val message: String,
  val imageUrl: String,
) {
  /**
   * The output names the class Dialog, not Dialog2.
   */
  override fun toString(): String = "Dialog(title=$title, message=$message, imageUrl=$imageUrl)"
}
