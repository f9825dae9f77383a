/*
 * Lets callers run the uploadImage extension for a CloudStorageData on the injected IO dispatcher,
 * and submit returns whatever uploadImage returns.
 */
package app.remote

import app.model.CloudStorageData
import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sc.luup.luup_android.data.client.uploadImage
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue

class ReportService @Inject constructor(
    val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue val json: Json,
    @CoroutineDispatcherIo val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * uploadImage runs inside withContext with ioDispatcher.
     */
    suspend fun submit(cloudStorageData: CloudStorageData) = withContext(ioDispatcher) {
        uploadImage(cloudStorageData)
    }
}
