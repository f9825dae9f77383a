/*
 * Lays out the current-port card as one horizontal row: a fixed-size card showing the port image
 * on the left, and a column on the right with the port name and a trailing arrow, then the
 * address, then the next-action button. Every displayed value is read from CurrentPortUiState. The
 * only interaction wired here is the button, whose click goes to the return-port callback in
 * CurrentPortBottomSheetActions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * As an extension on ColumnScope, this can only be called from inside a Column, where the Row
 * below becomes one child of that column.
 */
@Composable
internal fun ColumnScope.CurrentPortCardContent(
    uiState: CurrentPortUiState,
    actions: CurrentPortBottomSheetActions,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LuupTheme.colorToken.backgroundPrimary,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The padding comes after width and height, so it sits inside the 96 by 108 dp bounds.
        // That leaves an area of 96 − 16 = 80 dp wide by 108 − 12 − 16 = 80 dp tall for the image
        // content.
        LuupCard(
            modifier = Modifier
                .width(96.dp)
                .height(108.dp)
                .padding(start = 16.dp, top = 12.dp, bottom = 16.dp),
            shape = RoundedCornerShape(8.dp),
            content = { CurrentPortImageContent(uiState).apply { invoke() } },
        )

        // Because the card has a fixed width, fillMaxWidth here takes only the width left over in
        // the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // With weight(1f, false), the name takes only the width it needs, so the arrow
                // sits right after it. A long name shrinks to the remaining space and ends in an
                // ellipsis, which keeps the arrow visible.
                Text(
                    text = uiState.portName,
                    modifier = Modifier.weight(1f, false),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LuupTheme.typography.calloutBold,
                )

                // A null contentDescription marks the arrow as decorative. Color.Unspecified draws
                // the drawable in its own colors instead of tinting it.
                Icon(
                    painter = painterResource(R.drawable.ic_next),
                    contentDescription = null,
                    modifier = Modifier
                        .height(16.dp)
                        .padding(start = 8.dp),
                    tint = Color.Unspecified,
                )
            }

            Text(
                text = uiState.portAddress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = LuupTheme.colorToken.onBackgroundSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LuupTheme.typography.caption2Regular,
            )

            // The availability flag and the label pass straight through from the state. The
            // button's destination-port click parameter is bound to onSetAsReturnPortClick.
            NextActionButton(
                modifier = Modifier.padding(top = 8.dp),
                isAvailablePort = uiState.isAvailablePort,
                buttonText = uiState.buttonText,
                onSetAsDestinationPortClick = actions.onSetAsReturnPortClick,
            )
        }
    }
}
