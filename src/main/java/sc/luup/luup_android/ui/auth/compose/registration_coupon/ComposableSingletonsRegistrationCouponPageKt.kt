/*
 * Holds composable lambdas that are each built once, when this object is first used, and then
 * shared by callers. Each lambda is wrapped with composableLambdaInstance under its own integer
 * key, and cast to the plain function form that takes a Composer and an Int. The first four take
 * their bodies from separate classes, and the fifth renders the coupon content with a filled-in
 * code.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$RegistrationCouponPageKt` {
    internal var lambda_1: Function2<Composer?, Int, Unit> = composableLambdaInstance(
        -1831918359,
        false,
        ComposableSingletonsRegistrationCouponPageKt_1()
    ) as Function2<Composer?, Int, Unit>

    /**
     * The RowScope parameter means this lambda must be invoked inside a Row-scoped slot.
     */
    internal var lambda_2: Function3<RowScope?, Composer?, Int, Unit> = composableLambdaInstance(
        1119679125,
        false,
        ComposableSingletonsRegistrationCouponPageKt_2()
    ) as Function3<RowScope?, Composer?, Int, Unit>

    internal var lambda_3: Function3<RowScope?, Composer?, Int, Unit> = composableLambdaInstance(
        -2074743796,
        false,
        ComposableSingletonsRegistrationCouponPageKt_3()
    ) as Function3<RowScope?, Composer?, Int, Unit>

    internal var lambda_4: Function2<Composer?, Int, Unit> = composableLambdaInstance(
        1550742025,
        false,
        ComposableSingletonsRegistrationCouponPageKt_4()
    ) as Function2<Composer?, Int, Unit>

    // Preview content: coupon page with a prefilled coupon code and no-op callbacks
    internal var lambda_5: Function2<Composer?, Int, Unit> = composableLambdaInstance(
        -341177508,
        false,
        @Composable {
            // A new state is made each time the lambda runs, and only the coupon code differs from
            // the defaults.
            val state = MutableRegistrationCouponUiState()
            state.inputCouponCode = "COUPON001"
            // Every callback is empty and effect is null, so interacting with this content changes
            // nothing.
            RegistrationCouponContent(
                uiState = state,
                effect = null,
                onCouponCodeChange = {},
                onSubmit = {},
                onSkip = {},
                onRedirectNextPage = {},
                onSuccessRegisterCoupon = {},
                onFailureRegisterCoupon = {}
            )
        }
    ) as Function2<Composer?, Int, Unit>
}
