/*
 * Fetches the start port by its document id; a failed Result is rethrown to the caller.
 */
package app.ride

import app.chip.ChipController
import app.location.ApiService
import app.model.ProceedJustBeforeRide

suspend fun ChipController.fetchStartPort(proceed: ProceedJustBeforeRide) =
    (apiService as ApiService).fetchById(proceed.startPort.documentId).getOrThrow()
