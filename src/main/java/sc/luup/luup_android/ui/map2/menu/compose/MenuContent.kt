package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.getSystemBarHeights

// Full-screen menu: a title bar with a close button above the scrollable menu body.
@Composable
fun MenuContent(
    uiState: MenuUiState,
    onReferFriendButtonClick: () -> Unit, // 友達紹介
    onRegularPriceButtonClick: () -> Unit,
    onLongtimePassButtonClick: () -> Unit,
    onSubscriptionButtonClick: () -> Unit,
    onRidePreparationButtonClick: () -> Unit, // 乗車準備
    onAccountSettingsButtonClick: () -> Unit, // 会員情報設定
    onPaymentInformationButtonClick: () -> Unit, // お支払い情報設定
    onCouponButtonClick: () -> Unit, // クーポン
    onRideHistoryButtonClick: () -> Unit, // 利用履歴
    onBeginnersGuideButtonClick: () -> Unit, // 使い方ガイド
    onHelpCenterButtonClick: () -> Unit, // ヘルプセンター
    onContactUsButtonClick: () -> Unit, // お問い合わせ
    onRequestInstallPortButtonClick: () -> Unit, // 設置希望ポート
    onTermsOfServiceButtonClick: () -> Unit, // 利用規約
    onPrivacyPolicyButtonClick: () -> Unit,
    onSpecifiedCommercialTransactionsLawButtonClick: () -> Unit,
    onOpenSourceLicenceButtonClick: () -> Unit, // オープンソースライセンス
    onLiabilityInsuranceButtonClick: () -> Unit,
    onOfficialButtonClick: (String) -> Unit,
    onJobAdBannerClick: () -> Unit,
    onOpenDebugViewClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // The two bar heights are plain numbers turned into dp with .dp below, so they must already be
    // dp values, not pixels.
    val (statusBarsPadding, navigationBarsPadding) = getSystemBarHeights()

    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // Modifier order matters here: the background is applied before the padding, so the colour
        // also fills the area behind the status and navigation bars, while only the children are
        // inset by the bar heights.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = LuupTheme.colorToken.backgroundPrimary,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(top = statusBarsPadding.dp, bottom = navigationBarsPadding.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title bar has a fixed 56dp height and does not scroll with the menu body below
            // it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(LuupTheme.colorToken.backgroundPrimary),
                contentAlignment = Alignment.Center
            ) {
                // The title is aligned to the Box centre on its own rather than laid out in a row
                // with the close button, so it stays at the horizontal centre of the screen.
                Text(
                    text = stringResource(id = R.string.menu_toolbar_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.calloutBold
                )

                // IconButton has a 48dp Material touch target. Aligned to TopEnd of the 56dp bar,
                // a 4dp downward offset centres it vertically: (56 - 48) / 2 = 4.
                IconButton(
                    onClick = {
                        onCloseButtonClick()
                    },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 0.dp, y = 4.dp)
                ) {
                }
            }
            // Every callback except onCloseButtonClick is passed through unchanged. Closing is
            // handled only by the title bar button above.
            ScrollContent(
                uiState = uiState,
                onReferFriendButtonClick = onReferFriendButtonClick,
                onRegularPriceButtonClick = onRegularPriceButtonClick,
                onLongtimePassButtonClick = onLongtimePassButtonClick,
                onSubscriptionButtonClick = onSubscriptionButtonClick,
                onRidePreparationButtonClick = onRidePreparationButtonClick,
                onAccountSettingsButtonClick = onAccountSettingsButtonClick,
                onPaymentInformationButtonClick = onPaymentInformationButtonClick,
                onCouponButtonClick = onCouponButtonClick,
                onRideHistoryButtonClick = onRideHistoryButtonClick,
                onBeginnersGuideButtonClick = onBeginnersGuideButtonClick,
                onHelpCenterButtonClick = onHelpCenterButtonClick,
                onContactUsButtonClick = onContactUsButtonClick,
                onRequestInstallPortButtonClick  = onRequestInstallPortButtonClick,
                onTermsOfServiceButtonClick = onTermsOfServiceButtonClick,
                onPrivacyPolicyButtonClick = onPrivacyPolicyButtonClick,
                onSpecifiedCommercialTransactionsLawButtonClick = onSpecifiedCommercialTransactionsLawButtonClick,
                onLiabilityInsuranceButtonClick = onLiabilityInsuranceButtonClick,
                onOpenSourceLicenceButtonClick = onOpenSourceLicenceButtonClick,
                onOpenDebugViewClick = onOpenDebugViewClick,
                onOfficialButtonClick = onOfficialButtonClick,
                onJobAdBannerClick = onJobAdBannerClick
            )
        }
    }
}
