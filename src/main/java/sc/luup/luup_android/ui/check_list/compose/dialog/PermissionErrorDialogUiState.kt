/*
 * Builds check-list permission-error dialog states with the two-button layout. The title and
 * buttons are fixed, and only the description comes from the caller's string resource.
 */
package sc.luup.luup_android.ui.check_list.compose.dialog

import androidx.annotation.StringRes
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object PermissionErrorDialogUiState {
    /**
     * Each call returns a new anonymous object, so results compare by identity even when
     * messageRes is the same.
     */
    fun of(@StringRes messageRes: Int): LuupDialogUiState =
        object : LuupDialogUiState.TwoButtonLayout.Default {
            override val purposeType: LuupDialogPurposeType =
                LuupDialogPurposeType.CheckList.PermissionError
            override val title: AdaptiveString =
                AdaptiveString(R.string.check_list_fine_permission_title)
            // messageRes is wrapped unchanged, so the caller chooses which permission message
            // appears.
            override val description: AdaptiveString =
                AdaptiveString(messageRes)
            override val primaryButtonText: AdaptiveString =
                AdaptiveString(R.string.map_permission_open_system_setting)
            override val generalButtonText: AdaptiveString =
                AdaptiveString(R.string.common_close)
        }
}
