/*
 * Hosts the coupon-registration screen as a Compose page inside a fragment, passing user input to
 * RegistrationCouponViewModel and turning page callbacks into navigation or dialogs. onCreateView
 * registers the fragment as the view model's interaction listener before building the UI, so
 * dialog actions handled through the view model can call back into goToMap. The fragment raises
 * all its dialogs through viewModel.dialogPresenter. A failed registration is sorted by exception
 * type into a confirmation dialog, an error dialog with the exception's own text, or a generic
 * error. Both navigation paths start Map2Activity and finish the host activity.
 */
package sc.luup.luup_android.ui.auth.registration_coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.CouponRegisterConfirmationException
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.ui.auth.compose.registration_coupon.RegistrationCouponPage
import sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog.RegistrationCouponInteractionListener
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.map2.Map2Activity

@AndroidEntryPoint(Fragment::class)
class RegistrationCouponFragment : Hilt_RegistrationCouponFragment(),
    RegistrationCouponInteractionListener {
    private val viewModel: RegistrationCouponViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reassigned each time the view is created, so the view model points at this fragment
        // instance.
        viewModel.registrationCouponInteractionListener = this
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view tree.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Until the flow emits, effect is null, so the page must accept a null effect on
                // first composition.
                val effect by viewModel.effect.collectAsState(initial = null)
                LuupTheme {
                    RegistrationCouponPage(
                        uiState = viewModel.uiState,
                        effect = effect,
                        onCouponCodeChange = viewModel::updateCouponCode,
                        onSubmit = { viewModel.submit() },
                        onSkip = viewModel::skip,
                        onRedirectNextPage = { navigateToMap2() },
                        onSuccessRegisterCoupon = { showCouponRegisteredDialog() },
                        onFailureRegisterCoupon = { onFailureRegisterCoupon(it ?: Throwable()) },
                        dialogUiState = { viewModel.dialogUiState },
                        dialogActionHandler = viewModel.dialogActionHandler
                    )
                }
            }
        }
    }

    private fun showConfirmationDialog(title: String?, message: String?) {
        viewModel.dialogPresenter.showConfirmationDialog(title, message)
    }

    override fun goToMap() {
        navigateToMap2()
    }

    private fun navigateToMap2() {
        val activity = requireActivity()
        startActivity(Map2Activity.createIntent(activity, true))
        // Finishing the current activity keeps Back from returning to this screen after the map
        // opens.
        activity.finish()
    }

    private fun showCouponRegisteredDialog() {
        viewModel.dialogPresenter.showCouponRegisteredDialog()
    }

    private fun onFailureRegisterCoupon(throwable: Throwable) {
        when (throwable) {
            is CouponRegisterConfirmationException -> {
                showConfirmationDialog(throwable.title, throwable.message)
            }

            is FirebaseFunctionsCommonException -> {
                // Title and message are wrapped only when present, and a null is passed on as
                // null.
                viewModel.dialogPresenter.showGeneralErrorDialog(
                    title = throwable.title?.let { AdaptiveString(it) },
                    message = throwable.message?.let { AdaptiveString(it) }
                )
            }

            else -> {
                // Fixed string resources cover every other failure type.
                viewModel.dialogPresenter.showGeneralErrorDialog(
                    title = AdaptiveString(R.string.common_error_title),
                    message = AdaptiveString(R.string.coupon_registration_failure)
                )
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, and no bundle is attached to the fragment.
         */
        fun newInstance(): RegistrationCouponFragment {
            return RegistrationCouponFragment()
        }
    }
}
