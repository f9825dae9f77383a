/*
 * Fetches the documents that cityRepository.f returns for the port id and the field name
 * locatePortId. It reads them from the server only, skipping the cache, and converts each one to
 * Device2.
 */
package app.payment

import app.model.Device2
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await
import location.ApiService

/**
 * locatePortId でポートにある端末を取得する。
 */
suspend fun loadPortDocuments(
    apiService: ApiService,
    portId: String,
): List<Device2?> {
    val query = apiService.cityRepository.f(portId, "locatePortId")
        .get(Source.SERVER)
    return query.await().documents
        .map {
            // A document that fails conversion is passed to nn.d_2.a.d and then dropped, so one
            // bad document does not fail the whole list.
            runCatching { Device2.toVehicle(it) }
                .onFailure { e -> nn.d_2.a.d(e) }
                .getOrNull()
        }
        .filterNotNull()
}
