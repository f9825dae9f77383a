/*
 * Backs a debug settings screen with Compose-observable state and fills two text fields from token
 * lookups when the ViewModel is created. At init it watches the state's settingValues through
 * snapshotFlow in the ViewModel scope. It also starts two child coroutines: one stores the
 * Firebase Installations token, or "Error" on failure, in statusMessage. The other shows a loading
 * text in message and then the result of fetchAuthToken. The two run concurrently, so either field
 * may be filled first.
 */
package app.appearance.flow

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseIdTokenUtil
import app.config2.DefaultSettings
import app.data.remote.CorporateModeAnimationGuideRepository
import app.data.remote.CorporateModeTutorialRepository
import app.data.remote.HelmetSelfieRepository
import app.usecase.CopyToClipBoardUseCase
import app.usecase.DebugCopyFirebaseInstanceIdUseCase
import app.usecase.DebugResetLaunchMessagesFlagUseCase
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import sc.luup.luup_android.core.entity.earphone_alert.EarphoneAlertBehavior

class DebugSettingsViewModel(
    debugCopyFirebaseInstanceIdUseCase: DebugCopyFirebaseInstanceIdUseCase,
    debugResetLaunchMessagesFlagUseCase: DebugResetLaunchMessagesFlagUseCase,
    copyToClipBoardUseCase: CopyToClipBoardUseCase,
    helmetSelfieRepository: HelmetSelfieRepository,
    val firebaseIdTokenUtil: FirebaseIdTokenUtil,
    corporateModeTutorialRepository: CorporateModeTutorialRepository,
    corporateModeAnimationGuideRepository: CorporateModeAnimationGuideRepository
) : ViewModel() {

    val locationConfig = DefaultSettings

    val debugState = DebugUiState()

    private val eventFlow = Channel<Unit>().receiveAsFlow()

    init {
        // Each snapshot is only checked for its element types; the values are not stored.
        snapshotFlow { debugState.settingValues }
            .onEach { values ->
                values[0] as Boolean
                values[1] as Boolean
                values[2] as Boolean
                values[3] as Boolean
                // If an element has a different type, the cast throws ClassCastException inside
                // the collecting coroutine, and collection stops.
                values[4] as EarphoneAlertBehavior
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            launch {
                // getOrNull turns any failure caught by fetchFirebaseIdToken into null.
                // statusMessage then reads "Error" and the coroutine does not fail.
                val token = fetchFirebaseIdToken().getOrNull() ?: "Error"
                debugState.statusMessage = token
            }
            launch {
                // The placeholder stays in message until fetchAuthToken returns.
                debugState.message = "loading..."
                debugState.message = firebaseIdTokenUtil.fetchAuthToken()
            }
        }
    }

    /**
     * runCatching wraps the await, so a failed or cancelled installation-token task comes back as
     * a failed Result. getToken(false) asks for the current token without forcing a refresh.
     */
    suspend fun fetchFirebaseIdToken(): Result<String> = runCatching {
        FirebaseInstallations.getInstance().getToken(false).await().token
    }

}
