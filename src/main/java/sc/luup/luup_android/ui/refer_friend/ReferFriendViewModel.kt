/*
 * View model for the refer-a-friend screen. On creation it loads the page content and the user in
 * parallel, then fills the shared UI state. The screen leaves loading whether or not the load
 * succeeded. The share text is built from the loaded template and coupon code. Snackbar state sits
 * in Compose state that an inner presenter sets, and the tap handlers forward analytics events to
 * the log service.
 */
package sc.luup.luup_android.ui.refer_friend

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.play.core.review.ReviewManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import sc.luup.luup_android.core.entity.analytics.TapInvitationCodeEvent
import sc.luup.luup_android.core.entity.analytics.TapInvitationShareButtonEvent
import sc.luup.luup_android.core.entity.analytics.TapInvitationShareLineEvent
import sc.luup.luup_android.core.entity.analytics.TapInvitationShareTwitterEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.refer_friend.compose.MutableReferFriendUiState
import sc.luup.luup_android.ui.refer_friend.compose.ReferFriendUiState
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.ui.snackbar.compose.CopiedToClipboardSnackbarUiState
import sc.luup.luup_android.use_case.GetReferFriendPageContentUseCase
import sc.luup.luup_android.use_case.GetUserUseCase

import timber.log.Timber

@HiltViewModel
class ReferFriendViewModel @Inject constructor(
    val reviewManager: ReviewManager,
    private val logService: LogService,
    private val getUserUseCase: GetUserUseCase,
    private val getReferFriendPageContentUseCase: GetReferFriendPageContentUseCase,
) : ViewModel() {

    // 画面表示に必要なデータをすべて取得するまで Loading 状態にする
    private val _uiState = MutableReferFriendUiState()
    /**
     * Read-only view of the same mutable object, so writes in this class reach observers directly.
     */
    val uiState: ReferFriendUiState = _uiState

    // snackbar UI State
    private var _snackbarUiState by mutableStateOf<LuupSnackbarUiState?>(null)
    val snackbarUiState: LuupSnackbarUiState?
        get() = _snackbarUiState

    val snackbarPresenter = SnackbarPresenter()
    /**
     * Inner class so it can write the outer view model's private snackbar state; show is private,
     * which limits callers to the predefined messages.
     */
    inner class SnackbarPresenter {
        private fun show(snackbarUiState: LuupSnackbarUiState) {
            _snackbarUiState = snackbarUiState
        }

        fun reset() {
            _snackbarUiState = null
        }

        fun showCopiedToClipboardMessage() {
            show(CopiedToClipboardSnackbarUiState)
        }
    }

    init {
        viewModelScope.launch {
            _uiState.contentState = ReferFriendUiState.ContentState.LOADING

            // A failure in either async cancels the other and ends in onFailure instead of
            // escaping the launch.
            kotlin.runCatching {
                // 並列で取得
                coroutineScope {
                    val first = async { getReferFriendPageContentUseCase() }
                    val second = async { getUserUseCase() }
                    first.await() to second.await()
                }
            }.onSuccess {
                _uiState.referFriendPageContent = it.first
                _uiState.couponCode = it.second.referringCouponCode
            }.onFailure {
                Timber.e(it)
            }

            // Runs after success or failure, so the screen never stays in loading.
            _uiState.contentState = ReferFriendUiState.ContentState.MAIN_CONTENT
        }
    }

    /**
     * Every "%@" in the template becomes the coupon code, for example "Use %@" with "ABC" gives
     * "Use ABC".
     */
    fun getCouponCodeText(): String {
        return _uiState.referFriendPageContent.shareTextTemplate
            .replace("%@", _uiState.couponCode)
    }

    fun updateLaunchedFrom(launchedFrom: LaunchedFrom) {
        _uiState.launchedFrom = launchedFrom
    }

    /**
     * Each call logs a new event instance, one per tap.
     */
    fun sendTapInvitationCodeEvent() {
        logService.logEvent(TapInvitationCodeEvent())
    }

    fun sendTapInvitationShareButtonEvent() {
        logService.logEvent(TapInvitationShareButtonEvent())
    }

    fun sendTapInvitationShareLineEvent() {
        logService.logEvent(TapInvitationShareLineEvent())
    }

    fun sendTapInvitationShareTwitterEvent() {
        logService.logEvent(TapInvitationShareTwitterEvent())
    }
}
