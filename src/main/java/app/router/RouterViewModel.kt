package app.router

import androidx.lifecycle.ViewModel
import app.coroutines2.createChannel
import app.data.remote.LocationCallbackImpl
import app.data.remote.SharedPreferencesHolder
import app.dialog.DialogActions
import app.nfc.MultiRoleAdapter
import app.prefs.NeedProfileInputKey
import app.remote.RemoteError
import app.ride.LegacyPropertyHolder
import app.ride.TaskHolder
import app.services.AppUpdateInfoHolder
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.receiveAsFlow
import retrofit2.HttpException

/**
 * ViewModel for the Router screen that decides the first navigation destination and handles
 * startup validation errors.
 *
 * @param validateGDPRUseCase UseCase to validate GDPR compliance
 * @param removeLegacyPropertiesUseCase UseCase to remove legacy properties
 * @param routerActivityLaunchRepository Repository that records the router activity launch
 */
class RouterViewModel(
  val validateGDPRUseCase: TaskHolder,
  val removeLegacyPropertiesUseCase: LegacyPropertyHolder,
  routerActivityLaunchRepository: LocationCallbackImpl,
  val profileInputSettingRepository: SharedPreferencesHolder,
  resetLocalCacheDataOnAppStartUseCase: MultiRoleAdapter,
) : ViewModel() {
  var pendingNavigation: AppUpdateInfoHolder? = null

  /**
   * receiveAsFlow hands each event to one collector only, once, and can be collected again later.
   */
  val events = createChannel<RouterEvent>()

  val state = events.receiveAsFlow()

  /**
   * Runs once when this ViewModel is constructed, before any destination can be emitted.
   */
  init {
    routerActivityLaunchRepository.show()

    resetLocalCacheDataOnAppStartUseCase()
  }

  /**
   * Sends the destination for the current sign-in and profile input state.
   */
  suspend fun emitDestination() {
    // Sign-in is checked first: a signed-out user gets WelcomeRoute whatever the profile flag
    // says.
    val isNewUser = FirebaseAuth.getInstance().currentUser == null
    // An unset key reads as false, so a signed-in user without the flag goes to Map2Route.
    val needsProfileInfo: Boolean =
      profileInputSettingRepository(NeedProfileInputKey, false)

    val destination =
      when {
        isNewUser -> WelcomeRoute
        needsProfileInfo -> AuthenticationRoute
        else -> Map2Route
      }

    events.send(OpenActivity(destination))
  }

  val errorHandler = DialogActions(viewModel = this)

  /**
   * Maps a validation failure to a navigation event. Errors without a matching [RemoteError]
   * fall back to the regular start destination; a bad request also triggers [errorHandler].
   */
  suspend fun handleError(throwable: Throwable) {
    // Only an HttpException whose code matches a RemoteError entry is special; any other error or
    // status is null.
    val specialError =
      when (throwable) {
        is HttpException ->
          RemoteError.entries.firstOrNull { it.httpCode == throwable.code() }
        else -> null
      }
    val isNewUser = FirebaseAuth.getInstance().currentUser == null
    val needsProfileInfo: Boolean =
      profileInputSettingRepository(NeedProfileInputKey, false)
    val destination =
      when (specialError) {
        // Same decision as emitDestination, so unmatched errors still reach the normal start
        // destination.
        null ->
          when {
            isNewUser -> OpenActivity(WelcomeRoute)
            needsProfileInfo ->
              OpenActivity(AuthenticationRoute)
            else -> OpenActivity(Map2Route)
          }
        // This when is exhaustive over RemoteError, so a new entry needs its own branch here.
        RemoteError.BAD_REQUEST -> ScreenEventHandler
        RemoteError.SERVER_ERROR ->
          OpenActivity(GdprNonComplianceRoute)
        RemoteError.SERVICE_UNAVAILABLE ->
          OpenActivity(MaintenanceRoute)
      }
    // The event is sent before the dialog call, so for BAD_REQUEST ScreenEventHandler is queued
    // first.
    events.send(destination)
    if (specialError == RemoteError.BAD_REQUEST) {
      errorHandler.showOptionalDialog()
    }
  }
}
