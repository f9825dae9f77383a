/*
 * Submits the profile form: it shows progress, turns the entered birthday into a Date, and saves
 * the profile and then the payment customer id through the view model's use cases, all inside
 * runCatching. On success it clears progress, marks profile input as no longer needed, reads a
 * location for the registration analytics event and emits Completed. On failure it clears
 * progress, emits ShowError only for SaveProfileException, and logs the failure.
 */
package app.profile

import app.profile.validation.BirthdayValidator
import app.profile2.ProfileInputPageSideEffect
import app.ride.SaveProfileParams
import kotlinx.coroutines.flow.update
import logging.Logger2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import sc.luup.luup_android.core.entity.SaveProfileException

class CompleteRegistrationAction(private val viewModel: ProfileInputViewModel) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(shouldShowProgress = true) }
        runCatching {
            val state = viewModel.uiState.value
            // The pattern expects a year/month/day text with slashes; a parse error or a null
            // result is caught by runCatching and handled in onFailure.
            val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
            val birthday = BirthdayValidator.formatDate(state.inputBirthday.text)
            viewModel.saveProfileUseCase(
                SaveProfileParams(
                    userName = state.inputName,
                    userEmail = state.inputEmail,
                    userBirthday = checkNotNull(sdf.parse(birthday)),
                    isNoticeMail = state.enabledCampaignMail
                )
            )
            // Runs only after saveProfileUseCase returns without throwing; a failure in either
            // call skips onSuccess.
            viewModel.savePaymentCustomerIdUseCase()
        }.onSuccess {
            viewModel._uiState.update { it.copy(shouldShowProgress = false) }
            viewModel.profileInputSettingRepository.setNeedProfileInput(false)
            val location = viewModel.fetchLocation()
            viewModel.eventManager.sendCompleteRegistrationEvent(
                latitude = location?.latitude,
                longitude = location?.longitude
            )
            viewModel._eventFlow.emit(ProfileInputPageSideEffect.Completed)
        }.onFailure {
            viewModel._uiState.update { it.copy(shouldShowProgress = false) }
            // Any other exception is only logged, so the page gets no side effect for it.
            if (it is SaveProfileException) {
                viewModel._eventFlow.emit(ProfileInputPageSideEffect.ShowError(it))
            }
            Logger2.error(it)
        }
    }
}
