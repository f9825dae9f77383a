/*
 * Casts the repository's gateway and runs a LiquidApplyCall on that gateway's IO dispatcher,
 * returning whatever the call yields.
 */
package app.ride

import app.cache.CacheRepository
import app.data.remote.CloudFunctionsGateway
import app.data.remote.LiquidApplyCall
import kotlinx.coroutines.withContext

suspend fun CacheRepository.clearCache(): Any? {
    val gateway = functionsGateway as CloudFunctionsGateway
    return withContext(gateway.ioDispatcher) {
        LiquidApplyCall(gateway).invoke(this)
    }
}
