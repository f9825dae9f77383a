package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Composable

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun StartDrabeMexPageLambda4() {
    // Fixed inputs are a valid pass campaign and a new MutableStartDrabeMexUiState. All
    // eight callbacks do nothing.
    StartDrabeMexContent(
        isValidPassCampaignApplication = true,
        revisedDrabeMexText = MutableStartDrabeMexUiState(),
        onPassCampaignApplied = { },
        onPassCampaignApplyingFailed = {},
        onClickTryElectricKickBoardButton = {},
        onTryElectricKickBoardButtonComplete = { },
        onClickCheckTrafficRuleExplainButton = { },
        onShowActivationRequestDialog = { },
        onShowApplyPassCampaignDialog = { },
        onShowNoPassCampaignDialog = { },
    )
}
