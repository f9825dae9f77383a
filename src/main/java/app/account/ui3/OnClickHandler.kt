/*
 * Turns one menu callback into a view model call, chosen by a case index fixed at construction.
 * The incoming value is cast to MenuItemLabel and wrapped in the matching menu item type, then
 * passed to onStatusItemClicked, onStatusItemLongClicked or onItemSelected. Cases 10 and 11 only
 * track the tap through eventManager, and 11 may also open the debug menu. Some cases call R on
 * the parent fragment manager as well.
 */
package app.account.ui3

import android.content.Intent
import app.config2.BuildEnvironment
import app.debug.DebugMenuActivity
import app.logging.AppLogger
import app.menu.ActivityItem
import app.menu.BeginnersGuideItem
import app.menu.BrowserLinkItem
import app.menu.ClosingWebPageItem
import app.menu.ContactUsItem
import app.menu.CouponItem
import app.menu.EnvironmentLinkItem
import app.menu.ExternalLinkItem
import app.menu.HelmetSalesItem
import app.menu.HelpCenterItem
import app.menu.InAppLinkItem
import app.menu.InAppPageItem
import app.menu.LiabilityInsuranceItem
import app.menu.MenuItemLabel
import app.menu.ScreenItem
import app.menu.SubscriptionItem
import app.menu.TermsOfServiceItem
import app.menu.WebPageItem
import app.menu.WebViewItem
import app.tracking.MenuItemType

/**
 * One instance serves one case: caseIndex never changes, so a handler always performs the same
 * action whatever value it receives.
 */
class OnClickHandler(
    private val fragment: AccountEditFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Cases 0 to 19 require value to be a MenuItemLabel, and any other value, including null,
     * fails the cast. Any index outside 0 to 19 ignores value and only calls R on the parent
     * fragment manager.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> fragment.viewModel.onStatusItemLongClicked(BeginnersGuideItem(value as MenuItemLabel))
            1 -> fragment.viewModel.onStatusItemClicked(HelpCenterItem(value as MenuItemLabel))
            2 -> fragment.viewModel.onItemSelected(ContactUsItem(value as MenuItemLabel))
            3 -> fragment.viewModel.onStatusItemClicked(HelmetSalesItem(value as MenuItemLabel))
            4 -> fragment.viewModel.onStatusItemClicked(ExternalLinkItem(value as MenuItemLabel))
            5 -> fragment.viewModel.onStatusItemClicked(TermsOfServiceItem(value as MenuItemLabel))
            6 -> fragment.viewModel.onStatusItemClicked(EnvironmentLinkItem(value as MenuItemLabel))
            7 -> fragment.viewModel.onStatusItemClicked(BrowserLinkItem(value as MenuItemLabel))
            8 -> fragment.viewModel.onItemSelected(LiabilityInsuranceItem(value as MenuItemLabel))
            9 -> fragment.viewModel.onItemSelected(InAppPageItem(value as MenuItemLabel))
            // Only the tap is recorded for the version item, and nothing else follows.
            10 -> fragment.viewModel.eventManager.trackMenuItemTapped(MenuItemType.VERSION, value as MenuItemLabel)
            11 -> {
                fragment.viewModel.eventManager.trackMenuItemTapped(MenuItemType.DEBUG_MENU, value as MenuItemLabel)
                // Outside production, the debug menu activity is started from the fragment's
                // context with the given flags. In production, only the tap is tracked.
                if (!BuildEnvironment.current().isProduction()) {
                    try {
                        val intent = Intent(fragment.requireContext(), DebugMenuActivity::class.java)
                        intent.setFlags(268435456)
                        fragment.requireContext().startActivity(intent)
                    } catch (e: ClassNotFoundException) {
                        AppLogger.shared.log(e)
                    }
                }
            }
            12 -> fragment.viewModel.onStatusItemLongClicked(ActivityItem(value as MenuItemLabel))
            13 -> fragment.viewModel.onStatusItemLongClicked(ScreenItem(value as MenuItemLabel))
            // The click is reported first and R is called after it, and case 17 keeps the same
            // order.
            14 -> {
                fragment.viewModel.onStatusItemClicked(SubscriptionItem(value as MenuItemLabel))
                fragment.parentFragmentManager.R()
            }
            15 -> fragment.viewModel.onItemSelected(WebPageItem(value as MenuItemLabel))
            16 -> fragment.viewModel.onItemSelected(WebViewItem(value as MenuItemLabel))
            17 -> {
                fragment.viewModel.onItemSelected(ClosingWebPageItem(value as MenuItemLabel))
                fragment.parentFragmentManager.R()
            }
            18 -> fragment.viewModel.onItemSelected(CouponItem(value as MenuItemLabel))
            19 -> fragment.viewModel.onItemSelected(InAppLinkItem(value as MenuItemLabel))
            else -> fragment.parentFragmentManager.R()
        }
    }
}
