/*
 * Fetches the user's coupons from the repository, moving the call onto the default dispatcher so
 * callers on the main thread do not block.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Coupon
import sc.luup.luup_android.data.repository.CouponRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

/**
 * Declared open, though invoke itself stays final and cannot be overridden.
 */
open class LoadCouponsUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): List<Coupon> =
        withContext(defaultDispatcher) {
            couponRepository.getUserCoupons()
        }
}
