package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReservationResultDialog(
  val title: String,
  val message: String,
  val imageUrl: String,
) {
  /**
   * The output names the class Dialog, not ReservationResultDialog.
   */
  override fun toString(): String = "Dialog(title=$title, message=$message, imageUrl=$imageUrl)"
}
