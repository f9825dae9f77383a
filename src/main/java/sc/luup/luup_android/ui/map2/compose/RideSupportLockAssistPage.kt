/*
 * Builds the "can not lock" support sheet. RideSupportLockAssistPage wraps the content in a
 * Surface and passes the device type to RideSupportLockAssistContent, which shows a fixed Column
 * for kickboards and a scrolling LazyColumn for every other device type. Both variants show a
 * title row with a close action, check items, a next-action button and body text, and they pass
 * onCloseClick and onNextActionClick through unchanged. A separate overload that takes a modifier
 * and an isPreview flag lists the cycle-locking callouts under a sticky header.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.BottomSheetTitle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

/**
 * This header is used by the modifier-taking overload whenever isPreview is false.
 */
internal val RideSupportLockAssistHeader: @Composable () -> Unit = {
    BottomSheetTitle(
        stringResource(id = R.string.ride_support_can_not_lock),
    )
}

/**
 * This is a private copy of the same title, picked only when isPreview is true, so both modes
 * render identical text.
 */
private val RideSupportLockAssistContentPreviewHeader: @Composable () -> Unit = {
    BottomSheetTitle(
        stringResource(id = R.string.ride_support_can_not_lock),
    )
}

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API. Kotlin chooses this
 * overload by its parameter list, not by the device type.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RideSupportLockAssistContent(modifier: Modifier, isPreview: Boolean) {
    // Both lambdas draw the same title, so isPreview only decides which instance runs.
    val header = if (isPreview) RideSupportLockAssistContentPreviewHeader else RideSupportLockAssistHeader
    // The list fills all of the space it is given, unlike the device-type variants, which wrap
    // their height.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        // The title stays pinned at the top while the callouts scroll beneath it.
        stickyHeader {
            header()
        }
        item {
            Spacer(modifier = Modifier.size(12.dp))
        }
        item {
            // Only the first callout carries an illustration. The next two are text-only and are
            // spaced by 4 dp top padding.
            RideSupportCheckItem(
                modifier = Modifier.fillMaxWidth(),
                stringId = R.string.ride_support_locking_cycle_callout1,
                drawableId = R.drawable.how_to_lock_cycle,
            )
        }
        item {
            RideSupportCheckItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                stringId = R.string.ride_support_locking_cycle_callout2,
            )
        }
        item {
            RideSupportCheckItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                stringId = R.string.ride_support_locking_cycle_callout3,
            )
        }
        item {
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
internal fun RideSupportLockAssistContent(
    deviceType: Device.DeviceType,
    onCloseClick: () -> Unit,
    onNextActionClick: () -> Unit,
) {
    // The same isKickboard test is repeated in RideSupportLockAssistPage, so changing one without
    // the other would mismatch the nested scroll setup.
    if (deviceType.isKickboard) {
        RideSupportLockAssistInnerContent(
            onCloseClick = onCloseClick,
            onNextActionClick = onNextActionClick,
        )
    } else {
        RideSupportLockAssistCycleInnerContent(
            onCloseClick = onCloseClick,
            onNextActionClick = onNextActionClick,
        )
    }
}

/**
 * Both previews use the Japanese locale. This one uses a kickboard (Lae) and the next a cycle (Ast).
 */
@Preview(locale = "ja")
@Composable
fun RideSupportLockAssistContentPreview() {
    // LuupTheme is required because the content reads colorToken and typography from it. The
    // callbacks are no-ops, so the buttons do nothing in the preview.
    LuupTheme {
        RideSupportLockAssistContent(
            deviceType = Device.DeviceType.Lae,
            onCloseClick = {},
            onNextActionClick = {},
        )
    }
}

@Preview(locale = "ja")
@Composable
fun RideSupportLockAssistContentPreview2() {
    // The same themed setup as the first preview, but with Ast, which exercises the non-kickboard
    // branch.
    LuupTheme {
        RideSupportLockAssistContent(
            deviceType = Device.DeviceType.Ast,
            onCloseClick = {},
            onNextActionClick = {},
        )
    }
}

@Composable
private fun RideSupportLockAssistCycleInnerContent(
    onCloseClick: () -> Unit,
    onNextActionClick: () -> Unit,
) {
    // Remembering the list state keeps the scroll position across recompositions of the sheet.
    val scrollState = rememberLazyListState()
    NoOverScrollProvider {
        // wrapContentHeight sizes the list to its items instead of filling the screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            state = scrollState
        ) {
            // Each element, spacers included, is its own lazy item, so the layout order is simply
            // the order of these calls.
            item {
                BottomSheetTitleSection(
                    onCloseClick = onCloseClick,
                ) {
                    Text(
                        text = stringResource(id = R.string.ride_support_can_not_lock),
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.headline,
                    )
                }
            }

            item {
                Spacer(modifier = Modifier.size(12.dp))
            }

            item {
                RideSupportCheckItem(
                    modifier = Modifier.fillMaxWidth(),
                    stringId = R.string.ride_support_locking_callout
                )
            }

            item {
                Spacer(modifier = Modifier.size(12.dp))
            }

            // This second check item is what sets the cycle list apart from the kickboard Column,
            // which shows only the callout.
            item {
                RideSupportCheckItem(
                    modifier = Modifier.fillMaxWidth(),
                    stringId = R.string.ride_support_locking_check
                )
            }

            item {
                Spacer(modifier = Modifier.size(12.dp))
            }

            // Taps go straight to onNextActionClick, and the close action is handled only by the
            // title section.
            item {
                ThrottledLuupButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onNextActionClick,
                    colors = LuupButtonDefaults.buttonColorsPrimary(),
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                ) {
                    Text(text = stringResource(id = R.string.ride_support_locking_next_action))
                }
            }

            item {
                // This 8 dp spacer plus the body text's 8 dp top padding puts 16 dp between the
                // button and the text.
                Spacer(modifier = Modifier.size(8.dp))
            }

            item {
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    text = stringResource(id = R.string.ride_support_locking_body),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.calloutRegular,
                )
            }

            item {
                // The 38 dp bottom margin matches the kickboard Column, so both sheets end with
                // the same space.
                Spacer(modifier = Modifier.size(38.dp))
            }
        }
    }
}

@Composable
private fun RideSupportLockAssistInnerContent(
    onCloseClick: () -> Unit,
    onNextActionClick: () -> Unit,
) {
    // A plain Column lays out all of its children at once, without scrolling, which suits the
    // short kickboard sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetTitleSection(
            onCloseClick = onCloseClick,
        ) {
            Text(
                text = stringResource(id = R.string.ride_support_can_not_lock),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.headline,
            )
        }
        Spacer(modifier = Modifier.size(12.dp))
        RideSupportCheckItem(
            modifier = Modifier.fillMaxWidth(),
            stringId = R.string.ride_support_locking_callout
        )
        // The gap before the button is 16 dp here, while the cycle list uses 12 dp after its extra
        // check item.
        Spacer(modifier = Modifier.size(16.dp))
        ThrottledLuupButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onNextActionClick,
            colors = LuupButtonDefaults.buttonColorsPrimary(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
        ) {
            Text(text = stringResource(id = R.string.ride_support_locking_next_action))
        }
        // As in the cycle list, 8 dp plus the text's 8 dp top padding gives 16 dp above the body.
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = stringResource(id = R.string.ride_support_locking_body),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.calloutRegular,
        )
        Spacer(modifier = Modifier.size(38.dp))
    }
}

/**
 * This is the entry point for the sheet: it picks the nested scroll modifier and delegates
 * everything else to RideSupportLockAssistContent.
 */
@Composable
fun RideSupportLockAssistPage(
    deviceType: Device.DeviceType,
    onCloseClick: () -> Unit,
    onNextActionClick: () -> Unit,
) {
    // The branch here must agree with RideSupportLockAssistContent. Otherwise the LazyColumn would
    // lose its bridge to the host, or the Column would get one it does not use.
    Surface(
        // Only the scrolling cycle content is bridged to the hosting view's nested scrolling
        modifier = if (deviceType.isKickboard) {
            Modifier
        } else {
            // The connection is remembered, so one instance serves every recomposition, and it is
            // created only on the non-kickboard branch.
            Modifier.nestedScroll(rememberNestedScrollInteropConnection())
        }
    ) {
        // The device type and both callbacks are forwarded as they are, so the choice of Column or
        // LazyColumn happens inside RideSupportLockAssistContent.
        RideSupportLockAssistContent(
            deviceType = deviceType,
            onCloseClick = onCloseClick,
            onNextActionClick = onNextActionClick,
        )
    }
}
