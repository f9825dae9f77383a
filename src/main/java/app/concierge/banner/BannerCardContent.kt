/*
 * Draws one banner card as a clickable box that shows a ripple and reports the banner and its
 * index to onClickBannerItem. Inside it, a placeholder-colored background is drawn first, and the
 * image loaded by the painter is drawn over it.
 */
package app.concierge.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.BannerMessageV2
import app.theme.LocalAppColors
import coil.compose.AsyncImagePainter

@Composable
fun BannerCardContent(
    actions: ConciergeBottomSheetActions,
    bannerMessage: BannerMessageV2,
    index: Int,
    painter: AsyncImagePainter,
) {
    val modifier = Modifier
    // Remembered so the same interaction source survives recomposition and the ripple's press
    // state is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true),
            onClick = {
                actions.onClickBannerItem(bannerMessage, index)
            },
        ),
    ) {
        val placeholder = LocalAppColors.current.placeholder
        // 読み込み中は背景を透明にする
        val alpha = if (painter.state is AsyncImagePainter.State.Loading) 0f else 1f
        // Composed before the Image, so the image draws on top of it; fillMaxSize makes it cover
        // the whole card, including any area the image leaves empty.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(placeholder.copy(alpha = alpha)),
        )
        // contentDescription is null, so accessibility services get no label for the banner.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
