/*
 * Runs a CouponListLambda for the given id and params on the gateway's IO dispatcher and returns
 * its untyped result.
 */
package app.ride

import app.data.remote.CloudFunctionsGateway
import app.data.remote.CouponListLambda
import app.request.SubmitParams
import app.submit.LiquidSubmitUseCase
import kotlinx.coroutines.withContext

suspend fun LiquidSubmitUseCase.reload(id: String, params: SubmitParams): Any? {
    val gateway = functionsGateway as CloudFunctionsGateway
    return withContext(gateway.ioDispatcher) {
        CouponListLambda(gateway, id, 0, params).invoke(this)
    }
}
