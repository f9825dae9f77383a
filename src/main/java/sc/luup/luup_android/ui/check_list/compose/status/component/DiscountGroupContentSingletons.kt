/*
 * Holds two stored composable lambdas that call DiscountGroupContent with fixed data and empty
 * click handlers, so both the filled and the empty states can be rendered.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide

/**
 * Passes two discounts, the second with a two-line description, plus a non-null subscription offer
 * built from three positional strings.
 */
val discountGroupContentLambda1: @Composable () -> Unit = {
    val validDiscounts = listOf(
        ProceedJustBeforeRide.Discount("ポート割引", "ライド料金 25%OFF"),
        ProceedJustBeforeRide.Discount("利用クーポン", "あああああああああああああああああ\nライド料金 30分無料"),
    )
    val inductiveSubscription = ProceedJustBeforeRide.SubscriptionInduction(
        "10分以上のライドにおすすめ",
        "サブスクプラン",
        "30分200円",
    )
    DiscountGroupContent(
        onClickDiscountHelp = {},
        onClickApplyDiscount = {},
        availableDiscounts = validDiscounts,
        availableSubscription = inductiveSubscription,
    )
}

/**
 * An empty discount list with a null subscription covers the case where nothing is offered.
 */
val discountGroupContentLambda2: @Composable () -> Unit = {
    val noValidDiscounts = emptyList<ProceedJustBeforeRide.Discount>()
    DiscountGroupContent(
        onClickDiscountHelp = {},
        onClickApplyDiscount = {},
        availableDiscounts = noValidDiscounts,
        availableSubscription = null,
    )
}
