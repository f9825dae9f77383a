/*
 * Shows one banner message as a fixed-size clickable image that Coil loads asynchronously from its
 * image field, and reports taps through the callback.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF
import sc.luup.luup_android.core.entity.BannerMessage

@Composable
fun MapBannerMessageItem(
    modifier: Modifier = Modifier,
    bannerMessage: BannerMessage,
    onItemClick: (BannerMessage) -> Unit,
) {
    // The caller's modifier comes first, so the 300 by 84 dp size and the click handling are
    // chained after it.
    Image(
        painter = rememberAsyncImagePainter(bannerMessage.image),
        contentDescription = null,
        modifier = modifier
            .width(300.dp)
            .height(84.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
            ) {
                // The whole message is passed back, so the handler can read any of its fields.
                onItemClick(bannerMessage)
            }
    )
}

@Preview(locale = "ja")
@Composable
private fun MapBannerMessageItemPreview() {
    Surface(color = colorFFFFFFFF) {

    }
}
