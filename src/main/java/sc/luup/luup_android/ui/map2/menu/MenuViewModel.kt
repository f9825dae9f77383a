/*
 * Backs the map menu screen. At creation it fills the UI state with a banner image URL and extra
 * menu items from remote configuration, then loads status items in a coroutine. It also forwards
 * menu taps to the log service as analytics events. If that load fails, the error is only logged
 * and the status items are left as they were.
 */
package sc.luup.luup_android.ui.map2.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.analytics.TapMenuInstagramEvent
import sc.luup.luup_android.core.entity.analytics.TapMenuLineEvent
import sc.luup.luup_android.core.entity.analytics.TapMenuLongtimePassEvent
import sc.luup.luup_android.core.entity.analytics.TapMenuLuupLetterEvent
import sc.luup.luup_android.core.entity.analytics.TapMenuRegularPriceEvent
import sc.luup.luup_android.core.entity.analytics.TapMenuRequestPortEvent
import sc.luup.luup_android.core.entity.analytics.TapMenuSubscriptionPlanEvent
import sc.luup.luup_android.core.entity.analytics.TapMenuTiktokEvent
import sc.luup.luup_android.core.entity.analytics.TapMenuTwitterEvent
import sc.luup.luup_android.core.entity.analytics.base.AnalyticsEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.map2.menu.compose.MenuUiState
import sc.luup.luup_android.ui.map2.menu.compose.MutableMenuUiState
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase
import sc.luup.luup_android.usecase.MenuStatusItemsUseCase
import timber.log.Timber

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val logService: LogService,
    private val menuStatusItemsUseCase: MenuStatusItemsUseCase,
    remoteConfig: GetRemoteConfigUseCase,
) : ViewModel() {

    /**
     * Exposed below as the read-only uiState, so only this class writes to it.
     */
    private val _uiState = MutableMenuUiState()
    val uiState: MenuUiState = _uiState

    init {
        // Remote Configからどのデータを取得するかを選択し、Uiとして返却する。
        _uiState.topBannerUrl = remoteConfig.referFriendCouponText.menu.imageUrl
        _uiState.additionalMenuItems = remoteConfig.additionalMenuItems

        // viewModelScope ties the request to this ViewModel's life, and construction does not wait
        // for it.
        viewModelScope.launch {
            runCatching {
                menuStatusItemsUseCase()
            }.onSuccess {
                // APIから取得したデータを反映する
                _uiState.menuStatusItems = it
            }.onFailure { throwable ->
                Timber.e(throwable)
            }
        }
    }

    fun logEvent(analyticsEvent: AnalyticsEvent) {
        logService.logEvent(analyticsEvent)
    }

    fun sendTapMenuEvent(url: String) {
        // Matching is exact string equality. Each of five fixed links maps to its own event, and
        // any other URL, even one differing only by a slash or query, returns without logging.
        val event = when (url) {
            "https://www.tiktok.com/@example_account?lang=ja-JP" -> TapMenuTiktokEvent()
            "https://lin.ee/EXAMPLE0" -> TapMenuLineEvent()
            "https://lp.company.example/letter" -> TapMenuLuupLetterEvent()
            "https://www.instagram.com/example.account/" -> TapMenuInstagramEvent()
            "https://x.com/Example_Account" -> TapMenuTwitterEvent()
            else -> return
        }
        logService.logEvent(event)
    }

    /**
     * These four senders take no input and each always logs one fixed event.
     */
    fun sendTapMenuLongTimePassEvent() {
        logService.logEvent(TapMenuLongtimePassEvent())
    }

    fun sendTapMenuRegularPriceEvent() {
        logService.logEvent(TapMenuRegularPriceEvent())
    }

    fun sendTapMenuRequestPortEvent() {
        logService.logEvent(TapMenuRequestPortEvent())
    }

    fun sendTapMenuSubscriptionPlanEvent() {
        logService.logEvent(TapMenuSubscriptionPlanEvent())
    }
}
