/*
 * Shows blocking loading indicators inside modal dialogs that back press and outside taps cannot
 * close. The two vehicle variants share one private builder, which draws a spinning ring over a
 * still vehicle icon with a caption below it. The plain variant shows a smaller spinning icon card
 * inside OverlayTransparencyDialog. Each public entry point draws nothing when showDialog is
 * false, so callers hide an indicator by recomposing with false rather than by dismissing it.
 */
package sc.luup.luup_android.core.designsystem.compose.component.indicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.OverlayTransparencyDialog
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * LUUPの各種インジケーターコンポーネント
 */

@Composable
fun LuupCycleIndicator(
    modifier: Modifier = Modifier,
    text: String,
    showDialog: Boolean = true
) {
    // The caller's modifier goes to the outer Box, not to the dialog card, so it cannot size or
    // style the card itself.
    if (showDialog) VehicleDialogContent(
        modifier = modifier,
        text = text,
        indicatorIconRes = R.drawable.ic_indicator_cycle
    )
}

@Preview(locale = "ja")
@Composable
private fun LuupCycleIndicatorPreview() {
    LuupTheme {
        LuupCycleIndicator(text = "リクエスト中")
    }
}

/**
 * Unlike the vehicle variants, this one shows no caption and only the small spinning icon.
 */
@Composable
fun LuupIndicator(
    modifier: Modifier = Modifier,
    showDialog: Boolean = true,
) {
    // The dismiss callback is empty and both dismiss flags are off, so this dialog stays up until
    // showDialog turns false.
    if (showDialog) Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        OverlayTransparencyDialog(
            {},
            DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            LuupLoadingContent()
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun LuupIndicatorPreview() {
    LuupTheme {
        LuupIndicator()
    }
}

@Composable
fun LuupKickboardIndicator(
    modifier: Modifier = Modifier,
    text: String,
    showDialog: Boolean = true
) {
    // This is the same path as LuupCycleIndicator; only the centre icon resource differs.
    if (showDialog) VehicleDialogContent(
        modifier = modifier,
        text = text,
        indicatorIconRes = R.drawable.ic_indicator_kickbord
    )
}

@Preview(locale = "ja")
@Composable
private fun LuupKickboardIndicatorPreview() {
    LuupTheme {
        LuupKickboardIndicator(text = "リクエスト中")
    }
}

/**
 * This card is public, so it can also be placed inline without a dialog, where it keeps its
 * rounded background but has no blocking overlay.
 */
@Composable
fun LuupLoadingContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.background(
            color = LuupTheme.colorToken.backgroundPrimary,
            shape = RoundedCornerShape(12.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The transition is remembered per composition, so the spin keeps its phase across
        // recompositions and stops when this content leaves the tree.
        val infiniteTransition = rememberInfiniteTransition("")
        // The angle rises linearly from 0 to 360 over 1500 ms and then restarts, which is 240
        // degrees per second; for example, at 750 ms it is at 180 degrees.
        val rotate by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(animation = tween(1500, easing = LinearEasing)),
            label = ""
        )
        // Rotation comes before the 32 dp padding, so the whole padded square turns about its
        // centre. Because the padding is equal on every side, the icon spins in place.
        // Color.Unspecified keeps the drawable's own colours.
        Icon(
            painter = painterResource(R.drawable.ic_indicator_small),
            contentDescription = null,
            modifier = Modifier
                .rotate(rotate)
                .padding(32.dp),
            tint = Color.Unspecified
        )
    }
}

@Composable
private fun VehicleDialogContent(
    modifier: Modifier = Modifier,
    text: String,
    indicatorIconRes: Int
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            // fillMaxWidth stretches the card across the width the dialog window allows, not the
            // full screen width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = LuupTheme.colorToken.backgroundPrimary,
                        shape = RoundedCornerShape(12.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(40.dp))
                // The Box centres both icons on the same point, so the ring rotates around the
                // vehicle icon, which does not move.
                Box(contentAlignment = Alignment.Center) {
                    val infiniteTransition = rememberInfiniteTransition("")
                    val rotate by infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(animation = tween(1500, easing = LinearEasing)),
                        label = ""
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_indicator),
                        contentDescription = null,
                        modifier = Modifier.rotate(rotate),
                        tint = Color.Unspecified
                    )
                    // This icon is drawn after the ring, so it sits on top of it and has no rotate
                    // modifier.
                    Icon(
                        painter = painterResource(indicatorIconRes),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
                // The fixed gaps add up to 126 dp of vertical space: 40 dp above the icons, 35 dp
                // between icons and text, and 51 dp below the text. The card height is that plus
                // the icon and text heights.
                Spacer(Modifier.size(35.dp))
                Text(
                    text = text,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    textAlign = TextAlign.Center,
                    style = LuupTheme.typography.bodyBold
                )
                Spacer(Modifier.size(51.dp))
            }
        }
    }
}
