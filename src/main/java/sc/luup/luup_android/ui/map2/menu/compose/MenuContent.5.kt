package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun OfficialSNSAccountGroup(
    onOfficialButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background paints the rounded shape, and the clip after it keeps child content and click
    // ripples inside the same 8dp corners.
    Column(
        modifier = modifier
            .background(LuupTheme.colorToken.backgroundContainerPrimary, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.menu_official_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold,
        )

        // With the fixed 52dp height and 18dp top padding, each account entry is centred in the
        // remaining 34dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 16.dp, end = 16.dp, top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each entry's click hands its own address to the caller, which decides how to open
            // it.
            val url = "https://x.com/Example_Official"
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(url) },
                iconRes = R.drawable.ic_x,
                textRes = R.string.menu_x_id,
                modifier = Modifier.weight(1f)
            )
            val lineUrl = "https://lin.ee/EXAMPLE1"
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(lineUrl) },
                iconRes = R.drawable.line,
                textRes = R.string.menu_line_id,
                modifier = Modifier.weight(1f)
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 16.dp, end = 16.dp, top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val instagramUrl = "https://www.instagram.com/example.official/"
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(instagramUrl) },
                iconRes = R.drawable.ic_instagram,
                textRes = R.string.menu_instagram_id,
                modifier = Modifier.weight(1f)
            )
            val tiktokUrl = "https://www.tiktok.com/@example_official?lang=ja-JP"
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(tiktokUrl) },
                iconRes = R.drawable.tiktok,
                textRes = R.string.menu_tiktok_id,
                modifier = Modifier.weight(1f)
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 16.dp, end = 16.dp, top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val luupLetterUrl = "https://lp.company.example/letter"
            // Weight 0.5 against the spacer's 0.5 gives this lone entry half the row. That matches
            // each entry's share in the rows above, where two entries weigh 1 each.
            OfficialSNSAccount(
                onClick = { onOfficialButtonClick(luupLetterUrl) },
                iconRes = R.drawable.luup_letter,
                textRes = R.string.menu_luup_letter,
                modifier = Modifier.weight(0.5f)
            )
            Spacer(modifier = Modifier.weight(0.5f))
        }
        // This bottom gap stands in for bottom padding under the last row, because the rows
        // themselves pad only at the top.
        Spacer(modifier = Modifier.size(16.dp))
    }
}

@Preview
@Composable
private fun DefaultMenuContentGroup(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    contents: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .background(LuupTheme.colorToken.backgroundContainerPrimary, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = horizontalAlignment,
        content = contents
    )
}

@Preview
@Composable
private fun DefaultMenuContentItem(
    onClick: () -> Unit,
    iconRes: Int,
    textRes: Int,
    modifier: Modifier = Modifier,
    isLinkIcon: Boolean = false,
    showIcon: Boolean = true,
    showRightAccessory: Boolean = true,
    showDivider: Boolean = true,
    notificationCount: Int = 0,
    onClickRightAccessory: () -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.Top) {
        // The divider is drawn above the item and inset 16dp on both sides, so it does not reach
        // the group's rounded edges.
        if (showDivider) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(
                    Modifier.fillMaxWidth(),
                    1.dp,
                    LuupTheme.colorToken.strokePrimary
                )
            }
        }
        // The clickable is applied before the padding, so the whole 48dp row responds to taps,
        // including the 16dp side insets.
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showIcon) {
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(iconRes),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The label and the spacer after it both have weight 1. They split the width left
            // after the icon and accessory equally, so long labels wrap or clip at half of that
            // width.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(textRes),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.bodyRegular,
            )
            Spacer(Modifier.weight(1f))
            // The arrow and the badge never appear together. A nonzero count replaces the arrow
            // even when showRightAccessory is true.
            if (showRightAccessory && notificationCount == 0) {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_outlined_arrow_right_24),
                    contentDescription = null
                )
            }
            // The badge ignores showRightAccessory and appears whenever the count is nonzero.
            if (notificationCount != 0) {
                // The outer 7dp padding lies inside the clickable area but outside the badge fill,
                // so the tap target is larger than the visible badge.
                Icon(
                    modifier = Modifier
                        .clickable { onClickRightAccessory() }
                        .padding(7.dp)
                        .background(LuupTheme.colorToken.errorHeavy, RoundedCornerShape(6.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    text = if (notificationCount <= 99) "$notificationCount" else "99",
                    size = LuupTheme.typography.supportingBold.fontSize,
                    weight = LuupTheme.typography.supportingBold.fontWeight,
                    color = LuupTheme.colorToken.onErrorPrimary
                )
            }
        }
        // Extra 12dp of bottom space is added only for link-icon items.
        if (isLinkIcon) {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
