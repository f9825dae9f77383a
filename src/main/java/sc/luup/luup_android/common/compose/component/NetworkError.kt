/*
 * Shows a centered, stateless network-error screen (alert icon, title, description and a
 * full-width primary button), and its only action is handing the button click back to the caller
 * through onButtonClick.
 */
package sc.luup.luup_android.common.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as CoreDesignsystemR
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The caller's modifier reaches only the outer Box; the inner content builds its own modifiers, so
 * size and background set by the caller never change the padding or spacing inside.
 */
@Composable
fun NetworkError(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // Content is centered only within the space the caller's modifier gives the Box; with the
    // default Modifier the Box wraps its content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The 32dp side padding bounds every fillMaxWidth child below, so the texts and button end
        // 32dp from each edge.
        Column(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription keeps the icon out of accessibility services, so the title
            // and description texts carry the message.
            Icon(
                painter = painterResource(id = CoreDesignsystemR.drawable.ic_global_alert),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = LuupTheme.colorToken.onBackgroundTertiary,
            )
            Spacer(modifier = Modifier.size(24.dp))
            Text(
                text = stringResource(R.string.network_error_title_label),
                modifier = Modifier.fillMaxWidth(),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                textAlign = TextAlign.Center,
                style = LuupTheme.typography.title3Bold,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = stringResource(R.string.network_error_description_label),
                modifier = Modifier.fillMaxWidth(),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                textAlign = TextAlign.Center,
                style = LuupTheme.typography.calloutRegular,
            )
            Spacer(modifier = Modifier.size(20.dp))
            // The click is forwarded unchanged, and the component keeps no state, so any retry or
            // dismiss behaviour has to come from the caller.
            LuupButton(
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsPrimary(),
            ) {
                Text(text = stringResource(R.string.network_error_button_label))
            }
        }
    }
}

/**
 * The ja locale makes the preview resolve the Japanese string resources.
 */
@Preview(locale = "ja")
@Composable
private fun NetworkErrorPreview() {
    LuupTheme {
        // The trailing lambda binds to onButtonClick, so the preview's button does nothing.
        NetworkError {

        }
    }
}
