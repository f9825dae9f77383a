/*
 * Looks up the end port by its document id; a failed Result is rethrown.
 */
package app.ride

import app.chip.ChipController
import app.location.ApiService
import app.model.ProceedJustBeforeRide

suspend fun ChipController.fetchEndPort(proceed: ProceedJustBeforeRide) =
    (apiService as ApiService).fetchById(proceed.endPort.documentId).getOrThrow()
