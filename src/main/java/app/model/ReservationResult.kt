/*
 * Wraps an optional reservation dialog that defaults to null when it is missing.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReservationResult(
  val dialog: ReservationResultDialog? = null
)
