/*
 * Shows a full-screen overlay that asks the user to grant location permission and offers a button
 * to the app's system settings page. Map2PermissionLayout consumes back presses and, through an
 * empty pointerInput, touches, so nothing beneath it reacts while it is shown. The preview wraps
 * it in a Surface to render it in the IDE.
 */
package sc.luup.luup_android.ui.map2.compose

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF

@Composable
fun Map2PermissionLayout() {
    // Read here, in the composable scope, so the click lambda below can launch the settings
    // activity with it.
    val context = LocalContext.current
    // This handler is always enabled and has an empty body, so back presses are absorbed instead
    // of dismissing the screen.
    BackHandler(true) {}
    /*동작 방어 */
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(LuupTheme.colorToken.overlayOverlay)
                .pointerInput(Unit) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.item_location_permission_title),
            color = colorFFFFFFFF,
            textAlign = TextAlign.Center,
            style = LuupTheme.typography.title1Bold,
        )
        // The click only opens settings, and this layout has no callback for the result.
        LuupButton(
            onClick = {
                val intent =
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package" scheme with the app's own package name opens this app's
                        // details page rather than a general settings list.
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                context.startActivity(intent)
            },
            modifier =
                Modifier
                    .padding(start = 44.dp, top = 74.dp, end = 44.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .height(50.dp),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
        ) {
            Text(stringResource(R.string.item_location_permission_go_to_settings))
        }
        // Declared after the button, so in the centred Column the explanation sits below it, 12dp
        // lower with 32dp side insets.
        Text(
            text = stringResource(R.string.item_location_permission_message),
            modifier =
                Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 0.dp),
            color = colorFFFFFFFF,
            style = LuupTheme.typography.subheadlineRegular,
        )
    }
}

/**
 * The ja locale makes stringResource resolve the Japanese strings when the preview renders.
 */
@Composable
@Preview(locale = "ja")
fun Map2PermissionLayoutPreview() {
    // Gives the preview a coloured backdrop behind the overlay.
    Surface(
        modifier =
            Modifier
                .background(LuupTheme.colorToken.accentBlue),
    ) {
        Map2PermissionLayout()
    }
}
