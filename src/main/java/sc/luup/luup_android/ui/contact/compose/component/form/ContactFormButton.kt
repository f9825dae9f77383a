/*
 * Draws the contact form button as a ThrottledLuupButton with primary-inverse colours, a 1dp
 * themeTheme border and 13dp rounded corners. The click goes straight to onContactFormButtonClick.
 */
package sc.luup.luup_android.ui.contact.compose.component.form

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun ContactFormButton(
	onContactFormButtonClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// fillMaxWidth comes before the paddings, so the 16dp horizontal inset is taken out of the
	// full width rather than added to it. The label's 16dp vertical padding adds to the button's
	// height, and its colour matches the border.
	ThrottledLuupButton(
		onClick = onContactFormButtonClick,
		modifier = modifier
			  .fillMaxWidth()
	 		.padding(top = 10.dp)
			.padding(horizontal = 16.dp),
		shape = RoundedCornerShape(13.dp),
		colors = LuupButtonDefaults.buttonColorsPrimaryInverse(),
		border = BorderStroke(1.dp, LuupTheme.colorToken.themeTheme),
		content = { Text(
			text = stringResource(id = R.string.contact_label_contact_form),
			style = LuupTheme.typography.calloutBold,
			color = LuupTheme.colorToken.themeTheme,
			textAlign = TextAlign.Start,
			modifier = Modifier.padding(vertical = 16.dp)
		) }
	)
}
