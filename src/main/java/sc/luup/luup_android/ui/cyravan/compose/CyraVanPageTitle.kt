/*
 * Shows one line of text, taking its words from the age_proof_title_label string resource and its
 * colour and bold callout style from LuupTheme.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun CyraVanPageTitle() {
    Text(
        text = stringResource(id = R.string.age_proof_title_label),
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.calloutBold,
    )
}
