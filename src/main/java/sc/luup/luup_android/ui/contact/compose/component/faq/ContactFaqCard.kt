/*
 * Renders a rounded card that lists popular FAQ entries, one tile per non-null entry.
 * ContactFaqCard drops the null entries and hands each remaining entry, a last-item flag and the
 * click callback to ContactContentFaqListTile. Each tile shows an icon beside the title, then the
 * description below it. Tapping the description passes that entry to the caller's
 * onPopularFaqClick. Nothing is drawn when the list itself is null.
 */
package sc.luup.luup_android.ui.contact.compose.component.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.PopularFaq

@Composable
fun ContactFaqCard(
    list: List<PopularFaq?>?,
    onPopularFaqClick: (PopularFaq) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null list draws no card at all, but an empty or all-null list still draws the card with no
    // tiles inside it.
    list?.let {
        Card(
            modifier = modifier
                .padding(top = 10.dp)
                .padding(
                    horizontal = 16.dp
                ),
            shape = RoundedCornerShape(size = 10.dp)
        ) {
            // Tiles stack top to bottom and align to the start, over the theme's primary container
            // background.
            Column(
                modifier = Modifier.background(LuupTheme.colorToken.backgroundContainerPrimary),
                horizontalAlignment = Alignment.Start
            ) {
                // Indices come from the filtered list, so they match the non-null count. For [a,
                // null, b] the tiles get indices 0 and 1, the count is 2, and only b is flagged as
                // last.
                list.filterNotNull().forEachIndexed { index, popularFaq ->
                    ContactContentFaqListTile(
                        popularFaq,
                        // last among the non-null entries
                        index == list.count { it != null } - 1,
                        { faq ->
                            onPopularFaqClick(faq)
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp)
                    )
                }
            }
        }
    }
}

@Composable
private fun ContactContentFaqListTile(
    popularFaq: PopularFaq,
    isLastItem: Boolean,
    onClickPopularFaq: (faq: PopularFaq) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The tint is Unspecified, so the drawable keeps its own colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_question_primary), // Question_primary asset 사용해야함
                contentDescription = null,
                modifier = Modifier,
                tint = Color.Unspecified
            )
            Text(
                text = popularFaq.title,
                modifier = Modifier.padding(start = 8.dp),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.subheadlineBold
            )
        }
        // Only the description is clickable, not the title or the icon, and pressing it shows no
        // ripple or other indication.
        Text(
            text = popularFaq.description,
            modifier = Modifier
                .padding(top = 6.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = { onClickPopularFaq.invoke(popularFaq) }),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.caption1Regular
        )
        // The last tile ends with a thin divider 16 dp below its text and no start indent. Every
        // other tile ends with a 16 dp spacer before the next tile.
        if (!isLastItem) {
            Spacer(modifier = Modifier.padding(bottom = 16.dp))
        } else {
            Divider(
                modifier = Modifier.padding(top = 16.dp),
                startIndent = 0.dp,
                thickness = 0.5.dp
            )
        }
    }
}
