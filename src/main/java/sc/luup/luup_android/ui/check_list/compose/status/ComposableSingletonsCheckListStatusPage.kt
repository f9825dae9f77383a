package sc.luup.luup_android.ui.check_list.compose.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.ui.check_list.compose.status.component.CheckListStatusTitle
import sc.luup.luup_android.ui.check_list.compose.status.component.DiscountGroupContent
import sc.luup.luup_android.ui.check_list.compose.status.component.FareGroupContent
import sc.luup.luup_android.ui.check_list.compose.status.component.PortsGroupContent

/**
 * Every argument below is a literal and both discount callbacks do nothing, so this content never
 * changes with state.
 */
internal val lambda1: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The 20dp horizontal inset comes from the enclosing column, so each child here adds only
        // vertical padding.
        CheckListStatusTitle(modifier = Modifier.padding(top = 8.dp, bottom = 27.dp))
        FareGroupContent(infoFeeTitle = "_ライド基本料金", infoRegularPrice = "_50円(税込)", infoRegularPriceDescription = "_時間料金", infoRegularFee = "_1分あたり15円(税込)")
        DiscountGroupContent(onMoveCoupon = {}, onMoveSubscription = {}, judgedDiscounts = listOf(ProceedJustBeforeRide.Discount(title = "_ポート割引", description = "_ライド料金 25%OFF"), ProceedJustBeforeRide.Discount(title = "_利用クーポン", description = "_ライド料金 30分無料")), subscriptionInduction = ProceedJustBeforeRide.SubscriptionInduction(entryTitle = "_10分以上のライドにおすすめ", entryBrandName = "_サブスクプラン", entryText = "_30分200円"), modifier = Modifier.padding(top = 24.dp), anonymousCouponInduction = "_このライドで適用されるクーポンはありません")
        PortsGroupContent(departurePortName = "_INO SHIBUYA", arrivePortAddress = "_上目黒5丁目第一", bike = R.drawable.ic_chari, bikeName = "_10104", batteryImage = sc.luup.luup_android.core.designsystem.R.drawable.ic_battery_full, modifier = Modifier.padding(top = 24.dp))
    }
}
/**
 * Draws lambda1 over the theme's secondary background, because lambda1 sets no background colour
 * of its own.
 */
internal val lambda2: @Composable () -> Unit = {
    Surface(color = LuupTheme.colorToken.backgroundSecondary, content = lambda1)
}
