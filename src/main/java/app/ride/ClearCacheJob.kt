package app.ride

import app.api.SearchDeviceUseCase
import app.data.remote.MenuStatusItemsLambda
import kotlinx.coroutines.withContext

/**
 * Delegates to [MenuStatusItemsLambda] on the data source's IO dispatcher.
 */
class ClearCacheJob(private val holder: SearchDeviceUseCase) {
    /**
     * Both construction and the run happen on the data source's IO dispatcher.
     */
    suspend fun run() = withContext(holder.firebaseDataSource.ioDispatcher) {
        MenuStatusItemsLambda(holder.firebaseDataSource).run()
    }
}
