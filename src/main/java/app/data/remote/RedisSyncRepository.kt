/*
 * Loads areas from the ports API, requesting the ids of every TargetCode object subclass with a
 * Firebase bearer token. fetchFilteredItems switches to the IO dispatcher and hands the repository
 * to MenuItemsFilterLambda, which calls syncMenuItemIds and then filters and sorts the areas.
 */
package app.data.remote

import app.auth.FirebaseIdTokenUtil
import app.model.Area
import app.model.TargetCode
import app.remote.PortsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RedisSyncRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val firebaseIdTokenUtil: FirebaseIdTokenUtil,
    private val redisApi: PortsApi,
) {
    suspend fun syncMenuItemIds(): List<Area> {
        val bearerToken = getBearerToken()
        // Numeric ids of every TargetCode object subclass
        val tcList = TargetCode::class.sealedSubclasses.mapNotNull { it.objectInstance }
        val tcIdList = tcList.map { it.value.toInt() }
        // Ids come from reflection on each call, so adding a TargetCode object adds its id to the
        // request.
        return redisApi.getAreas(
            token = bearerToken,
            ids = tcIdList
        )
    }

    suspend fun fetchFilteredItems(): Result<List<Area>> = withContext(ioDispatcher) {
        MenuItemsFilterLambda(this@RedisSyncRepository)(this)
    }

    private suspend fun getBearerToken(): String {
        val idToken = firebaseIdTokenUtil.fetchAuthToken()

        return "Bearer $idToken"
    }
}
