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

/**
 * Fixed 360×800 dp frame; isPreview = false selects RideSupportLockAssistHeader.
 */
@Composable
internal fun RideSupportLockAssistContentPreview() {
    RideSupportLockAssistContent(
        modifier = Modifier.size(width = 360.dp, height = 800.dp),
        isPreview = false,
    )
}

/**
 * Same frame, but isPreview = true selects the private preview header.
 */
@Composable
internal fun RideSupportLockAssistContentPreview2() {
    RideSupportLockAssistContent(
        modifier = Modifier.size(width = 360.dp, height = 800.dp),
        isPreview = true,
    )
}

internal val RideSupportLockAssistHeader: @Composable () -> Unit = {
    BottomSheetTitle(
        stringResource(id = R.string.ride_support_can_not_lock),
    )
}

private val RideSupportLockAssistContentPreviewHeader: @Composable () -> Unit = {
    BottomSheetTitle(
        stringResource(id = R.string.ride_support_can_not_lock),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RideSupportLockAssistContent(modifier: Modifier, isPreview: Boolean) {
    // Both header lambdas show the same title string; only the chosen instance differs.
    val header = if (isPreview) RideSupportLockAssistContentPreviewHeader else RideSupportLockAssistHeader
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        // stickyHeader keeps the title pinned while the callouts scroll, and is why
        // ExperimentalFoundationApi is opted in.
        stickyHeader {
            header()
        }
        item {
            Spacer(modifier = Modifier.size(12.dp))
        }
        item {
            // Only the first callout carries an image.
            RideSupportCheckItem(
                modifier = Modifier.fillMaxWidth(),
                stringRes = R.string.ride_support_locking_cycle_callout1,
                imageRes = R.drawable.how_to_lock_cycle,
            )
        }
        item {
            // The 4 dp top padding spaces consecutive callouts.
            RideSupportCheckItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                stringRes = R.string.ride_support_locking_cycle_callout2,
            )
        }
        item {
            RideSupportCheckItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                stringRes = R.string.ride_support_locking_cycle_callout3,
            )
        }
        // Trailing 16 dp gap after the last callout.
        item {
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
