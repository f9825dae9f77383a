/*
 * Fetches device details by the proceed's device document id; a failed Result is rethrown.
 */
package app.ride

import app.chip.ChipController
import app.model.ProceedJustBeforeRide
import app.submit.LiquidSubmitUseCase

suspend fun ChipController.fetchDevice(proceed: ProceedJustBeforeRide) =
    (submitUseCase as LiquidSubmitUseCase).fetchDetails(proceed.device.documentId).getOrThrow()
