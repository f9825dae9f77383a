/*
 * Wraps two Firebase callable functions, both run on the IO dispatcher. The list call sends an
 * empty argument through callWithEmptyArgument and turns the loosely typed response map into
 * Coupon objects. The register call sends a coupon code with a confirmation flag and returns
 * nothing. It reports failure only by throwing, and it converts a FirebaseFunctionsException into
 * the exception built by handleLuupException.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Coupon
import sc.luup.luup_android.data.repository.CouponRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.extension.callWithEmptyArgument
import sc.luup.luup_android.extension.handleLuupException

class CouponRepositoryImpl @Inject constructor(
    private val functions: FirebaseFunctions,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : CouponRepository {
    override suspend fun getUserCoupons(): List<Coupon> {
        // The response data is cast to a HashMap, and its "coupons" entry is cast to a List before
        // any mapping.
        return withContext(ioDispatcher) {
            functions.getHttpsCallable("mobileApiCoupon-list")
                .callWithEmptyArgument().await().data.let { hashMap ->
                    val coupons = (hashMap as HashMap<*, *>)["coupons"] as List<*>
                    if (coupons.isEmpty()) {
                        emptyList<Coupon>()
                    } else {
                        // Entries that are not maps are dropped by returning null, so the result
                        // may be shorter than the raw list.
                        coupons.mapNotNull {
                            if (it is Map<*, *>) {
                                // Absent text fields become empty strings, while specializedType
                                // stays null when the key is missing.
                                Coupon(
                                    availableCountText = (it["availableCountText"] as String?).orEmpty(),
                                    expiryText = (it["expiryText"] as String?).orEmpty(),
                                    mainText = (it["mainText"] as String?).orEmpty(),
                                    subText = (it["subText"] as String?).orEmpty(),
                                    specializedType = it["specializedType"] as Int?
                                )
                            } else {
                                null
                            }
                        }
                    }
                }
        }
    }

    override suspend fun registerCoupon(couponCode: String, confirmation: Boolean) {
        val data = mapOf(
            "couponCode" to couponCode,
            "confirmation" to confirmation,
        )
        // The call result is discarded, so returning without an exception is the only signal of
        // success.
        withContext(ioDispatcher) {
            try {
                functions
                    .getHttpsCallable("mobileApiCoupon-register")
                    .call(data)
                    .await()
            } catch (fe: FirebaseFunctionsException) {
                // Only FirebaseFunctionsException is translated. Any other exception from the call
                // or await propagates unchanged.
                throw fe.handleLuupException()
            }
        }
    }
}
