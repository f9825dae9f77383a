/*
 * Sends the body map to the "mobileApiCoupon-register" callable and returns its raw result,
 * turning Firebase function errors into the app's common exception through toCommonException.
 */
package app.data.remote

import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.tasks.await

class CouponRegisterLambda(
    private val repository: ReferringCodeRepository, //  ("mobileApiCoupon-register")
    private val body: Map<String, String>,
) {
    suspend operator fun invoke(): HttpsCallableResult = try {
        repository.functions
            .getHttpsCallable("mobileApiCoupon-register")
            .call(body)
            .await()
    } catch (e: FirebaseFunctionsException) {
        // Exceptions of any other type pass through unchanged.
        throw e.toCommonException()
    }
}
