/*
 * Builds the body of the current-port bottom sheet item: a small pill-shaped drag handle, a port
 * icon with a title, a description line and a bordered card filled by CurrentPortCardContent. The
 * caller supplies the actions, UI state and interaction source. uiState goes only to the card
 * content, while actions goes both to the card content and to the card's click handler. Fixed-size
 * spacers set the gaps between the pieces and leave 40dp below the card.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Content of the single "content" item of the current port list: drag handle,
 * title row, description and the clickable port card.
 */
@Composable
internal fun LazyItemScope.CurrentPortItemContent(
    actions: CurrentPortBottomSheetActions,
    uiState: CurrentPortUiState,
    interactionSource: MutableInteractionSource,
) {
    Spacer(
        modifier = Modifier.size(4.dp),
    )
    // Drag handle is a 35 by 5 dp bar. RoundedCornerShape(50) rounds each corner by 50 percent of
    // the smaller side, which is 2.5dp here, so both ends come out fully round.
    Box(
        modifier = Modifier
            .background(
                color = LuupTheme.colorToken.outlinePrimary,
                shape = RoundedCornerShape(50),
            )
            .size(width = 35.dp, height = 5.dp),
    )
    Spacer(
        modifier = Modifier.size(12.dp),
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon sits 22dp from the start and the title 6dp after it, while the description
        // below uses 20dp, so the left edges do not line up exactly.
        Icon(
            modifier = Modifier.padding(start = 22.dp),
            painter = painterResource(id = R.drawable.ic_port),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundPrimary,
        )
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(start = 6.dp),
            text = stringResource(id = R.string.dest_set_from_now),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold,
        )
    }
    Spacer(
        modifier = Modifier.size(4.dp),
    )
    Text(
        modifier = Modifier
            .wrapContentWidth()
            .padding(start = 20.dp, end = 20.dp),
        text = stringResource(id = R.string.dest_set_from_now_desc),
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.footnoteRegular,
    )
    Spacer(modifier = Modifier.size(8.dp))
    // Modifier order matters here. Padding comes first, so the 1dp border and the click area both
    // cover only the card inside the 20dp side margins. Setting indication to null draws no
    // ripple, but presses still go to the caller's interactionSource. remember(actions) keeps the
    // same click handler across recompositions and builds a new CurrentPortLinkClickAction only
    // when actions changes.
    LuupCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
            .border(
                width = 1.dp,
                color = LuupTheme.colorToken.outlinePrimary,
                shape = RoundedCornerShape(16.dp),
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(actions) { CurrentPortLinkClickAction(actions) },
            ),
        shape = RoundedCornerShape(12.dp),
        content = {
            CurrentPortCardContent(
                actions = actions,
                uiState = uiState,
            )
        },
    )
    // Leaves 40dp of empty space below the card within this item.
    Spacer(
        modifier = Modifier.size(40.dp),
    )
}
