package sc.luup.luup_android.ui.account.compose.edit.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

// Label content of the save button.
internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.profile_info_edit_save_button_label),
        style = LuupTheme.typography.bodyBold
    )
}
