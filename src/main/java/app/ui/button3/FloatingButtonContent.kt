/*
 * Draws a floating button's row content: an icon tinted with the current theme's
 * backgroundPrimary, a spacer, then the wallet recharge title. As an invoke extension on RowScope,
 * it runs only inside a Row's content.
 */
package app.ui.button3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.DefaultTokens
import sc.luup.luup_android.R

object FloatingButtonContent {
	@Composable
	operator fun RowScope.invoke() {
		Icon(
			painter = painterResource(
				id = R.drawable.ic_inr_glyph
			),
			contentDescription = null,
			tint =
			DefaultTokens.tokensProvider.current.backgroundPrimary
		)

		// Padding of 10.dp on every side of an unsized Spacer leaves a 20.dp gap between the icon
		// and the text.
		Spacer(
			modifier = Modifier.padding(10.dp)
		)

		Text(
			stringResource(id = R.string.wallet_recharge_title)
		)
	}
}
