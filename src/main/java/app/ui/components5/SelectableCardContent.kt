package app.ui.components5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.LocalAppColors
import app.typography.LocalAppTypography

/**
 * Composable SelectableCardContent for rendering a card with given properties.
 *
 * @receiver ColumnScope of the surrounding card.
 * @param onClick Function that will be invoked when card is clicked.
 * @param titleResId Resource ID of a String for title text.
 * @param selected Boolean for card selection state.
 * @param iconResId Resource ID of a Drawable for the icon next to the description.
 * @param descriptionResId Resource ID of a String for description text.
 */
@Composable
fun ColumnScope.SelectableCardContent(
    onClick: () -> Unit,
    @StringRes titleResId: Int,
    selected: Boolean,
    @DrawableRes iconResId: Int,
    @StringRes descriptionResId: Int,
) {
    val typography = LocalAppTypography.current
    val colors = LocalAppColors.current
    // The whole card, both rows, is one click target. remember(onClick) keeps the same wrapper
    // lambda until onClick changes, so recomposition does not hand clickable a new lambda each
    // time.
    Column(
        modifier = Modifier.clickable(
            onClick = remember(onClick) { { onClick() } }
        ),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.End
    ) {
        // SpaceBetween pins the title to the start and the check mark to the end, with 16dp on
        // every side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(titleResId),
                color = colors.onBackgroundSecondary,
                style = typography.headline
            )
            // The only place selected is used: a filled blue check when true, a gray one when
            // false. ContentScale.None draws it at its own size.
            Image(
                painter = painterResource(if (selected) R.drawable.check_mark_circle_fill_blue else R.drawable.check_mark_circle_gray_3),
                contentDescription = "image description",
                contentScale = ContentScale.None
            )
        }

        // This row has no padding of its own, so its background reaches both edges. Spacing comes
        // from the icon's start padding and the text's end padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.backgroundSecondary),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 12dp top and bottom padding here sets the height of the description row.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = "image description",
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
                contentScale = ContentScale.None
            )
            Text(
                text = stringResource(descriptionResId),
                color = colors.onBackgroundSecondary,
                style = typography.subheadlineRegular,
                modifier = Modifier.padding(end = 16.dp)
            )
        }
    }

}
