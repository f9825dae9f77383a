/*
 * Renders a port's labels as a vertical stack of colored cards, one per label, each showing an
 * icon and bold caption text, plus a chevron when the label has a link. PortInformationContent
 * reads the labels from the UI state and gets each card's colors and image from a PortLabelItem
 * built from the label's styleType. It passes them down through PortInformationView, which draws
 * the card and handles clicks, then PortInformationViewContent, which lays out the row, and on to
 * the three small leaf composables. One link check drives both clickability and the chevron, so
 * the two always agree.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.component.LuupCardDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.LabelItem
import sc.luup.luup_android.ui.port.compose.PortLabelItem
import sc.luup.luup_android.ui.port.compose.PortPageUiState

@Composable
@Suppress("LongMethod")
internal fun PortInformationContent(
    uiState: PortPageUiState,
    onInformationLinkClick: (LabelItem) -> Unit,
) {
    val labels = uiState.port.labels
    // With null or empty labels, only a single 8dp spacer is emitted, so the area keeps a small
    // gap instead of collapsing to nothing.
    if (!labels.isNullOrEmpty()) {
        labels.forEach {
            val labelItem = PortLabelItem(it.styleType)
            val imageRes = labelItem.getImageRes()
            val imageSize = 20.dp
            val cardColor = labelItem.getBackgroundColor()
            val textColor = labelItem.getTextColor()
            // Any non-empty link string enables both the click handler and the chevron. An empty
            // string leaves the card static with no arrow.
            val withRightArrow = it.link.isNotEmpty()

            PortInformationView(
                modifier = Modifier.fillMaxWidth(),
                item = it,
                imageRes = imageRes,
                imageSize = imageSize,
                cardColor = cardColor,
                textColor = textColor,
                withRightArrow = withRightArrow,
                onInformationLinkClick = onInformationLinkClick,
            )
            // A spacer follows every card, including the last, so three labels produce three 8dp
            // gaps.
            Spacer(modifier = Modifier.height(8.dp))
        }
    } else {
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun PortInformationView(
    modifier: Modifier = Modifier,
    item: LabelItem,
    @DrawableRes imageRes: Int,
    imageSize: Dp,
    cardColor: Color,
    textColor: Color,
    withRightArrow: Boolean,
    onInformationLinkClick: (LabelItem) -> Unit,
) {
    LuupCard(
        modifier = if (withRightArrow) {
            modifier.clickable { onInformationLinkClick(item) }
        } else {
            modifier
        },
        shape = RoundedCornerShape(6.dp),
        colors = LuupCardDefaults.cardColors(
            containerColor = cardColor,
        ),
    ) {
        // The content gets a fresh Modifier rather than the caller's one, so the width and click
        // modifiers apply only to the outer card.
        PortInformationViewContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 11.dp),
            label = item.label,
            textColor = textColor,
            imageRes = imageRes,
            imageSize = imageSize,
            withRightArrow = withRightArrow,
        )
    }
}

@Composable
@Suppress("LongParameterList")
private fun PortInformationViewContent(
    modifier: Modifier = Modifier,
    label: String,
    textColor: Color,
    @DrawableRes imageRes: Int,
    imageSize: Dp,
    withRightArrow: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PortInformationImage(
            imageRes = imageRes,
            imageSize = imageSize,
        )
        PortInformationLabel(
            label = label,
            textColor = textColor,
        )
        if (withRightArrow) {
            PortInformationChevronIcon(
                textColor = textColor,
            )
        }
    }
}

@Composable
private fun RowScope.PortInformationLabel(
    label: String,
    textColor: Color,
) {
    // weight(1f) lets the text take all width left over after the icon and the optional chevron,
    // which keeps the chevron at the right edge. The row's spacedBy puts 4dp between items.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        text = label,
        color = textColor,
        style = LuupTheme.typography.caption1Bold,
    )
}

@Composable
private fun PortInformationImage(
    @DrawableRes imageRes: Int,
    imageSize: Dp,
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier = modifier.size(imageSize),
        painter = painterResource(id = imageRes),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

@Composable
private fun PortInformationChevronIcon(
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier = modifier.size(16.dp),
        painter = painterResource(id = R.drawable.ic_global_chevron_right),
        contentDescription = null,
        tint = textColor,
    )
}
