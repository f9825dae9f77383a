/*
 * Fills a card's body within a column by passing a full-width modifier padded 10 dp sideways and
 * 11 dp vertically, plus the item's info, tint, count, fraction and selection flag, to
 * endStructure.
 */
package app.businesshours

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apimodel.CardItem
import cardui.endStructure

@Composable
internal fun ColumnScope.CardContent(
	item: CardItem,
	tintColor: Color,
	count: Int,
	fraction: Float,
	selected: Boolean,
) {
	val modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 11.dp)
	endStructure(
		modifier,
		item.info,
		tintColor,
		count,
		fraction,
		selected,
	)
}
