package sc.luup.luup_android.ui.account.compose.edit.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults

/**
 * Full-width primary save button. saveButtonEnabledState is a lambda read here, so a change to the
 * enabled state recomposes this button rather than its caller.
 */
@Composable
fun AccountEditPageSaveButton(
    onClick: () -> Unit,
    saveButtonEnabledState: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    LuupButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = saveButtonEnabledState(),
        size = LuupButtonDefaults.buttonSizePropertyLarge(),
        color = LuupButtonDefaults.buttonColorsPrimary(),
    ) {
        Text(text = stringResource(R.string.account_edit_page_save_button_title))
    }
}
