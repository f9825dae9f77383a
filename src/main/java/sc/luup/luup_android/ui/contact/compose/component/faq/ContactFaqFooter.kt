/*
 * Shows the help center guidance as one clickable caption with a styled link segment. A tap calls
 * onHelpCenterButtonClick only when the tapped character offset carries a string annotation under
 * this file's tag, so taps elsewhere do nothing.
 */
package sc.luup.luup_android.ui.contact.compose.component.faq

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.common.compose.extension.addLinkSettings
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun ContactFaqFooter(
	onHelpCenterButtonClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	val contactLabelGuideToHelpCenter = stringResource(id = R.string.contact_label_guide_to_help_center)
	val contactLabelPopularHelpCenterText = stringResource(id = R.string.contact_label_popular_help_center_text)

	val annotatedString = buildAnnotatedString {
		append(contactLabelGuideToHelpCenter)
		// The click handler below only fires if this call tags the link range with
		// STRING_ANNOTATION_TAG_HELP_CENTER. It gets the full label, the link text, that tag, an
		// empty string and an underlined accent-green caption style.
		addLinkSettings(
			contactLabelGuideToHelpCenter,
			contactLabelPopularHelpCenterText,
			STRING_ANNOTATION_TAG_HELP_CENTER,
			"",
			LuupTheme.colorToken.accentGreen,
			LuupTheme.typography.caption1Regular.copy(
				textDecoration = TextDecoration.Underline
			)
		)
	}

	// Text outside the link takes the secondary on-background colour. Both paddings are added
	// after the caller's modifier.
	ClickableText(
		text = annotatedString,
		style =  LuupTheme.typography.caption1Regular.copy(
			color = LuupTheme.colorToken.onBackgroundSecondary,
			textAlign = TextAlign.Start
		),
		onClick = {
			// React only to taps that land on the help center link annotation
			annotatedString.getStringAnnotations(
				tag = STRING_ANNOTATION_TAG_HELP_CENTER,
				start = it,
				end = it
			)
				.firstOrNull()
				?.let {
					onHelpCenterButtonClick()
				}
		},
		modifier = modifier
			.padding(horizontal = 16.dp)
			.padding(top = 10.dp),
	)
}

/**
 * This is the one key shared by the annotation written above and the lookup in onClick, so both
 * always agree.
 */
private const val STRING_ANNOTATION_TAG_HELP_CENTER = "string_annnotation_tag_help_center"
