/*
 * Builds the full-width primary save button for the account edit page. The caller supplies the
 * click handler and the enabled state, and the label comes from a shared internal composable
 * lambda.
 */
package sc.luup.luup_android.ui.account.compose.edit.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * saveButtonEnabledState is a function, not a Boolean, so it is called inside this composable's
 * body; any Compose state it reads makes this button recompose when that state changes.
 */
@Composable
fun AccountEditPageSaveButton(
    onClick: () -> Unit,
    saveButtonEnabledState: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    // The width is set to fill the parent after the caller's modifier, and the size and colors are
    // always the large primary presets.
    LuupButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = saveButtonEnabledState(),
        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
        colors = LuupButtonDefaults.buttonColorsPrimary(),
        content = saveButtonContent,
    )
}

// Label content of the save button.
internal val saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.profile_info_edit_save_button_label),
        style = LuupTheme.typography.bodyBold
    )
}
