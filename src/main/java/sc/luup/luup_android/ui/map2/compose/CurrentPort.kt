/*
 * Draws the current-port card as a full-width LazyColumn with rounded top corners on the primary
 * container colour. The rows come from CurrentPortLazyContent, which gets the remembered
 * interaction source, the actions and the state. Image and next-action button helpers are also
 * defined here for that content. The previews render CurrentPort under LuupTheme in the Japanese
 * locale, in light and night mode, each with default-constructed state and actions.
 */
package sc.luup.luup_android.ui.map2.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

@Composable
fun CurrentPort(
    modifier: Modifier = Modifier,
    uiState: CurrentPortUiState,
    actions: CurrentPortBottomSheetActions,
) {
    // Remembered once, so the same instance survives recomposition and is handed to every rebuilt
    // copy of the list content.
    val interactionSource = remember { MutableInteractionSource() }
    NoOverScrollProvider {
        // wrapContentHeight lets the column take only the height its items need. The shape rounds
        // the top two corners by 20dp and leaves the bottom corners square.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = LuupTheme.colorToken.backgroundContainerPrimary,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally,

            content = remember(actions, uiState) {
                // The explicit LazyListScope receiver type lets the remember block return the
                // builder lambda itself. Keying on actions and uiState keeps the same lambda
                // across recompositions until one of them changes. interactionSource is not a key,
                // which is fine because it is remembered and never changes.
                val content: LazyListScope.() -> Unit = {
                    CurrentPortLazyContent(
                        interactionSource = interactionSource,
                        actions = actions,
                        uiState = uiState,
                    )
                }
                content
            }
        )
    }
}

/**
 * Each preview wraps CurrentPort in LuupTheme so the theme's colour tokens and typography resolve.
 */
@Preview(locale = "ja")
@Composable
fun CurrentPortAvailablePreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

@Preview(locale = "ja")
@Composable
fun CurrentPortNotAvailablePreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

/**
 * UI_MODE_NIGHT_YES renders this preview with the night configuration, so LuupTheme can supply its
 * dark colours.
 */
@Preview(locale = "ja", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun CurrentPortAvailableDarkModePreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

@Preview(locale = "ja", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun CurrentPortOutSideBusinessHoursDarkModePreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

@Preview(locale = "ja")
@Composable
private fun CurrentPortNotReturnableDeviceHoursPreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

@Preview(locale = "ja")
@Composable
private fun CurrentPortFullCapacityPreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

@Preview(locale = "ja")
@Composable
private fun CurrentPortOutSideBusinessHoursPreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

@Preview(locale = "ja")
@Composable
private fun CurrentPortOnlyKickboardPreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

@Preview(locale = "ja")
@Composable
private fun CurrentPortOnlyCyclePreview() {
    LuupTheme {
        CurrentPort(uiState = MutableCurrentPortUiState(), actions = CurrentPortBottomSheetActions())
    }
}

/**
 * modifier sizes and places the outer Box, while imageModifier applies to the image itself. The
 * image is centred in the box. A null contentDescription marks the image as decorative, so
 * accessibility services skip it.
 */
@Composable
internal fun CurrentPortImageView(
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            modifier = imageModifier,
            painter = painterResource(id = imageResId),
            contentDescription = null
        )
    }
}

@Composable
internal fun NextActionButton(
    modifier: Modifier,
    isAvailablePort: Boolean,
    buttonText: String,
    onSetAsDestinationPortClick: () -> Unit,
) {
    // Wraps the callback in a lambda remembered on its identity. ThrottledLuupButton gets the same
    // onClick instance until the caller passes a new callback.
    val onSetAsDestinationPortClickAction = remember(onSetAsDestinationPortClick) { { onSetAsDestinationPortClick() } }
    // The button is enabled only when isAvailablePort is true.
    ThrottledLuupButton(
        onClick = onSetAsDestinationPortClickAction,
        modifier = (modifier.then(Modifier.wrapContentWidth().defaultMinSize(minWidth = 132.dp, minHeight = 24.dp).height(24.dp))),
        enabled = isAvailablePort,
        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertySmall(),
        colors = LuupButtonDefaults.buttonColorsPrimary(),
    ) {
        // The 4dp start padding shifts the label inside the small button's content area.
        Text(
            text = buttonText,
            style = LuupTheme.typography.caption2Bold,
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}
