/*
 * Two composable lambdas that draw the check-list status page with fixed literal content. lambda1
 * stacks the title, fare, discount and port groups in a column with 20dp horizontal padding.
 * lambda2 draws that column on a surface in the theme's secondary background colour. Neither
 * lambda reads any state; every label, fare and drawable resource is written in directly.
 */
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

internal val lambda1: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title's 27dp bottom padding sets the gap above the fare group, while each later
        // group adds its own 24dp top padding.
        CheckListStatusTitle(modifier = Modifier.padding(top = 8.dp, bottom = 27.dp))
        FareGroupContent(firstFareLabel = "_ライド基本料金", firstFare = "_50円(税込)", rideDurationLabel = "_時間料金", rideDurationFare = "_1分あたり15円(税込)")
        // Both click handlers do nothing, and the two discounts give a non-empty coupon list
        // alongside the empty-list message.
        DiscountGroupContent(onClick = {}, onSubscriptionInductionLinkClick = {}, coupons = listOf(ProceedJustBeforeRide.Discount(label = "_ポート割引", content = "_ライド料金 25%OFF"), ProceedJustBeforeRide.Discount(label = "_利用クーポン", content = "_ライド料金 30分無料")), induction = ProceedJustBeforeRide.SubscriptionInduction(message = "_10分以上のライドにおすすめ", label = "_サブスクプラン", content = "_30分200円"), modifier = Modifier.padding(top = 24.dp), emptyCouponMessage = "_このライドで適用されるクーポンはありません")
        PortsGroupContent(startPortLabel = "_INO SHIBUYA", endPortLabel = "_上目黒5丁目第一", deviceImage = R.drawable.ic_chari, serialNumber = "_10104", batteryImage = sc.luup.luup_android.core.designsystem.R.drawable.ic_battery_full, modifier = Modifier.padding(top = 24.dp))
    }
}
/**
 * lambda1 is passed as the Surface content, so the column is composed on top of the surface's
 * colour.
 */
internal val lambda2: @Composable () -> Unit = {
    Surface(color = LuupTheme.colorToken.backgroundSecondary, content = lambda1)
}
