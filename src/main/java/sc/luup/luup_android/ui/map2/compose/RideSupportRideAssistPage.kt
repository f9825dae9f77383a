/*
 * Builds the ride-assist bottom sheet content in a single height-capped LazyColumn, from top to
 * bottom: a title with a close action, a parking instruction, a divider, a help label and a
 * ride-start button. RideSupportRideAssistPage is the entry point for callers. It wraps the
 * content in a Surface that takes part in nested scrolling and passes both callbacks through
 * unchanged. The content keeps no state besides its list scroll position, so the caller's lambdas
 * alone decide what closing and continuing do. A Japanese-locale preview renders the same content
 * inside LuupTheme with no-op callbacks.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

@Composable
private fun RideSupportRideAssistContent(
    onCloseClick: () -> Unit,
    onNextActionClick: () -> Unit
) {
    // Kept with remember so the LazyColumn holds its scroll position across recompositions; only
    // the LazyColumn reads it.
    val state = rememberLazyListState()
    NoOverScrollProvider {
        // The maximum height comes from the current configuration: on an 800dp-tall screen it is
        // 800 × 0.99 = 792dp, and shorter content simply wraps. Each element, spacers included, is
        // a separate item, so the order of the item blocks is the on-screen order.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                // Keeps the sheet just below the full screen height
                .heightIn(
                    min = 0.dp,
                    max = (LocalConfiguration.current.screenHeightDp * 0.99f).dp
                ),
            state = state
        ) {
            item {
                // BottomSheetTitleSection receives onCloseClick unchanged, so closing is handled
                // entirely by the caller.
                BottomSheetTitleSection(onCloseClick = onCloseClick) {
                    Text(
                        text = "ライド開始前にお読みください",
                        style = LuupTheme.typography.title2Bold
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            item {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "空いているスタンドに駐車してください",
                    style = LuupTheme.typography.bodyBold
                )
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The divider separates the parking instruction from the help label, with 16dp above
            // it and 32dp below.
            item {
                RideSupportRideAssistSparator()
            }
            item {
                Spacer(modifier = Modifier.height(32.dp))
            }
            // The help label sits directly above the start button, with no spacer item between
            // them.
            item {
                RideSupportNeedHelpButton()
            }
            // Its click is passed straight to onNextActionClick, so this page never moves on by
            // itself.
            item {
                ThrottledLuupButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    colors = LuupButtonDefaults.buttonColorsSecondary(),
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                    content = {
                        Text(text = "ライド開始")
                    },
                    onClick = onNextActionClick
                )
            }
            // Trailing space keeps the last button away from the lower edge of the sheet.
            item {
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}

/**
 * Wrapped in LuupTheme because the content reads LuupTheme typography and colour tokens; the
 * Showkase entry for this preview calls this function.
 */
@Preview(locale = "ja")
@Composable
fun RideSupportRideAssistContentPreview() {
    LuupTheme {
        RideSupportRideAssistContent(
            onCloseClick = {},
            onNextActionClick = {}
        )
    }
}

@Composable
internal fun RideSupportRideAssistPage(
    onNextActionClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // rememberNestedScrollInteropConnection passes the list's scroll deltas to an enclosing
    // View-system nested-scrolling parent, when one exists, so the list and its container can
    // scroll together.
    Surface(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        RideSupportRideAssistContent(
            onCloseClick = onCloseClick,
            onNextActionClick = onNextActionClick
        )
    }
}

/**
 * Thin line between the parking hint and the help entry.
 */
@Composable
private fun RideSupportRideAssistSparator() {
    // Takes its colour from the theme's outlinePrimary token rather than the divider's default
    // colour.
    HorizontalDivider(color = LuupTheme.colorToken.outlinePrimary)
}

/**
 * Label that points to the help page.
 */
@Composable
private fun RideSupportNeedHelpButton() {
    // Unlike the hard-coded strings elsewhere on this page, this text comes from a string
    // resource, so it follows the resource locale.
    Text(
        text = stringResource(R.string.ride_support_help_page),
        color = LuupTheme.colorToken.accentBlue,
        style = LuupTheme.typography.calloutBold,
    )
}
