/*
 * Fetches the ports within a radius of a coordinate and merges them into the repository's shared
 * cache. It asks the repository for a bearer token and calls its API. The results are keyed by
 * portId and stored in portsStateFlow.ports, then merged into portCache. Every cached port is then
 * sorted with PortComparator(10) and published to portsState. Only FirebaseFunctionsException is
 * converted; any other exception propagates unchanged.
 */
package app.data.remote

import app.logging.Logger2
import app.ui.components3.toCommonException
import app.ui.state.JaltaRexState
import app.util.PortComparator
import com.google.firebase.functions.FirebaseFunctionsException

class FetchPortsByLocation(
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Double,
    private val repository: PortRepositoryImpl,
    private val portsStateFlow: JaltaRexState
) {
    suspend operator fun invoke() {
        val start = System.currentTimeMillis()

        try {
            val bearerToken = repository.getBearerToken()
            repository
                .redisApi
                .getPortsByLocation(
                    bearerToken,
                    latitude,
                    longitude,
                    radius
                )
                .associateBy { it.portId }
                .also {
                    portsStateFlow.ports = it
                }
                .also {
                    // In map plus the right side wins on duplicate keys, so fresh ports replace
                    // cached ones. Cache {A, B} plus fetch {B', C} gives {A, B', C}, with A and B'
                    // kept in their old positions.
                    val newPorts = repository.portCache + portsStateFlow.ports
                    repository.portCache = LinkedHashMap(newPorts)
                }

            // update state
            repository
                .portCache
                .values
                .sortedWith(
                    PortComparator(
                        10
                    )
                )
                .also {
                    // The whole cache is published, not just this fetch, so ports from earlier
                    // areas stay in the list.
                    repository.portsState.value = it
                }

            Logger2.log(
                "PortRepositoryImpl.getPortByLocation: lat: ${latitude}, " +
                        "lng: $longitude | radius: ${radius}(m), " +
                        "time: ${System.currentTimeMillis() - start}(ms)"
            )
        } catch (e: FirebaseFunctionsException) {
            throw e.toCommonException()
        }
    }
}
