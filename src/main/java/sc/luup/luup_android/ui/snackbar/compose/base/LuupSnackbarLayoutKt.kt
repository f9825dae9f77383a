/*
 * Shows a snackbar pinned near the top of the screen. LuupSnackbarLayout works out a top offset:
 * an 8 dp margin, plus the status bar height when asked. It adds that offset to the caller's
 * modifier and passes the same number to LuupAnimatedSnackbar as negativePadding.
 * LuupAnimatedSnackbar then handles visibility and dismissal. Inside it, the uiState picks the
 * content composable; DescriptionLayout draws an optional icon and then the text. Two
 * Japanese-locale previews render it with the status bar term turned off.
 */
package sc.luup.luup_android.ui.snackbar.compose.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.snackbar.LuupAnimatedSnackbar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.asUiText
import sc.luup.luup_android.ui.common.compose.getSystemBarHeights
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

/**
 * Fixed gap between the top edge, or the status bar when it is counted, and the snackbar.
 */
private const val SNACKBAR_TOP_MARGIN_DP = 8

/**
 * SnackbarのDescriptionLayoutのデザイン
 */
@Composable
internal fun DescriptionLayoutLayout(layout: LuupSnackbarUiState.DescriptionLayout) {
    // Padding comes before background, so the 4 dp start inset is left outside the container
    // colour.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(start = 4.dp)
            .background(LuupTheme.colorToken.backgroundContainerPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the icon or its resId is null, no Icon is drawn and the text starts right after the
        // 4 dp inset.
        layout.icon?.resId?.let {
            Icon(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(24.dp)
                    .height(24.dp),
                painter = painterResource(id = it),
                contentDescription = null,
                tint = LuupTheme.colorToken.accentGreen,
            )
        }
        // The text gets no line limit, but it sits inside a row fixed at 48 dp high.
        Text(
            text = layout.description.value,
            style = LuupTheme.typography.bodyRegular,
            color = LuupTheme.colorToken.onBackgroundPrimary,
        )
    }
}

@Composable
fun LuupSnackbarLayout(
    modifier: Modifier = Modifier,
    show: Boolean,
    calculateStatusBarHeight: Boolean = true,
    uiState: LuupSnackbarUiState,
    onDismiss: () -> Unit,
) {
    /**
     * Composeのライブラリとして作成しすべてのmarginがdpで指定するのはSnackbarのみないため、
     * アプリの解像度やデバイスサイズに応じて変化するstatusBarHeightの分をmarginとして追加
     */
    val padding: Pair<Modifier, Int> = if (calculateStatusBarHeight) {
        // The status bar height is read from the system at composition, so it changes with the
        // device.
        val statusBarHeight = getSystemBarHeights().statusBarHeight
        // The first value pads the snackbar and the second feeds negativePadding, so both stay
        // equal. For example, a 24 status bar gives 32 dp padding and 32.
        Modifier.padding(top = statusBarHeight.plus(SNACKBAR_TOP_MARGIN_DP).dp) to statusBarHeight.plus(SNACKBAR_TOP_MARGIN_DP)
    } else {
        // Without the status bar term, both values are just 8.
        Modifier.padding(top = SNACKBAR_TOP_MARGIN_DP.dp) to SNACKBAR_TOP_MARGIN_DP
    }
    LuupAnimatedSnackbar(
        modifier = modifier.then(padding.first),
        show = show,
        negativePadding = padding.second,
        onDismiss = onDismiss
    ) {
        // Each uiState subtype is mapped to its content composable; DescriptionLayout is the only
        // branch here.
        when (uiState) {
            is LuupSnackbarUiState.DescriptionLayout -> DescriptionLayoutLayout(uiState)
        }
    }
}

@Composable
@Preview(locale = "ja")
fun LuupSnackbarLayoutDescriptionPreview() {
    // Turning off calculateStatusBarHeight keeps the preview at a fixed 8 dp top offset.
    LuupTheme {
        LuupSnackbarLayout(
            show = true,
            uiState = LuupSnackbarUiState.DescriptionLayout.default(
                message = R.string.temp_wallet_name_change_wallet_name_changed_successfully.asUiText()
            ),
            onDismiss = { /* NO-OP */ },
            calculateStatusBarHeight = false,
        )
    }
}

@Composable
@Preview(locale = "ja")
fun LuupSnackbarLayoutDescriptionIconPreview() {
    LuupTheme {
        // This preview differs from the previous one only in building the state with
        // successDefault instead of default.
        LuupSnackbarLayout(
            show = true,
            uiState = LuupSnackbarUiState.DescriptionLayout.successDefault(
                message = R.string.temp_wallet_name_change_wallet_name_changed_successfully.asUiText()
            ),
            onDismiss = { /* NO-OP */ },
            calculateStatusBarHeight = false,
        )
    }
}
