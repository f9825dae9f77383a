/*
 * Gives the rule-test screen its text from remote configuration and records its button taps as
 * analytics events through the log service.
 */
package sc.luup.luup_android.ui.rule_test

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.core.entity.RevisedDrabeMexText
import sc.luup.luup_android.core.entity.analytics.TapCheckRulesEvent
import sc.luup.luup_android.core.entity.analytics.TapStartTestEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase

@HiltViewModel
class DrabeMexViewModel @Inject constructor(
    private val logService: LogService,
    private val remoteConfig: GetRemoteConfigUseCase,

    ) : ViewModel() {
    /**
     * The getter runs on every read, so the value is never cached in this view model.
     */
    val revisedDrabeMexText: RevisedDrabeMexText
        get() = remoteConfig.revisedDrabeMexText

    fun sendTapCheckRulesEvent() {
        logService.logEvent(TapCheckRulesEvent())
    }

    fun sendTapStartTestEvent() {
        logService.logEvent(TapStartTestEvent())
    }
}
