/*
 * Draws the wallet OK label in 15.sp text inside a Row, coloured by whether the button is enabled.
 */
package app.ui.button3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.typography.DefaultTokens
import N1.z_2
import sc.luup.luup_android.R

class TextButtonContent(
	private val enabled: Boolean,
) {
	@Composable
	operator fun RowScope.invoke() {
		Text(
			text = stringResource(id = R.string.wallet_ok),
			color = when (enabled) {
				true -> DefaultTokens.tokensProvider.current.primaryPrimary
				else -> DefaultTokens.tokensProvider.current.onBackgroundReverse
			},
			fontSize = 15.sp,
			fontWeight = z_2.p,
		)
	}
}
