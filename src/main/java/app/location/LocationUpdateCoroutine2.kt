/*
 * Starts location updates by calling the service's use case with true and draining the returned
 * flow; errors raised inside or outside the flow are dropped.
 */
package app.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import sc.luup.luup_android.ui.map2.RidingService

internal class LocationUpdateCoroutine2(
    private val service: RidingService
) {

    suspend fun run(scope: CoroutineScope) {
        // 失敗は結果として捨てる
        runCatching {
            val updateLocationUseCase = service.updateLocationUseCase
            val locationFlow = updateLocationUseCase(true)
            // Emitted values are discarded; the flow is collected only for its side effects.
            locationFlow
                .catch { }
                .collect()
        }
    }

}
