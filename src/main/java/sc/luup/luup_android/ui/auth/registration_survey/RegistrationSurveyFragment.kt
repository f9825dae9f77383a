/*
 * Hosts the registration survey page in a Compose view inside a fragment. Submit, skip and answer
 * taps go to RegistrationSurveyViewModel. When the page asks to move on, the fragment starts
 * credit card registration in its account registration mode and closes its own activity.
 */
package sc.luup.luup_android.ui.auth.registration_survey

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
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.auth.compose.registration_survey.RegistrationSurveyPage
import sc.luup.luup_android.ui.payment.RegisterCreditCardActivity
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState

@AndroidEntryPoint(Fragment::class)
class RegistrationSurveyFragment : Hilt_RegistrationSurveyFragment() {
    companion object {
        fun newInstance(): RegistrationSurveyFragment = RegistrationSurveyFragment()
    }

    /**
     * The view model is scoped to this fragment, so it outlives view recreation but not the
     * fragment.
     */
    private val viewModel: RegistrationSurveyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle, not when the view
        // detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The effect is null until the flow emits. The page gets it as plain state, while
            // uiState is passed on uncollected.
            val effect by viewModel.effect.collectAsState(null)
            LuupTheme {
                // The credit card comes next in sign-up; finishing keeps Back from returning here.
                RegistrationSurveyPage(
                    uiState = viewModel.uiState,
                    effect = effect,
                    onSubmit = viewModel::submit,
                    onSkip = viewModel::skip,
                    onRedirectNextPage = {
                        val activity = requireActivity()
                        startActivity(
                            RegisterCreditCardActivity.createIntent(
                                activity,
                                RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION,
                            ),
                        )
                        activity.finish()
                    },
                    onClickSingleAnswerSurveyItem = viewModel::updateSingleAnswer,
                    onClickMultipleAnswerSurveyItem = viewModel::updateMultipleAnswer,
                )
            }
        }
    }
}
