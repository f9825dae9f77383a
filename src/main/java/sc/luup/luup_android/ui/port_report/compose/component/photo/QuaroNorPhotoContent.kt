/*
 * Renders the photo section of a report form: up to three report images in a row, each with a
 * remove button, followed by an add-photo button. QuaroNorPhotoContent reads QuaroNorUiState and
 * passes it down to private composables, which hold no state of their own beyond remembered
 * interaction sources. Taps leave through two callbacks. Removal reports the slot index, which
 * equals the image's position in the state's element list.
 */
package sc.luup.luup_android.ui.port_report.compose.component.photo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port_report.compose.QuaroNorUiState

/**
 * Centres a tappable text-and-plus-icon row across the full width. Both parts share one colour, so
 * enabled and disabled states change together.
 */
@Composable
private fun AddPhotoButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val color = if (enabled) {
        LuupTheme.colorToken.onBackgroundPrimary
    } else {
        LuupTheme.colorToken.onBackgroundTertiary
    }
    // A null indication drops the ripple when disabled. The row is still clickable, so the guard
    // in its click lambda is what keeps onAddReportImageClick from firing.
    val indication = if (enabled) ripple(bounded = true) else null
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = { if (enabled) onClick() }
                ).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.port_report_button_register_photo),
                color = color,
                style = LuupTheme.typography.headline,
            )
            Icon(
                painter = painterResource(R.drawable.ic_plus),
                contentDescription = null,
                tint = color,
            )
        }
    }
}

/**
 * Shows the image row only when the state reports at least one image. The add button is always
 * laid out, with its enabled state taken from uiState.
 */
@Composable
fun QuaroNorPhotoContent(
    uiState: QuaroNorUiState,
    onAddReportImageClick: () -> Unit,
    onRemoveReportImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (uiState.hasAnyReportImage) {
            ReportPhotos(
                images = uiState.reportImages,
                onRemoveReportImageClick = onRemoveReportImageClick,
            )
        }
        AddPhotoButton(
            enabled = uiState.enableRegisterPhoto,
            onClick = { onAddReportImageClick() },
        )
    }
}

/**
 * Draws a 20dp circle holding a 14dp close icon, which leaves a 3dp ring of the primary colour
 * around the icon.
 */
@Composable
private fun RemovePhotoButton(
    onRemoveReportImageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = { onRemoveReportImageClick() },
            )
            .clip(CircleShape)
            .size(20.dp)
            .background(LuupTheme.colorToken.onBackgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(DesignSystemR.drawable.ic_global_close_bold),
            contentDescription = null,
            modifier = Modifier
                .size(width = 14.dp, height = 14.dp),
            tint = LuupTheme.colorToken.backgroundPrimary,
        )
    }
}

/**
 * Overlays the remove button on the image's top-right corner, inset by 4dp. The lambda captures
 * index, so tapping it passes this slot's position to onRemoveReportImageClick.
 */
@Composable
private fun ReportPhoto(
    modifier: Modifier,
    index: Int,
    image: QuaroNorUiState.ReportImage,
    onRemoveReportImageClick: (Int) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // ContentScale.Fit keeps the bitmap's aspect ratio inside the box, so a wide photo leaves
        // empty bands above and below.
        Image(
            bitmap = image.bitmap.asImageBitmap(),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        RemovePhotoButton(
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.TopEnd),
            onRemoveReportImageClick = { onRemoveReportImageClick(index) }
        )
    }
}

/**
 * Lays out the images in equally weighted slots along a top-aligned row.
 */
@Composable
private fun ReportPhotos(
    images: QuaroNorUiState.ReportImages,
    onRemoveReportImageClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Three fixed slots; an empty slot keeps its place with a spacer.
        repeat(3) { index ->
            if (index > 0) {
                // The gap goes only before slots 1 and 2, so three slots get two 8dp gaps. Each
                // slot's width is then a third of the row width minus 16dp.
                Spacer(modifier = Modifier.size(8.dp))
            }
            // getOrNull gives null past the end of the list. With one image, slots 1 and 2 become
            // 102dp-high weighted spacers, so the photo stays at one third of the width. Elements
            // past index 2 are never drawn.
            images.elements.getOrNull(index)?.let { image ->
                ReportPhoto(
                    modifier = Modifier
                        .weight(1f)
                        .size(102.dp),
                    index = index,
                    image = image,
                    onRemoveReportImageClick = onRemoveReportImageClick,
                )
            } ?: Spacer(
                modifier = Modifier
                    .weight(1f)
                    .height(102.dp)
            )
        }
    }
}
