/*
 * Renders a bottom sheet that shows prohibition guides one page at a time in a horizontal pager.
 * route collects the view model's uiState with lifecycle awareness and hands it, with the view
 * model's actions, to screen, which wraps the content in a BottomSheetBackground. content sizes
 * the pager from uiState.guideCount and reports the current page back through
 * actions.onPageChanged. Each page is drawn by item, which ends with header, holding the close
 * button, a page counter and the guide's action button. User input leaves only through the Actions
 * callbacks, and the pager state is the only state kept here.
 */
package prohibition.guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import button.AppButtonDefaults
import components.AppButton
import components.BottomSheetBackground
import prohibition.entity.ContentImageType
import theme.LocalAppColors
import theme.LocalAppTypography
import ui.bottomSheetContent

object ProhibitionGuideScreen {

    @Composable
    fun route(
        viewModel: ProhibitionGuideBottomSheetViewModel =
            hiltViewModel()
    ) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the sheet shows the latest state after returning to the foreground.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Surface {
            screen(uiState, viewModel.actions)
        }
    }

    @Composable
    fun screen(
        uiState: ProhibitionGuideBottomSheetUiState,
        actions: Actions
    ) {
        BottomSheetBackground {
            content(uiState, actions)
        }
    }

    @Composable
    fun header(
        title: String,
        subtitle: String?,
        actions: Actions
    ) {
        // The three children overlap in one Box and are placed by their own align modifiers: close
        // at the start, counter in the center and button at the end.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            IconButton(
                onClick = actions.onCloseClick,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }

            // The subtitle is null when there is at most one guide (see item), so no counter is
            // drawn in that case.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.labelSmall
                )
            }

            AppButton(
                onClick = actions.onButtonClick,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd),
                colors = AppButtonDefaults.colors(),
                size = AppButtonDefaults.size()
            ) {
                // The button text is the guide's buttonLabel, passed in as title by item.
                Text(text = title)
            }
        }
    }
}

@Composable
private fun content(
    uiState: ProhibitionGuideBottomSheetUiState,
    actions: Actions
) {
    // The lambda is reread by the pager, so the page count follows guideCount whenever a new
    // uiState arrives.
    val pagerState = rememberPagerState(pageCount = { uiState.guideCount })

    // Keyed on pagerState, the collector starts once per pager state. snapshotFlow emits the
    // current page at start and then only when it changes, so onPageChanged first receives 0.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { actions.onPageChanged(it) }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Swiping is disabled; pages are not changed by the user's drag
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false
        ) { page ->
            item(uiState, page, actions)
        }
    }
}

@Composable
private fun item(
    uiState: ProhibitionGuideBottomSheetUiState,
    index: Int,
    actions: Actions
) {
    // An index past the end of the list draws nothing for that page.
    val guide = uiState.prohibitionGuides.getOrNull(index) ?: return
    // Each ContentImageType maps to a fixed drawable resource id. A guide whose type is null also
    // leaves the page empty.
    val iconResId = when (uiState.prohibitionGuides.getOrNull(index)?.contentImageType) {
        ContentImageType.ICON_2 -> 2131231490
        ContentImageType.ICON_3 -> 2131231488
        ContentImageType.ICON_4 -> 2131231491
        ContentImageType.ICON_5 -> 2131231487
        ContentImageType.PHOTO -> 2131231489
        null -> null
    } ?: return

    Column(
        modifier = Modifier.fillMaxWidth().bottomSheetContent(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        // This image uses the same fixed resource on every page, unlike the per-guide image below.
        Image(
            painter = painterResource(2131231412),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = guide.headerTitle,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headlineSmall
        )

        Spacer(modifier = Modifier.size(12.dp))

        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.size(12.dp))

        // The footer is capped at two lines with an ellipsis, while the description below has no
        // line limit.
        Text(
            text = guide.footerTitle,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.titleMedium
        )

        Text(
            text = guide.description,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodySmall
        )

        Spacer(modifier = Modifier.size(16.dp))

        // With guideCount 3, page index 0 gives "1 / 3" and index 2 gives "3 / 3". With guideCount
        // 1 the subtitle is null.
        val subtitle =
            if (uiState.guideCount <= 1) null
            else "${index + 1} / ${uiState.guideCount}"

        // The header sits at the bottom of each page, under the guide text, rather than above it.
        ProhibitionGuideScreen.header(
            guide.buttonLabel,
            subtitle,
            actions
        )

        Spacer(modifier = Modifier.size(16.dp))
    }
}
