/*
 * Renders a full-screen menu: Screen wraps the companion's ScreenContent in a Material3 Surface,
 * and ScreenContent stacks a close button above MenuList in a Column. That Column fills the
 * screen, is painted with the theme background in a rounded shape and is pushed down by the sheet
 * host's topPadding. Data only flows downward: the Position state and the click handlers pass
 * through unchanged, in one fixed order, and nothing is returned. Adding or removing a handler
 * therefore means editing the parameter lists of Screen and ScreenContent and both forwarding
 * calls together.
 */
package app.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.account.ui.ActionHandler
import app.account.ui3.OnClickHandler
import app.account.ui.Position
import app.graphics.ModalBottomSheetHost
import app.menu.components.MenuCloseButton
import app.menu.components.MenuList
import app.sheet.rememberModalBottomSheetHost
import app.theme.LocalAppColors

/**
 * Has no state of its own; the companion's instances differ only by identity, since every Screen
 * call renders the same ScreenContent.
 */
class SettingsScreen {

    /**
     * When no scope is given, rememberModalBottomSheetHost() is evaluated in this composition to
     * supply one; pass scope explicitly to use a host the caller already holds.
     */
    @Composable
    fun Screen(
        uiState: Position,
        onReferFriendButtonClick: ActionHandler,
        onRegularPriceButtonClick: OnClickHandler,
        onLongtimePassButtonClick: OnClickHandler,
        onSubscriptionButtonClick: OnClickHandler,
        onSettingButtonClick: OnClickHandler,
        onPaymentInformationButtonClick: OnClickHandler,
        onRidePreparationButtonClick: OnClickHandler,
        onCouponButtonClick: OnClickHandler,
        onRideHistoryButtonClick: OnClickHandler,
        onBeginnersGuideButtonClick: OnClickHandler,
        onHelpCenterButtonClick: OnClickHandler,
        onContactUsButtonClick: OnClickHandler,
        onHelmetSalesButtonClick: OnClickHandler,
        onTwitterButtonClick: ActionHandler,
        onLineButtonClick: ActionHandler,
        onInstagramButtonClick: ActionHandler,
        onTiktokButtonClick: ActionHandler,
        onLuupLetterButtonClick: ActionHandler,
        onRequestInstallPortButtonClick: OnClickHandler,
        onTermsOfServiceButtonClick: OnClickHandler,
        onPrivacyPolicyButtonClick: OnClickHandler,
        onSpecifiedCommercialTransactionsLawButtonClick: OnClickHandler,
        onLiabilityInsuranceButtonClick: OnClickHandler,
        onOpenSourceLicenceButtonClick: OnClickHandler,
        onVersionButtonClick: OnClickHandler,
        onJobAdBannerClick: ActionHandler,
        onOpenDebugViewClick: OnClickHandler,
        onCloseButtonClick: ActionHandler,
        scope: ModalBottomSheetHost = rememberModalBottomSheetHost()
    ) {
        // Surface gives the content a Material3 container; ScreenContent paints its own rounded
        // background inside it.
        Surface {
            // Arguments are positional and many share the OnClickHandler type, so a reordering
            // here would still compile yet bind a handler to the wrong button; keep this order
            // identical to the parameter list.
            ScreenContent(uiState, onReferFriendButtonClick, onRegularPriceButtonClick, onLongtimePassButtonClick, onSubscriptionButtonClick, onSettingButtonClick, onPaymentInformationButtonClick, onRidePreparationButtonClick, onCouponButtonClick, onRideHistoryButtonClick, onBeginnersGuideButtonClick, onHelpCenterButtonClick, onContactUsButtonClick, onHelmetSalesButtonClick, onTwitterButtonClick, onLineButtonClick, onInstagramButtonClick, onTiktokButtonClick, onLuupLetterButtonClick, onRequestInstallPortButtonClick, onTermsOfServiceButtonClick, onPrivacyPolicyButtonClick, onSpecifiedCommercialTransactionsLawButtonClick, onLiabilityInsuranceButtonClick, onOpenSourceLicenceButtonClick, onVersionButtonClick, onJobAdBannerClick, onOpenDebugViewClick, onCloseButtonClick, scope)
        }
    }

    /**
     * Holds the shared content composable and three preset screen instances.
     */
    companion object {
        @JvmField
        val Primary = SettingsScreen()

        @JvmField
        val Secondary = SettingsScreen()

        @JvmField
        val Tertiary = SettingsScreen()

        @JvmStatic
        @Composable
        fun ScreenContent(
            uiState: Position,
            onReferFriendButtonClick: ActionHandler,
            onRegularPriceButtonClick: OnClickHandler,
            onLongtimePassButtonClick: OnClickHandler,
            onSubscriptionButtonClick: OnClickHandler,
            onSettingButtonClick: OnClickHandler,
            onPaymentInformationButtonClick: OnClickHandler,
            onRidePreparationButtonClick: OnClickHandler,
            onCouponButtonClick: OnClickHandler,
            onRideHistoryButtonClick: OnClickHandler,
            onBeginnersGuideButtonClick: OnClickHandler,
            onHelpCenterButtonClick: OnClickHandler,
            onContactUsButtonClick: OnClickHandler,
            onHelmetSalesButtonClick: OnClickHandler,
            onTwitterButtonClick: ActionHandler,
            onLineButtonClick: ActionHandler,
            onInstagramButtonClick: ActionHandler,
            onTiktokButtonClick: ActionHandler,
            onLuupLetterButtonClick: ActionHandler,
            onRequestInstallPortButtonClick: OnClickHandler,
            onTermsOfServiceButtonClick: OnClickHandler,
            onPrivacyPolicyButtonClick: OnClickHandler,
            onSpecifiedCommercialTransactionsLawButtonClick: OnClickHandler,
            onLiabilityInsuranceButtonClick: OnClickHandler,
            onOpenSourceLicenceButtonClick: OnClickHandler,
            onVersionButtonClick: OnClickHandler,
            onJobAdBannerClick: ActionHandler,
            onOpenDebugViewClick: OnClickHandler,
            onCloseButtonClick: ActionHandler,
            scope: ModalBottomSheetHost
        ) {
            // Close button on top, followed by the menu entries
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background, RoundedCornerShape(8))
                    .padding(top = scope.topPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // MenuCloseButton gets onCloseButtonClick and null as its second argument; the
                // close handler is not passed on to MenuList.
                MenuCloseButton(onCloseButtonClick, null)
                // MenuList receives uiState and every handler except the close one, in Screen's
                // parameter order, with no scope; the same positional-type caution as in Screen
                // applies.
                MenuList(uiState, onReferFriendButtonClick, onRegularPriceButtonClick, onLongtimePassButtonClick, onSubscriptionButtonClick, onSettingButtonClick, onPaymentInformationButtonClick, onRidePreparationButtonClick, onCouponButtonClick, onRideHistoryButtonClick, onBeginnersGuideButtonClick, onHelpCenterButtonClick, onContactUsButtonClick, onHelmetSalesButtonClick, onTwitterButtonClick, onLineButtonClick, onInstagramButtonClick, onTiktokButtonClick, onLuupLetterButtonClick, onRequestInstallPortButtonClick, onTermsOfServiceButtonClick, onPrivacyPolicyButtonClick, onSpecifiedCommercialTransactionsLawButtonClick, onLiabilityInsuranceButtonClick, onOpenSourceLicenceButtonClick, onVersionButtonClick, onJobAdBannerClick, onOpenDebugViewClick)
            }
        }
    }
}
