package app.ui.dialog2

import app.location.DispatchLambda
import drabemex.Actions

/**
 * Groups the sheet's three callback values in one data class whose equality uses all three fields.
 */
public data class ModalBottomSheetActions(
  public val onDismissRequest: DispatchLambda,
  public val rideSupport: RideSupportCallbacks,
  public val drabeMexRetakeIntro: Actions,
)
