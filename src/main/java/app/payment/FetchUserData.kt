package app.payment

import app.model.Device2
import location.ApiService

/** Fetch a device for the given id. */
suspend fun fetchUserData(
    apiService: ApiService,
    documentId: String,
): Device2 = Device2.toVehicle(apiService.findDocument(documentId))
