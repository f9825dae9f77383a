/*
 * Produces the content lambda for each pager page and picks a layout by kind. Kind 0 renders route
 * stops or business items for the item at that page, and any other kind renders a zoomable image.
 * An image page keeps its own remembered ImageZoomState and derives from the pager whether it is
 * the current page. When that flag changes, a launched effect runs ZoomResetEffect. The load
 * callback, the double-tap handler and the gesture modifier all receive the same zoom state, so
 * they act on one zoom.
 */
package app.gallery

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import app.common.CurrentPageCheck
import app.feedback.ReportStepFunction
import app.feedback.ScreenLambda
import app.image.GalleryImages
import app.model.CorporateBusiness
import app.model.RouteSummary
import app.shared.AppUtils
import app.shared.ScreenSection
import app.ui.styleable.GroupModel
import app.zoom.ImageZoomState
import app.zoom.NoOpTap
import app.zoom.ZoomDoubleTap
import app.zoom.ZoomResetEffect
import app.zoom.ZoomSizeCallback

fun PagerItemContent(
    items: List<Any?>?,
    pagerState: PagerState,
    kind: Int,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    when (kind) {
        // itemAtOrNull is used here instead of indexing, so a null list or a missing page falls
        // through to the empty branch.
        0 -> {
            // Route or business page; any other item shows nothing
            when (val item = AppUtils.itemAtOrNull(page, items)) {
                is RouteSummary -> {
                    // Both branches give their content a graphicsLayer built from
                    // ReportStepFunction with this pager state and page index.
                    ScreenSection.RouteStops(
                        item.stops,
                        Modifier.graphicsLayer(ReportStepFunction(pagerState, page, 5)),
                    )
                }
                is CorporateBusiness -> {
                    ScreenSection.BusinessItems(
                        item.items,
                        Modifier.graphicsLayer(ReportStepFunction(pagerState, page, 5)),
                    )
                }
                else -> {}
            }
        }
        else -> {
            // Zoomable image page
            val velocityDecay = exponentialDecay<Float>()
            // velocityDecay is recreated on every recomposition, but only the first instance
            // reaches the zoom state, because the remember block runs once.
            val zoomState = remember { ImageZoomState(velocityDecay) }

            // derivedStateOf notifies readers only when the CurrentPageCheck result changes, not
            // on every pager update.
            val isCurrentPage = remember { derivedStateOf(CurrentPageCheck(page, pagerState, 3)) }
            val isCurrent: Boolean = isCurrentPage.value
            // Keyed on isCurrent, the effect restarts each time this page gains or loses current
            // status. The effect block is remembered per zoom state.
            LaunchedEffect(isCurrent, remember(zoomState) { ZoomResetEffect(zoomState, isCurrentPage, null) })

            // A null list gives a null image. Otherwise the page must be in range and the element
            // must be a GroupModel or null, as get and the cast require.
            val image = items?.get(page) as GroupModel?
            val onImageLoaded = remember(zoomState) { ZoomSizeCallback(zoomState, 0) }
            val onDoubleTap = remember(zoomState) { ZoomDoubleTap(zoomState, null, 0) }

            // The composed modifier binds gestures to the same zoom state, with NoOpTap and the
            // remembered onDoubleTap handler.
            GalleryImages.PageImage(
                image,
                onImageLoaded,
                Modifier.fillMaxSize().composed(factory = ScreenLambda(zoomState, NoOpTap, onDoubleTap, 13)),
            )
        }
    }
}
