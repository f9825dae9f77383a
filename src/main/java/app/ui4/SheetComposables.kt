/*
 * Builds the pieces of a dismissible panel: a drag-handle row, a header that pairs a
 * caller-supplied slot with a close button, title and text rows, and a content column with a
 * computed fixed height. CloseHeader stacks IconRow above a row whose weighted box holds
 * iconContent and whose IconButton shows PreviewLambda's icon body, then adds 12dp of space.
 * Colors and text styles are read from the LocalDefaultTokens and LocalTypographyTokens
 * composition locals.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import screens.computeDialogMaxHeight
import theme.LocalDefaultTokens
import theme.LocalTypographyTokens

/**
 * This is the default gap below the drag handle for both CloseHeader and IconRow.
 */
val DefaultPadding: Dp = 16.dp

@Composable
fun TitleSection() {
    // The 24dp start padding shrinks the centering area, so the title sits 12dp right of the
    // full-width center. For width W, the center is at 24 + (W - 24) / 2 = W/2 + 12.
    Box(
        modifier = Modifier.fillMaxWidth().padding(start=24.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "タイトル",
            style = LocalTypographyTokens.current.title3Bold,
            color = LocalDefaultTokens.current.onBackgroundSecondary
        )
    }
}

@Composable
fun TextSection(
    text: String
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text=text,
            style = LocalTypographyTokens.current.title3Bold,
            color = LocalDefaultTokens.current.onBackgroundSecondary
        )
    }
}

// ===================== ヘッダ関連 =====================
@Composable
fun CloseHeader(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onCloseClick: () -> Unit,
    spacing: Dp = DefaultPadding,
    iconContent: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes first, so its background and padding wrap the full-width,
    // wrap-height constraints.
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight())
    ) {
        // spacing only sets the gap under the handle. With the default of 16dp, the row starts 4 +
        // 5 + 16 = 25dp from the top.
        IconRow(spacing);

        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            // weight(1f) gives the slot all the width left after the 24dp button, which keeps the
            // button at the end. When iconContent is null, the slot stays empty.
            Box(
                modifier = Modifier.weight(1f, fill = true)
            ) {
                iconContent?.invoke()
            }
            // verticalAlignment positions only the button. The slot box keeps the Row's default
            // top alignment.
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.align(verticalAlignment).size(24.dp),
                content = { PreviewLambda.IconContent() }
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
    }
}

@Composable
fun IconRow(
    spacing: Dp = DefaultPadding,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight())
    ) {

// ドラッグ・ハンドル
        Spacer(modifier = Modifier.size(4.dp))
        // The 48x5dp handle bar has RoundedCornerShape(10), meaning corners at 10 percent of its
        // size, and is centered horizontally.
        Box(
            modifier = Modifier.size(48.dp, 5.dp)
                .background(LocalDefaultTokens.current.overlayOverlay, RoundedCornerShape(10))
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(spacing))
    }
}

@Composable
fun ContentBox(
    content: @Composable ColumnScope.() -> Unit
) {
    // The height is fixed to computeDialogMaxHeight() rather than wrapping, so shorter content
    // still gets the full height. Running content in ColumnScope lets it use weight and align.
    Column(
        modifier = Modifier.fillMaxWidth().height(computeDialogMaxHeight())
    ) {
        content()
    }
}
