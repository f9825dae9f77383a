/*
 * Hosts the Compose profile input page inside a fragment. Each name, birthday, email and
 * campaign-mail edit, and each submit, goes to ProfileInputViewModel. The page is redrawn from the
 * view model's state and one-off effects. When the page asks to move on, the fragment opens the
 * registration survey and finishes its host activity.
 */
package sc.luup.luup_android.ui.auth.profile_input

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
import sc.luup.luup_android.ui.auth.compose.profile_input.ProfileInputPage
import sc.luup.luup_android.ui.auth.registration_survey.RegistrationSurveyActivity

@AndroidEntryPoint(Fragment::class)
class ProfileInputFragment : Hilt_ProfileInputFragment() {
    companion object {
        fun newInstance(): ProfileInputFragment = ProfileInputFragment()
    }

    private val profileInputViewModel: ProfileInputViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().run {
        val context = this
        ComposeView(context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not the window.
            // The composition is then torn down and rebuilt along with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val uiState by profileInputViewModel.uiState.collectAsState()
                // The effect stream is collected with an initial value of null, so the page sees
                // no effect until the view model first emits one.
                val effect by profileInputViewModel.effect.collectAsState(null)

                LuupTheme {
                    // On redirect, the host activity is finished right after the survey starts.
                    // Pressing back from the survey therefore does not return to this screen.
                    ProfileInputPage(
                        uiState = uiState,
                        effect = effect,
                        onNameChange = { profileInputViewModel.updateName(it) },
                        onBirthdayChange = { profileInputViewModel.updateBirthday(it) },
                        onEmailChange = { profileInputViewModel.updateEmail(it) },
                        onSubmit = { profileInputViewModel.submit() },
                        onRedirectNextPage = {
                            val activity = requireActivity()
                            this@ProfileInputFragment.startActivity(RegistrationSurveyActivity.createIntent(activity))
                            activity.finish()
                        },
                        onEnabledChampaignMailChange = { profileInputViewModel.updateEnabledCampaignMail(it) },
                    )
                }
            }
        }
    }
}
