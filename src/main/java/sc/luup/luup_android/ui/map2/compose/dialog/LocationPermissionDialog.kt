/*
 * Builds the Compose UI for a location permission dialog. It offers two reusable text slots, a
 * padded disclosure body and a title, and a dialog built on LuupDialog with a centered
 * explanation, one primary button and a close button. A Japanese-locale preview is also included.
 * Callers supply both click handlers. Dismiss requests are ignored, so the caller must stop
 * composing the dialog from one of those handlers.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Typed as a ColumnScope extension so it can be passed to a column-based slot; the 24dp side and
 * 16dp vertical padding belong to the slot content itself.
 */
internal val locationPermissionDisclosureText: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.map_location_permission_description_disclosure),
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
    )
}

/**
 * Slot with no receiver; it uses the location-specific title string, not the map_permission_title
 * used by the dialog below.
 */
internal val locationPermissionTitleText = @Composable {
    Text(text = stringResource(id = R.string.map_location_permission_title))
}

@Composable
fun LocationPermissionDialog(
    onPrimaryButtonClick: () -> Unit,
    onGeneralButtonClick: () -> Unit,
) {
    // The description formats map_permission_description with the common_luup string as its
    // argument.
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
        optionalButtons = {
            LuupDialogButtonsLayout(
                primaryButtonText = stringResource(R.string.map_permission_open_system_setting),
                onPrimaryButtonClick = onPrimaryButtonClick,
            )
        },
        generalButtonText = stringResource(R.string.common_close),
        onGeneralButtonClick = onGeneralButtonClick,
        onDismissRequest = {},
    )
}

/**
 * Forces the Japanese locale so the preview resolves strings as a Japanese-locale device would.
 */
@Preview(locale = "ja")
@Composable
fun LocationPermissionDialogPreview() {
    // Wrapped in LuupTheme so MaterialTheme.typography.body2 resolves to the app's typography.
    LuupTheme {
        LocationPermissionDialog(
            onPrimaryButtonClick = { /* 何もしない */ },
            onGeneralButtonClick = { /* 何もしない */ },
        )
    }
}
