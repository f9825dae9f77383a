/*
 * Renders the device search description title as one text composable, with its string, color and
 * bold title style all taken from app resources and theme.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal val descriptionTitleLambda = @Composable {
	// Padding is set only on the end side, 20 dp, and none elsewhere.
	Text(
		modifier = Modifier.padding(end = 20.dp),
		text = stringResource(id = R.string.map2_device_search_description_title),
		color = LuupTheme.colorToken.onBackgroundPrimary,
		style = LuupTheme.typography.title3Bold,
	)
}
