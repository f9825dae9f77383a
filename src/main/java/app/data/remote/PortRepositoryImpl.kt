/*
 * Holds the port cache and the port list flow that FetchPortsByLocation fills. It also serves
 * query and single-port lookups on the IO dispatcher. Each API call carries a "Bearer" token from
 * getBearerToken.
 */
package app.data.remote

import app.logging.Logger2
import app.model.Port
import app.model.Port2
import app.remote.PortsApi
import app.ui.components3.logUnlessCancelled
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class PortRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val firebaseIdTokenUtil: FirebaseIdTokenUtil,
    internal val redisApi: PortsApi,
) {
    /**
     * linkedMapOf keeps insertion order, which is the order merged results are added in before
     * sorting.
     */
    internal var portCache = linkedMapOf<String, Port>()
    internal val portsState = MutableStateFlow<List<Port>>(listOf())
    /**
     * portsFlow is the same object as portsState, so writes through it change the repository's own
     * state.
     */
    val portsFlow: MutableStateFlow<List<Port>> = portsState

    suspend fun getPortsByQuery(query: String): Result<Port2> = withContext(ioDispatcher) {
        // The withContext scope is passed as the lambda's argument.
        PortByDocumentLambda(this@PortRepositoryImpl, query)(this)
    }

    /**
     * Get port from server
     *
     * @param requestedPortId to fetch
     * @return port fetch result
     */
    suspend fun getPortByPortId(requestedPortId: String): Result<Port?> = withContext(ioDispatcher) {
        // Token and network failures are both captured in the Result instead of being thrown.
        val result = runCatching {
            val bearerToken = getBearerToken()

            redisApi
                .getPortById(
                    bearerToken = bearerToken,
                    portId = requestedPortId
                )
                .firstOrNull()
        }

        result.logUnlessCancelled()
        result.onSuccess {
            Logger2.log("PortRepositoryImpl.getPortByPortId: $it")
        }

        result
    }

    /**
     * Get the bearer token
     *
     * @return auth token
     */
    internal suspend fun getBearerToken(): String {
        // get token
        val authId = firebaseIdTokenUtil.fetchAuthToken()

        // authorization
        return "Bearer $authId"
    }
}
