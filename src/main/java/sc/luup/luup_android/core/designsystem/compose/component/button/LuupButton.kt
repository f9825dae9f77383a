/*
 * Draws styled Compose buttons on a clickable Material 3 Surface. LuupButton and
 * FloatingLuupButton differ only in their default colors and elevation. Each applies the size
 * property's minimum height, passes on its content padding and provides its text style, then
 * delegates to InternalLuupButton. InternalLuupButton resolves the colors for the enabled state
 * and lays the content out in a centered row. ThrottledLuupButton wraps LuupButton and ignores
 * further clicks until one second after a click is accepted.
 */
package sc.luup.luup_android.core.designsystem.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun LuupButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonSizeProperty: LuupButtonSizeProperty = LuupButtonDefaults.buttonSizePropertyMiddle(),
    shape: Shape = LuupButtonDefaults.Shape,
    colors: LuupButtonColors = LuupButtonDefaults.buttonColorsTheme(),
    elevation: Dp? = LuupButtonDefaults.ButtonElevationValue,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // The size property's minimum height is placed before the caller's modifier, so it sits
    // outermost in the chain and the caller's modifiers are applied inside it.
    InternalLuupButton(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(
                minHeight = buttonSizeProperty.minHeight
            )
            .then(modifier),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = buttonSizeProperty.contentPadding,
        interactionSource = interactionSource
    ) {
        // This provider sits inside the labelLarge style that InternalLuupButton provides, so the
        // size property's text style replaces it outright instead of merging with it.
        CompositionLocalProvider(
            LocalTextStyle provides buttonSizeProperty.contentTextStyle
        ) {
            content()
        }
    }
}

@Composable
fun FloatingLuupButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonSizeProperty: LuupButtonSizeProperty = LuupButtonDefaults.buttonSizePropertyMiddle(),
    shape: Shape = LuupButtonDefaults.Shape,
    colors: LuupButtonColors = LuupButtonDefaults.floatingButtonColorsTheme(),
    elevation: Dp? = LuupButtonDefaults.FloatingButtonElevationValue,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // The body is identical to LuupButton. Only the defaults differ: floating colors and
    // FloatingButtonElevationValue.
    InternalLuupButton(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(
                minHeight = buttonSizeProperty.minHeight
            )
            .then(modifier),
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = buttonSizeProperty.contentPadding,
        interactionSource = interactionSource
    ) {
        CompositionLocalProvider(
            LocalTextStyle provides buttonSizeProperty.contentTextStyle
        ) {
            content()
        }
    }
}

@Composable
internal fun InternalLuupButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = LuupButtonDefaults.Shape,
    colors: LuupButtonColors,
    elevation: Dp? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // Reading .value on the returned State makes this function recompose when the color for the
    // current enabled flag changes.
    val containerColor = colors.containerColor(enabled).value
    val contentColor = colors.contentColor(enabled).value
    // A null elevation means the button draws no shadow.
    val shadowElevation = elevation ?: 0.dp
    val tonalElevation = 0.dp

    // Setting the absolute tonal elevation to zero keeps the Surface from adding an ancestor's
    // tonal elevation to this button.
    CompositionLocalProvider(
        LocalAbsoluteTonalElevation provides tonalElevation,
    ) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            shadowElevation = shadowElevation,
            border = border,
            interactionSource = interactionSource
        ) {
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                // labelLarge is only a fallback, because both public wrappers override it inside
                // the row.
                ProvideTextStyle(value = MaterialTheme.typography.labelLarge) {
                    // The padding is inside the Surface, so the padded area is part of the click
                    // target. The row is also never narrower than ButtonDefaults.MinWidth.
                    Row(
                        Modifier
                            .defaultMinSize(
                                minWidth = ButtonDefaults.MinWidth
                            )
                            .padding(contentPadding),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        content = content
                    )
                }
            }
        }
    }
}

@Composable
fun ThrottledLuupButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonSizeProperty: LuupButtonSizeProperty = LuupButtonDefaults.buttonSizePropertyMiddle(),
    shape: Shape = LuupButtonDefaults.Shape,
    colors: LuupButtonColors = LuupButtonDefaults.buttonColorsTheme(),
    elevation: Dp? = LuupButtonDefaults.ButtonElevationValue,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // remember has no key, so canClick starts from the first value of enabled and does not follow
    // later changes. If enabled starts false, the effect below still sets canClick to true after
    // the delay.
    var canClick by remember { mutableStateOf(enabled) }
    LuupButton(
        onClick = {
            if (canClick) {
                // canClick is cleared before onClick runs, so a second tap in the same window is
                // dropped even if onClick is slow. The change in state also restarts the effect
                // keyed on canClick. For example, taps at 0 ms and 400 ms run onClick once, and a
                // tap at 1100 ms runs it again.
                canClick = false
                onClick()
            }
        },
        modifier = modifier,
        enabled = enabled,
        buttonSizeProperty = buttonSizeProperty,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        interactionSource = interactionSource,
        content = content
    )

    // Allows clicking again one second after a click was accepted.
    LaunchedEffect(canClick) {
        // The effect restarts on every change of canClick. When canClick becomes true it has
        // nothing to do.
        if (!canClick) {
            // If the button leaves composition during the delay, the coroutine is cancelled and
            // the remembered state is discarded with it.
            delay(1000)
            canClick = true
        }
    }
}
