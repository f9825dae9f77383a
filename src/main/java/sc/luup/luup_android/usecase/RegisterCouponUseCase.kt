/*
 * Registers a coupon code with the repository and then logs an analytics event for it, all on the
 * default dispatcher.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.analytics.RegisterCouponEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.data.repository.CouponRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class RegisterCouponUseCase @Inject constructor(
    private val logService: LogService,
    private val couponRepository: CouponRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,

    ) {
    /**
     * クーポンコードを登録する
     *
     * @param couponCode クーポンコード
     */
    suspend operator fun invoke(
        couponCode: String,
        confirmation: Boolean,
        type: RegisterCouponEvent.Type
    ): Unit =
        withContext(defaultDispatcher) {
            // Runs first, so the event is logged only after registration returns; if it throws, no
            // event is recorded.
            couponRepository.registerCoupon(couponCode, confirmation)
            // The event carries the code and the caller's type but not the confirmation flag.
            logService.logEvent(RegisterCouponEvent(couponCode, type))
        }
}
