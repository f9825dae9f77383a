/*
 * A full-screen image viewer on a black background. A horizontal pager shows one zoomable image
 * per page, a close button sits in the top-right corner and a row of dots runs along the bottom.
 * PortImagePage creates the single PagerState that both the pager and PagerIndicator read, and
 * reports each change of current page through onPageChange. Every page keeps its own zoom state,
 * takes its content size from the painter size PortZoomPage reports, and is reset once it is out
 * of view.
 */
package sc.luup.luup_android.ui.port_image.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.firebase.storage.StorageReference
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF

@Composable
fun PortImagePage(
    images: List<StorageReference>?,
    firstImagePosition: Int,
    onCloseButtonClick: () -> Unit,
    onPageChange: (position: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null list gives zero pages, so the pager composes nothing, while the indicator falls back
    // to one dot.
    val pageCount = images?.size ?: 0

    val pagerState = rememberPagerState(
        initialPage = firstImagePosition,
        pageCount = { pageCount }
    )

    // Keyed on Unit, this collector starts once and is not restarted on recomposition.
    // snapshotFlow emits the initial page, firstImagePosition, right away and then each distinct
    // change. The divisor falls back to 1 for a null or empty list, which avoids a division by
    // zero.
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPageChange(page % (images?.size?.takeIf { it > 0 } ?: 1))
        }
    }

    Box(
        modifier = modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.TopEnd
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 2
        ) { page ->

            val zoomState = rememberZoomState()

            // Neighbouring pages stay composed (beyondViewportPageCount = 2) and keep their zoom
            // state, so each page is reset to its base scale once it is neither current nor
            // mid-swipe.
            val isVisible by remember {
                // True for the current page, and for every composed page while any swipe is
                // running.
                derivedStateOf { page == pagerState.currentPage || pagerState.isScrollInProgress }
            }
            LaunchedEffect(isVisible) { if (!isVisible) zoomState.reset() }

            // The page index is always below pageCount, which equals images.size, so get stays in
            // range. A null list composes no pages at all.
            val dummy: StorageReference? = images?.get(page)

            PortZoomPage(
                image = dummy,
                setPainterSize = {
                    zoomState.setContentSize(it)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .zoomable (
                        zoomState = zoomState,
                        onDoubleTap = { tapOffset ->
                            // Step through 1.75x, 3x, then back to 1x
                            val targetScale = when {
                                // The step depends on the current scale: 1x goes to 1.75x, 1.75x
                                // to 3x, and 3x or more back to 1x, each time centred on the
                                // tapped point.
                                zoomState.scale < 1.75f -> 1.75f
                                zoomState.scale < 3f -> 3f
                                else -> 1f
                            }
                            zoomState.changeScale(targetScale, tapOffset)
                        }
                    )
            )
        }
        PortImageCloseButton(
            modifier = Modifier.padding(top = 36.dp, end = 8.dp).size(44.dp),
            onClick = onCloseButtonClick
        )

        // Sized from the same list as the pager, so there is one dot per page.
        PagerIndicator(imageSize = images?.size ?: 1, pagerState = pagerState)
    }
}

@Composable
private fun PagerIndicator(
    imageSize: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    val where = Alignment.BottomCenter
    val horizontalArrangement = Arrangement.Center
    val visibleIndicatorColor = colorFFFFFFFF
    val invisibleIndicatorColor = Color(0xFFF9FAF9).copy(alpha = 0.35f)
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = where
    ) {
        Row(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 30.dp)
                .navigationBarsPadding(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
            // A dot is white when currentPage modulo imageSize equals its index, so with three
            // images on page 1 the middle dot is white. With zero images nothing repeats and the
            // modulo is never evaluated.
            repeat(imageSize) { iteration ->
                val color = if (pagerState.currentPage % imageSize == iteration) {
                    visibleIndicatorColor
                } else {
                    invisibleIndicatorColor
                }
                Box(
                    modifier = Modifier
                        .padding(3.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp)
                )
            }
        }
    }
}

@Composable
private fun PortImageCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier supplies the 44dp size and the offset from the top-right corner.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            PortImageCloseIcon()
        }
    )
}
