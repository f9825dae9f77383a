/*
 * Supplies a fixed set of composable bodies behind an integer index, so that one class can pass
 * icon, header and text content around as plain values. The companion holds eleven named
 * instances, one for each index from 0 to 10. invoke() picks a branch with a when on index. The
 * result type is Any because branches 9 and 10 do not emit UI: they return Unit and a WindowInsets
 * value instead. Some CloseHeader branches pass other instances as their iconContent, and
 * CloseHeader itself calls IconContent for its close button. Any index outside 0..10 falls back to
 * TitleSection.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.LocalDefaultTokens

// Composable bodies shared by the sheet composables and their previews; index selects the body.
class PreviewLambda(val index: Int) {
    companion object {
        val IconContent = PreviewLambda(0)
        val TitleContent = PreviewLambda(1)
        val CloseStart = PreviewLambda(2)
        val CloseCenter = PreviewLambda(3)
        val DividerContent = PreviewLambda(4)
        val TextContent = PreviewLambda(5)
        val CloseEnd = PreviewLambda(6)
        val EmptyContent = PreviewLambda(7)
        val ProviderContent = PreviewLambda(8)
        val FallbackTitle = PreviewLambda(9)
        val StyleContent = PreviewLambda(10)
    }

    @Composable
    operator fun invoke(): Any = when (index) {
        // Builds a drag-handle icon with a percent-rounded tertiary background and 4dp inner
        // padding, tinted with the secondary color. The null content description leaves it without
        // a spoken label.
        0 -> Icon(
            painterResource(R.drawable.ic_drag_handle),
            null,
            Modifier.background(LocalDefaultTokens.current.onBackgroundTertiary, RoundedCornerShape(100)).padding(4.dp),
            LocalDefaultTokens.current.onBackgroundSecondary
        )
        1 -> TitleSection()
        // iconContent is EmptyContent, which is index 7, so the header's left slot shows
        // TextSection with the fixed string aligned top-start.
        2 -> CloseHeader(
            modifier = Modifier.background(LocalDefaultTokens.current.accentBlue, RectangleShape).padding(horizontal = 16.dp),
            onCloseClick = {},
            iconContent = { EmptyContent() }
        )
        // With no iconContent, CloseHeader's weighted box stays empty, so only the drag handle and
        // the close button appear.
        3 -> CloseHeader(
            modifier = Modifier.background(LocalDefaultTokens.current.accentBlue, RectangleShape).padding(horizontal = 16.dp),
            onCloseClick = {}
        )
        // A 200x100dp blue box with IconRow pinned to its top center, 4dp down.
        4 -> Box(
            Modifier
                .size(200.dp, 100.dp)
                .background(LocalDefaultTokens.current.accentBlue, RectangleShape)
        ) {
            IconRow(modifier = Modifier.padding(top = 4.dp).align(Alignment.TopCenter))
        }
        5 -> Text(text = "タイトル", modifier = Modifier, color = LocalDefaultTokens.current.onBackgroundSecondary)
        // TitleContent resolves to TitleSection, so the slot shows the centered bold title.
        6 -> CloseHeader(
            modifier = Modifier.background(LocalDefaultTokens.current.accentBlue, RectangleShape).padding(horizontal = 16.dp),
            onCloseClick = {},
            iconContent = { TitleContent() }
        )
        7 -> TextSection("タイトル")
        // TextContent is index 5, a plain Text with no typography style, unlike the styled title
        // branches.
        8 -> CloseHeader(
            modifier = Modifier.background(LocalDefaultTokens.current.accentBlue, RectangleShape).padding(horizontal = 16.dp),
            onCloseClick = {},
            iconContent = { TextContent() }
        )
        9 -> Unit
        // Emits nothing and returns only the bottom navigation-bar insets, so the value must be
        // cast from Any before it can be used as WindowInsets.
        10 -> WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
        else -> TitleSection()
    }
}
