/*
 * Drives start-up routing. prepare marks the router as launched and clears legacy properties.
 * routeCheckCredentials stores the launch intent and runs the GDPR check, whose result is posted
 * as a one-shot event and then turned into a destination: a task stack sent through a buffered
 * channel, or the version-up dialog. Dialog state lives in Compose state that DialogPresenter sets
 * and DialogActionHandler clears, while button taps are forwarded to routerInteractionListener.
 * routeDeepLinkedUrl skips every check and sends the creator's stack at once.
 */
package sc.luup.luup_android.ui.router

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.core.app.TaskStackBuilder
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import sc.luup.luup_android.common.Event
import sc.luup.luup_android.data.repository.ProfileInputSettingRepository
import sc.luup.luup_android.data.repository.RouterActivityLaunchRepository
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.router.compose.dialog.RecommendedVersionDialogUiState
import sc.luup.luup_android.ui.router.compose.dialog.RouterInteractionListener
import sc.luup.luup_android.ui.router.compose.dialog.VersionUpRequiredDialogUiState
import sc.luup.luup_android.ui.gdpr.GDPRNonComplianceActivity
import sc.luup.luup_android.ui.maintenance.MaintenanceActivity
import sc.luup.luup_android.ui.router.logic.UpdateInfo
import sc.luup.luup_android.use_case.RemoveLegacyPropertiesUseCase
import sc.luup.luup_android.use_case.ValidateGDPRUseCase
import sc.luup.luup_android.ui.welcome.WelcomeActivity
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.router.logic.NextActivityIntentCreator
import timber.log.Timber

@HiltViewModel
class RouterViewModel @Inject constructor(
    private val validateGDPRUseCase: ValidateGDPRUseCase,
    private val removeLegacyPropertiesUseCase: RemoveLegacyPropertiesUseCase,
    private val routerActivityLaunchRepository: RouterActivityLaunchRepository,
    private val profileInputSettingRepository: ProfileInputSettingRepository,
    private val firebaseAuth: FirebaseAuth,
    private val nextActivityIntentCreator: NextActivityIntentCreator,
    @ApplicationContext private val context: Context,
) : ViewModel() {
    /**
     * Each stack replaces the whole task: the first screen becomes its root.
     */
    private val _navigation = Channel<TaskStackBuilder>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each stack to a single collector once, and stacks sent before the UI
     * starts collecting wait in the buffer.
     */
    val navigation: Flow<TaskStackBuilder> = _navigation.receiveAsFlow()

    /**
     * The intent that launched the router: a deep link's data or a tapped push's extras.
     */
    private var launchIntent: Intent = Intent()

    /**
     * setLaunched runs synchronously, while the legacy-property cleanup only starts a coroutine
     * and does not wait for it.
     */
    fun prepare() {
        routerActivityLaunchRepository.setLaunched()
        removeLegacyPropertiesValue()
    }

    /**
     * On a fresh start: checks the app config (GDPR, maintenance, version), then opens the start
     * screen.
     */
    fun routeCheckCredentials(intent: Intent) {
        // Must be stored before validateGDPR, because the coroutine's route call reads it once the
        // check finishes.
        launchIntent = intent
        validateGDPR()
    }

    /**
     * While the app already runs: opens the linked screen above the map.
     */
    fun routeDeepLinkedUrl(intent: Intent) {
        _navigation.trySend(nextActivityIntentCreator.get(intent))
    }

    /**
     * Only three failures change the target: 403 opens the GDPR screen, 503 opens maintenance and
     * 400 shows a dialog with no navigation. Success, UnexpectedError and HttpError fall to the
     * sign-in checks, so a 500 from the check still leads to the normal start.
     */
    private fun route(event: RouterEvent) {
        when (event) {
            RouterEvent.FailureValidateGDPR.NonCompliance -> open(GDPRNonComplianceActivity::class.java)
            RouterEvent.FailureValidateGDPR.UnderMaintenance -> open(MaintenanceActivity::class.java)
            RouterEvent.FailureValidateGDPR.RequiredUpdate -> dialogPresenter.showVersionUpRequired()
            // A signed-out user gets the welcome screen whatever the profile flag says.
            else -> when {
                firebaseAuth.currentUser == null -> open(WelcomeActivity::class.java)
                profileInputSettingRepository.getNeedProfileInput() -> open(AuthenticationActivity::class.java)
                else -> _navigation.trySend(nextActivityIntentCreator.get(launchIntent))
            }
        }
    }

    private fun open(activity: Class<*>) {
        // The stack holds a single intent, so that activity becomes the root of the task.
        _navigation.trySend(TaskStackBuilder.create(context).addNextIntent(Intent(context, activity)))
    }

    /**
     * Wrapped in Event so each routing result is handled once. postValue delivers it on the main
     * thread later, not at once.
     */
    private val _event = MutableLiveData<Event<RouterEvent>>()
    val event: LiveData<Event<RouterEvent>> = _event

    var routerInteractionListener: RouterInteractionListener? = null

    /**
     * Written only by showRecommendedVersionDialog, so it stays null until that method has been
     * called.
     */
    var updateInfo: UpdateInfo? = null
        private set

    /**
     * Only posts the event, and the Compose dialog appears only if a caller then uses the
     * presenter's showRecommendedVersion.
     */
    fun showRecommendedVersionDialog(updateInfo: UpdateInfo) {
        this.updateInfo = updateInfo
        _event.postValue(Event(RouterEvent.ShowRecommendedVersionDialog))
    }

    fun validateGDPR() {
        viewModelScope.launch {
            runCatching {
                validateGDPRUseCase()
            }.onSuccess {
                // GDPRに準拠していると判定された場合
                _event.postValue(Event(RouterEvent.SuccessValidateGDPR))
                // The event is posted before routing, but because postValue is deferred, the
                // navigation stack may be sent before observers see the event.
                route(RouterEvent.SuccessValidateGDPR)
            }.onFailure {
                // GDPRに準拠していないと判定された場合
                // または例外が発生した場合
                Timber.e(it)
                val event = handleValidateGDPRError(it)
                _event.postValue(Event(event))
                route(event)
            }
        }
    }

    /**
     * Maps an HttpException by status code, for example 403 to NonCompliance; any other status,
     * such as 500, gives HttpError, and a non-HTTP throwable gives UnexpectedError.
     */
    private fun handleValidateGDPRError(throwable: Throwable): RouterEvent {
        return if (throwable is HttpException) {
            when (throwable.code()) {
                400 -> {
                    // アップデートが必要
                    RouterEvent.FailureValidateGDPR.RequiredUpdate
                }
                403 -> {
                    // GDPRに準拠していない
                    RouterEvent.FailureValidateGDPR.NonCompliance
                }
                503 -> {
                    // メンテナンス中
                    RouterEvent.FailureValidateGDPR.UnderMaintenance
                }
                else -> {
                    RouterEvent.FailureValidateGDPR.HttpError
                }
            }
        } else {
            RouterEvent.FailureValidateGDPR.UnexpectedError
        }
    }

    /**
     * Fire-and-forget: the job is not kept, and an exception from the use case is not caught here.
     */
    fun removeLegacyPropertiesValue() {
        viewModelScope.launch {
            removeLegacyPropertiesUseCase()
        }
    }

    // Jetpack Compose
    private var _dialogUiState by mutableStateOf<LuupDialogUiState?>(null)
    fun getDialogUiState(): LuupDialogUiState? {
        return _dialogUiState
    }

    private val dialogActionHandler: DialogActionHandler = DialogActionHandler()
    fun getDialogActionHandler(): DialogActionHandler {
        return dialogActionHandler
    }

    private val dialogPresenter: DialogPresenter = DialogPresenter()
    fun getDialogPresenter(): DialogPresenter {
        return dialogPresenter
    }

    /**
     * None of the handlers read isChecked, and each one acts only through purposeType.
     */
    inner class DialogActionHandler {
        fun onDismissRequest(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            // A dialog that is not cancelable stays on screen after a back press or an outside
            // tap.
            if (purposeType.isCancelable.not()) return

            dismissDialog()
        }

        /**
         * Does nothing, so a secondary tap leaves the dialog open.
         */
        fun onSecondaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
        }

        /**
         * Calls the listener, if one is set, and then dismisses, so the dialog closes even when no
         * listener is attached.
         */
        fun onPrimaryButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            if (purposeType == LuupDialogPurposeType.Router.RecommendedVersion) {
                routerInteractionListener?.startUpdate()
                dismissDialog()
            } else if (purposeType == LuupDialogPurposeType.Router.VersionUpRequired) {
                routerInteractionListener?.openPlayStore()
                dismissDialog()
            } else {
                dismissDialog()
            }
        }

        /**
         * Only RecommendedVersion triggers a version check, and every purpose dismisses.
         */
        fun onGeneralButtonClick(isChecked: Boolean, purposeType: LuupDialogPurposeType) {
            if (purposeType == LuupDialogPurposeType.Router.RecommendedVersion) {
                routerInteractionListener?.checkVersion()
                dismissDialog()
            } else {
                dismissDialog()
            }
        }

        private fun dismissDialog() {
            _dialogUiState = null
        }
    }

    /**
     * Each call replaces whatever dialog is showing, because only one dialog state is held.
     */
    inner class DialogPresenter {
        fun showRecommendedVersion() {
            _dialogUiState = RecommendedVersionDialogUiState()
        }

        fun showVersionUpRequired() {
            _dialogUiState = VersionUpRequiredDialogUiState()
        }
    }
}
