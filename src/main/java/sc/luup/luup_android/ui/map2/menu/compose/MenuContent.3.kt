package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

// A clickable menu row with an optional leading icon, a text with an optional
// sub text, and an optional trailing icon.
@Composable
fun MenuItem(
    text: String,
    leadingIconRes: Int? = null,
    color: Color,
    onClick: () -> Unit,
    subText: String? = "",
    trailingIconRes: Int? = R.drawable.ic_global_chevron_right
) {
    val verticalAlignment = Alignment.CenterVertically
    // Remembered so the ripple keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = rememberRipple()

    // The fixed 52dp height holds for every item, with or without sub text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            ),
        verticalAlignment = verticalAlignment,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The weight gives this column the width left after the trailing icon is measured, so a
        // long text cannot push the icon out of the row.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(end = 10.dp)
                .weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With an icon the text starts 56dp in (16 + 24 + 16). Without one it starts 16dp
                // in.
                leadingIconRes?.let {
                    Spacer(modifier = Modifier.size(16.dp))
                    Box(
                        modifier = Modifier.size(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the leading icon takes the color argument. The texts use theme
                        // colors.
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.wrapContentSize(),
                            colorFilter = ColorFilter.tint(color),
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                } ?: Spacer(modifier = Modifier.size(16.dp))
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f, true),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = text,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        textAlign = TextAlign.Start,
                        style = LuupTheme.typography.calloutBold,
                    )
                    // Null and the default "" both hide the sub text. It shares the Box with the
                    // main text, so it is drawn over the same width, aligned to the end.
                    subText?.let {
                        if (subText.isNotEmpty())
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = subText,
                                color = LuupTheme.colorToken.accentRed,
                                textAlign = TextAlign.End,
                                style = LuupTheme.typography.footnoteBold,
                            )
                    }
                }
            }
        }

        // This defaults to a chevron, so callers pass null to show no trailing icon.
        trailingIconRes?.let {
            Icon(
                painter = painterResource(id = trailingIconRes),
                contentDescription = null,
                modifier = Modifier
                    .height(18.dp)
                    .padding(end = 16.dp),
                tint = LuupTheme.colorToken.onBackgroundDisabled
            )
        }
    }
}
