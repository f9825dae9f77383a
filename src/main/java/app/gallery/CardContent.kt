/*
 * Builds the body of a card as a composable lambda with a ColumnScope receiver. It stacks a
 * container, a caption-and-label column, a title and an image inside one full-size Box. Colors and
 * the image size arrive as Long values and go straight to ScreenSection helpers, so callers supply
 * only data while placement stays fixed here.
 */
package app.gallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.capture.session.Painter
import app.ekyc.flow.ColorFactory
import app.shared.ScreenSection

fun CardContent(
    containerColor: Long,
    title: String,
    textColor: Long,
    image: Painter,
    imageTint: Long,
    imageSize: Long,
    shape: ColorFactory,
    caption: String,
    captionColor: Long,
    label: String,
): @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // Declared first, so in the Box it lies beneath every child declared after it; it is
        // pinned to the bottom-end corner.
        ScreenSection.CardContainer(containerColor, Modifier.align(Alignment.BottomEnd))
        // The caption sits above the label, inset 16 dp from the start and 12 dp from the top;
        // both get a null modifier and take only the column's placement.
        Column(modifier = Modifier.padding(start = 16.dp, top = 12.dp)) {
            ScreenSection.CaptionText(caption, captionColor, null)
            ScreenSection.LabelText(label, textColor, null)
        }
        ScreenSection.TitleText(title, textColor, Modifier.align(Alignment.BottomStart))
        ScreenSection.CardImage(
            image,
            imageTint,
            imageSize,
            Modifier.align(Alignment.TopEnd),
            shape,
        )
    }
}
