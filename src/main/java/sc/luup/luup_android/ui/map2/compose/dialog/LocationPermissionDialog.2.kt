package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Asks for location permission and offers a button that opens the system settings. The caller
 * decides what each button does.
 */
@Composable
fun LocationPermissionDialog(
    onPrimaryButtonClick: () -> Unit,
    onGeneralButtonClick: () -> Unit,
) {
    LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(R.string.map_permission_title),
        description = {
            Text(
                text = stringResource(R.string.map_permission_description, stringResource(R.string.common_luup)),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
        },
        primaryButtonLayoutContent = {
            LuupDialogButtonsLayout(
                primaryButtonText = stringResource(R.string.map_permission_open_system_setting),
                onPrimaryButtonClick = onPrimaryButtonClick,
            )
        },
        generalButtonText = stringResource(R.string.common_close),
        onGeneralButtonClick = onGeneralButtonClick,
        onCloseIconButtonClick = {},
    )
}

@Preview(locale = "ja")
@Composable
fun LocationPermissionDialogPreview() {
    LuupTheme {
        LocationPermissionDialog(
            onPrimaryButtonClick = { /* 何もしない */ },
            onGeneralButtonClick = { /* 何もしない */ },
        )
    }
}
