/*
 * Loads menu status items and ride preparation page content from two Firebase callable functions,
 * each on the injected IO dispatcher. Both methods cast the response data to a map and convert it
 * to JSON text with JSONObject. They then decode it with the Json that coerces input values.
 * Neither method catches exceptions, so Firebase and decoding errors reach the caller unchanged.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.MenuStatusItems
import sc.luup.luup_android.core.entity.RidePreparationPageContent
import sc.luup.luup_android.data.repository.MenuRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.extension.callWithEmptyArgument

@Singleton
class MenuRepositoryImpl @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) : MenuRepository {

    /**
     * Calls the status function through the callWithEmptyArgument helper rather than passing an
     * explicit argument map.
     */
    override suspend fun getStatusItem(): MenuStatusItems = withContext(ioDispatcher) {
        val data = functions.getHttpsCallable("mobileApiMenu-getStatusItems")
            .callWithEmptyArgument()
            .await().data as Map<*, *>
        val dataJson = JSONObject(data).toString()
        json.decodeFromString<MenuStatusItems>(dataJson)
    }

    /**
     * Sends a map whose only key, "data", is null, the same argument shape
     * LiquidRepositoryImpl.getApply uses.
     */
    override suspend fun getRidePreparationPageContent(): RidePreparationPageContent = withContext(ioDispatcher) {
        val data = functions.getHttpsCallable("mobileApiMenu-getRidePreparationPageContent")
            .call(mapOf("data" to null))
            .await().data as Map<*, *>
        val dataJson = JSONObject(data).toString()
        json.decodeFromString<RidePreparationPageContent>(dataJson)
    }
}
