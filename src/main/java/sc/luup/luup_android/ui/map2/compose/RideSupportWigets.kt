/*
 * Composable widgets for ride-support content, built from string and drawable resource ids that
 * are resolved during composition. RideSupportCheckItem draws a rounded, light-green card with a
 * check icon beside a text line, and an optional cropped image above them. RideSupportItem stacks
 * a headline title, a full-width image and body text, with 8dp gaps between them. Both apply the
 * caller's modifier before filling the width. Both read colors and typography from LuupTheme, so
 * they must be composed inside it, as the Japanese-locale previews do.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Fixed height in dp for the card's optional top image; at full width, ContentScale.Crop trims
 * whatever does not fit this band.
 */
private const val CYCLE_IMAGE_HEIGHT = 172
private const val GREEN_CHECK_ICON_SIZE = 16

/**
 * The caller's modifier comes first in the chain, so any padding or width it sets applies before
 * fillMaxWidth fills the remaining space.
 */
@Composable
fun RideSupportCheckItem(
    modifier: Modifier = Modifier,
    @StringRes stringId: Int,
    @DrawableRes drawableId: Int? = null
) {

    Card(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = LuupTheme.colorToken.accentLightGreen,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When drawableId is null no image is composed, and the card's height comes from the
            // check row alone.
            drawableId?.let { image ->
                Image(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(CYCLE_IMAGE_HEIGHT.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The padding comes before size, so the 16dp icon gets 12dp on each side and takes
                // 40dp of the row's width.
                Icon(
                    painter = painterResource(R.drawable.ic_green_check),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 12.dp)
                        .size(GREEN_CHECK_ICON_SIZE.dp),
                    tint = LuupTheme.colorToken.accentGreen
                )
                // weight(1f) gives the text all the width left after the icon, so long strings
                // wrap instead of pushing the row wider. The 14dp vertical padding sets the row's
                // height for a single line.
                Text(
                    text = stringResource(id = stringId),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 0.dp, vertical = 14.dp)
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.calloutRegular
                )
            }
        }
    }
}

@Composable
@Preview(locale = "ja")
fun RideSupportCheckItemPreview() {
    LuupTheme {
        // Shows the card with no drawableId, so only the check row is drawn.
        RideSupportCheckItem(stringId = R.string.ride_support_check_1)
    }
}

@Composable
@Preview(locale = "ja")
fun RideSupportCheckItemPreview2() {
    LuupTheme {
        // Shows the card with the top image band above the check row.
        RideSupportCheckItem(
            stringId = R.string.ride_support_check_2,
            drawableId = R.drawable.img_helmet
        )
    }
}

/**
 * Unlike the check card, every resource id here is required, so the image is always drawn.
 */
@Composable
fun RideSupportItem(
    modifier: Modifier = Modifier,
    @StringRes titleId: Int,
    @DrawableRes drawableId: Int,
    @StringRes bodyId: Int
) {
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = titleId),
            modifier = Modifier,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.headline
        )
        Spacer(modifier = Modifier.size(8.dp))
        // No fixed height is set here, unlike CYCLE_IMAGE_HEIGHT in the card, so the image's
        // height is left to the drawable and its measurement.
        Image(
            painter = painterResource(id = drawableId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(id = bodyId),
            modifier = Modifier,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.calloutRegular
        )
    }
}

@Composable
@Preview(locale = "ja")
fun RideSupportItemPreview() {
    LuupTheme {
        RideSupportItem(
            titleId = R.string.ride_support_sub_title_1,
            drawableId = R.drawable.img_driving_image_1,
            bodyId = R.string.ride_support_text_1
        )
    }
}
