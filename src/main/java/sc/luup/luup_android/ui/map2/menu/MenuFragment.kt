/*
 * Shows the ride map's side menu as a Compose screen inside a fragment and turns each menu tap
 * into navigation. MenuContent gets the fragment's MenuViewModel state plus one callback per row;
 * each callback either starts an in-app activity, opens a URL or deep link through an ACTION_VIEW
 * intent, or pops this fragment off its parent's back stack. Several handlers first call a
 * MenuViewModel send or log method before launching. The activity-scoped Map2ViewModel is read
 * only to pass the current riding device's serial number to the contact screen.
 */
package sc.luup.luup_android.ui.map2.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.common.CustomURLScheme
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.analytics.TapMenuRecruitEvent
import sc.luup.luup_android.ui.account.AccountSettingActivity
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.contact.ContactActivity
import sc.luup.luup_android.ui.coupon.CouponListActivity
import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceActivity
import sc.luup.luup_android.ui.map2.Map2ViewModel
import sc.luup.luup_android.ui.map2.menu.compose.MenuContent
import sc.luup.luup_android.ui.payment.PaymentInfoActivity
import sc.luup.luup_android.ui.payment.compose.PaymentInfoUiState
import sc.luup.luup_android.ui.preparation.PreparationActivity
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity
import timber.log.Timber

/**
 * The annotation names Fragment as the real superclass, so the class extends the Hilt-generated
 * Hilt_MenuFragment base directly.
 */
@AndroidEntryPoint(Fragment::class)
class MenuFragment : Hilt_MenuFragment() {

    companion object {
        const val TAG = "menu_fragment_tag"
        /**
         * createInstance sets no arguments bundle, so every instance starts identical and all
         * state comes from the view models.
         */
        fun createInstance() = MenuFragment()
    }

    /**
     * Scoped to this fragment, so a new MenuViewModel is created after the fragment is popped and
     * shown again.
     */
    internal val viewModel: MenuViewModel by viewModels()
    /**
     * Scoped to the hosting activity and shared with the map screen, so it holds the map's current
     * riding state.
     */
    private val map2ViewModel: Map2ViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireActivity()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment, so it is released when the view is destroyed even while the fragment itself
        // stays alive.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LuupTheme {
                Surface {
                    // Only the subscription and ride preparation callbacks also pop the back stack
                    // after launching, closing the menu; the other rows leave it in place, so
                    // returning from the launched screen lands back on the menu.
                    MenuContent(
                        viewModel.uiState,
                        onReferFriendButtonClick = ::onReferFriendButtonClick,
                        onRegularPriceButtonClick = ::onRegularPriceButtonClick,
                        onLongtimePassButtonClick = ::onLongTimePassButtonClick,
                        onSubscriptionButtonClick = {
                            onSubscriptionButtonClick()
                            parentFragmentManager.popBackStack()
                        },
                        onRidePreparationButtonClick = {
                            startActivity(PreparationActivity.createIntent(requireContext()))
                            parentFragmentManager.popBackStack()
                        },
                        onAccountSettingsButtonClick = ::onAccountSettingsButtonClick,
                        onPaymentInformationButtonClick = ::onPaymentInformationButtonClick,
                        onCouponButtonClick = ::onCouponButtonClick,
                        onRideHistoryButtonClick = ::onRideHistoryButtonClick,
                        onBeginnersGuideButtonClick = ::onBeginnersGuideButtonClick,
                        onHelpCenterButtonClick = ::onHelpCenterButtonClick,
                        onContactUsButtonClick = ::onContactUsButtonClick,
                        onRequestInstallPortButtonClick = ::onRequestInstallPortButtonClick,
                        onTermsOfServiceButtonClick = ::onTermsOfServiceButtonClick,
                        onPrivacyPolicyButtonClick = ::onPrivacyPolicyButtonClick,
                        onSpecifiedCommercialTransactionsLawButtonClick = ::onSpecifiedCommercialTransactionsLawButtonClick,
                        onOpenSourceLicenceButtonClick = ::onOpenSourceLicenceButtonClick,
                        onLiabilityInsuranceButtonClick = ::onLiabilityInsuranceButtonClick,
                        onOfficialButtonClick = ::onOfficialButtonClick,
                        onJobAdBannerClick = ::onJobAdBannerClick,
                        onOpenDebugViewClick = ::onOpenDebugViewClick,
                        onCloseButtonClick = ::onCloseButtonClick,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close the menu on back button press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // The callback is registered with viewLifecycleOwner, so it is removed when the view
            // is destroyed and cannot pop the stack after the menu is gone.
            parentFragmentManager.popBackStack()
        }
    }

    private fun onBeginnersGuideButtonClick() {
        // The last argument requests the browser's in-app transition; the title is passed as a
        // string resource ID.
        startActivity(
            InAppBrowserActivity.createIntent(
                requireContext(),
                getString(R.string.url_guide_1st_top),
                R.string.browser_guide_beginners_title,
                inAppTransition = true,
            ),
        )
    }

    private fun onHelpCenterButtonClick() {
        // ACTION_VIEW with an https URI lets the system choose an external app to show the page,
        // unlike the InAppBrowserActivity launches.
        val uri = "https://support.scooter-share.example/hc".toUri()
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun onContactUsButtonClick() {
        // Falls back to an empty string when no device is being ridden, so ContactActivity always
        // receives a non-null serial number.
        val serialNumber = map2ViewModel.map2UiState.ridingDevice?.serialNumber ?: ""
        startActivity(ContactActivity.createIntent(requireContext(), serialNumber))
    }

    private fun onLiabilityInsuranceButtonClick() {
        startActivity(LiabilityInsuranceActivity.createIntent(requireContext()))
    }

    private fun onRequestInstallPortButtonClick() {
        // The view model call is made before startActivity, so it runs even when the external page
        // then opens.
        viewModel.sendTapMenuRequestPortEvent()
        val uri = "https://lp.scooter-share.example/request-form?from_app_menu".toUri()
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun onReferFriendButtonClick() {
        startActivity(
            Intent(requireContext(), ReferFriendActivity::class.java).apply {
                // The same extra key and LaunchedFrom.Main value are used by the account settings,
                // coupon and ride history launches.
                putExtra("launched_from", LaunchedFrom.Main)
            },
        )
    }

    private fun onSubscriptionButtonClick() {
        viewModel.sendTapMenuSubscriptionPlanEvent()
        // Builds a URI in the app's custom scheme; the view intent is resolved by whichever
        // activity is registered for that scheme.
        val uri = CustomURLScheme.Subscription.build().toUri()
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun onRegularPriceButtonClick() {
        viewModel.sendTapMenuRegularPriceEvent()
        startActivity(
            InAppBrowserActivity.createIntent(
                requireContext(),
                "https://support.scooter-share.example/hc/articles/360051196234",
                null,
                inAppTransition = true,
            ),
        )
    }

    private fun onLongTimePassButtonClick() {
        viewModel.sendTapMenuLongTimePassEvent()
        startActivity(
            InAppBrowserActivity.createIntent(
                requireContext(),
                getString(R.string.url_long_time_pass),
                null,
                inAppTransition = true,
            ),
        )
    }

    private fun onAccountSettingsButtonClick() {
        startActivity(
            Intent(requireContext(), AccountSettingActivity::class.java).apply {
                putExtra("launched_from", LaunchedFrom.Main)
            },
        )
    }

    private fun onPaymentInformationButtonClick() {
        val intent = PaymentInfoActivity.createIntent(
            requireContext(),
            PaymentInfoUiState.ScreenType.MENU,
        )
        startActivity(intent)
    }

    private fun onCouponButtonClick() {
        startActivity(
            Intent(requireContext(), CouponListActivity::class.java).apply {
                putExtra("launched_from", LaunchedFrom.Main)
            },
        )
    }

    private fun onRideHistoryButtonClick() {
        startActivity(
            Intent(requireContext(), RideHistoryActivity::class.java).apply {
                putExtra("launched_from", LaunchedFrom.Main)
            },
        )
    }

    private fun onOfficialButtonClick(url: String) {
        // The same URL string is passed to the view model and parsed into the view intent, so the
        // event and the opened page always match.
        viewModel.sendTapMenuEvent(url)
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
        )
    }

    private fun onJobAdBannerClick() {
        // Logs a TapMenuRecruitEvent instance through the view model's generic logEvent, not
        // through a dedicated send method.
        viewModel.logEvent(TapMenuRecruitEvent())
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://recruit.scooter-share.example/")))
    }

    private fun onOpenSourceLicenceButtonClick() {
        // The title is set on the licences activity class before it starts, so the screen opens
        // with the menu's own label.
        OssLicensesMenuActivity.setActivityTitle(getString(R.string.menu_open_source_license))
        startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
    }

    private fun onTermsOfServiceButtonClick() {
        // Production builds open the prod terms URL resource and all other builds open the dev
        // resource; the privacy policy below makes the same choice.
        val url = if (Constants.isProductBuild()) {
            getString(R.string.url_prod_terms_of_service)
        } else {
            getString(R.string.url_dev_terms_of_service)
        }
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
        )
    }

    private fun onPrivacyPolicyButtonClick() {
        val url = if (Constants.isProductBuild()) {
            getString(R.string.url_prod_privacy_policy)
        } else {
            getString(R.string.url_dev_privacy_policy)
        }
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
        )
    }

    private fun onSpecifiedCommercialTransactionsLawButtonClick() {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_luup_sc_tokutei))),
        )
    }

    private fun onOpenDebugViewClick() {
        // In production builds the tap does nothing.
        if (!Constants.isProductBuild()) {
            try {
                // The debug screen exists only in non-production builds, so it is looked up by name.
                val clazz = Class.forName("sc.luup.luup_android.debug.DebugActivity")
                val intent = Intent(requireContext(), clazz)
                // Assigning flags replaces any flags already set on the intent rather than adding
                // to them.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireContext().startActivity(intent)
            } catch (e: ClassNotFoundException) {
                // A missing debug class is logged and swallowed, so the tap is a no-op instead of
                // a crash.
                Timber.e(e)
            }
        }
    }

    private fun onCloseButtonClick() {
        // Closes the menu exactly as the back press callback does.
        parentFragmentManager.popBackStack()
    }
}
