/*
 * Shows the contact form's caption text below the form, using the theme's secondary on-background
 * color and caption style, with 16dp side margins.
 */
package sc.luup.luup_android.ui.contact.compose.component.form

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
internal fun ContactFormFooter(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the 16dp side and 10dp top paddings are added inside
    // anything the caller applies.
    Text(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 10.dp),
        text = stringResource(id = R.string.contact_description_contact),
        color = LuupTheme.colorToken.onBackgroundSecondary,
        textAlign = TextAlign.Start,
        style = LuupTheme.typography.caption1Regular,
    )
}
