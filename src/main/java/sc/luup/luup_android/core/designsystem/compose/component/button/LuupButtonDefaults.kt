/*
 * Supplies the preset colour pairs, size properties and fixed dimensions for the design system's
 * buttons, as LuupButtonColors and LuupButtonSizeProperty values. Each colour and size preset is a
 * composable function because it reads LuupTheme colour tokens or typography, so it must be called
 * inside composition and follows whatever theme is in effect there. The size presets tie each
 * minimum height to a text style and a horizontal padding, while elevation and shape are shared
 * constants. Several floating presets simply reuse the plain button presets.
 */
package sc.luup.luup_android.core.designsystem.compose.component.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object LuupButtonDefaults {

    /**
     * Unpressed, the container is the primary token with reversed content colour; pressing
     * switches to the demi-transparent container and tertiary content, a pressed pair that many
     * presets here share.
     */
    @Composable
    fun buttonColorsPrimary() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.primaryPrimary,
        contentColor = LuupTheme.colorToken.onBackgroundReverse,
        pressedContainerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        pressedContentColor = LuupTheme.colorToken.onBackgroundTertiary,
    )

    @Composable
    fun buttonColorsSecondary() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        contentColor = LuupTheme.colorToken.onBackgroundPrimary,
        pressedContainerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        pressedContentColor = LuupTheme.colorToken.onBackgroundTertiary

    )

    @Composable
    fun buttonColorsTheme() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.themeTheme,
        contentColor = LuupTheme.colorToken.onBackgroundReverse,
        pressedContainerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        pressedContentColor = LuupTheme.colorToken.onBackgroundTertiary,
    )

    @Composable
    fun buttonColorsDestructive() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        contentColor = LuupTheme.colorToken.accentRed,
        pressedContainerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        pressedContentColor = LuupTheme.colorToken.onBackgroundTertiary
    )

    /**
     * Returns exactly the same token set as buttonColorsSecondary, so the two presets render alike
     * under any theme.
     */
    @Composable
    fun buttonColorsRenewalSecondary() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        contentColor = LuupTheme.colorToken.onBackgroundPrimary,
        pressedContainerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        pressedContentColor = LuupTheme.colorToken.onBackgroundTertiary
    )

    @Composable
    fun buttonColorsPrimaryInverse() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.backgroundContainerPrimary,
        contentColor = LuupTheme.colorToken.onBackgroundPrimary,
        pressedContainerColor = LuupTheme.colorToken.backgroundContainerDemiTransparent,
        pressedContentColor = LuupTheme.colorToken.onBackgroundTertiary
    )

    /**
     * Pressed and unpressed colours are identical, so pressing this button gives no colour change.
     */
    @Composable
    fun buttonColorsPrimaryPortPage() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.primaryPrimary,
        contentColor = LuupTheme.colorToken.onBackgroundReverse,
        pressedContainerColor = LuupTheme.colorToken.primaryPrimary,
        pressedContentColor = LuupTheme.colorToken.onBackgroundReverse
    )

    /**
     * Only the content colour reacts to pressing, turning to accentWhite over an unchanged
     * backgroundPrimary container.
     */
    @Composable
    fun buttonColorsCaution() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.backgroundPrimary,
        contentColor = LuupTheme.colorToken.accentRed,
        pressedContainerColor = LuupTheme.colorToken.backgroundPrimary,
        pressedContentColor = LuupTheme.colorToken.accentWhite,
    )

    /**
     * The container is transparent in both states, so pressing shows only as the content dimming
     * to the disabled token.
     */
    @Composable
    fun buttonColorsTransparent() = LuupButtonColors(
        containerColor = Color.Transparent,
        contentColor = LuupTheme.colorToken.onBackgroundPrimary,
        pressedContainerColor = Color.Transparent,
        pressedContentColor = LuupTheme.colorToken.onBackgroundDisabled,
    )

    /**
     * Large pairs a 50dp minimum height with bodyBold and 25dp side padding; Middle and Small step
     * down to 44dp with 22dp and 36dp with 18dp, using smaller bold text styles.
     */
    @Composable
    fun buttonSizePropertyLarge() = LuupButtonSizeProperty(
        minHeight = MinHeightLarge,
        contentTextStyle = LuupTheme.typography.bodyBold,
        contentPadding = ContentPaddingLarge,
    )

    @Composable
    fun buttonSizePropertyMiddle() = LuupButtonSizeProperty(
        minHeight = MinHeightMiddle,
        contentTextStyle = LuupTheme.typography.subheadlineBold,
        contentPadding = ContentPaddingMiddle,
    )

    @Composable
    fun buttonSizePropertySmall() = LuupButtonSizeProperty(
        minHeight = MinHeightSmall,
        contentTextStyle = LuupTheme.typography.footnoteBold,
        contentPadding = ContentPaddingSmall,
    )

    /**
     * The floating primary, theme and destructive presets delegate to the plain presets, so
     * editing those also changes the floating buttons.
     */
    @Composable
    fun floatingButtonColorsPrimary() = buttonColorsPrimary()

    /**
     * Pressing swaps roles: the unpressed content token becomes the container and the unpressed
     * container token becomes the content.
     */
    @Composable
    fun floatingButtonColorsSecondary() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.backgroundContainerPrimary,
        contentColor = LuupTheme.colorToken.onBackgroundPrimary,
        pressedContainerColor = LuupTheme.colorToken.onBackgroundTertiary,
        pressedContentColor = LuupTheme.colorToken.backgroundContainerPrimary
    )

    @Composable
    fun floatingButtonColorsTheme() = buttonColorsTheme()

    @Composable
    fun floatingButtonColorsDestructive() = buttonColorsDestructive()

    /**
     * Orange container with the same colours in both states, so pressing shows no colour change.
     */
    @Composable
    fun floatingButtonColorsDebug() = LuupButtonColors(
        containerColor = LuupTheme.colorToken.accentOrange,
        contentColor = LuupTheme.colorToken.onBackgroundPrimary,
        pressedContainerColor = LuupTheme.colorToken.accentOrange,
        pressedContentColor = LuupTheme.colorToken.onBackgroundPrimary
    )


    /**
     * Internal, so visible only inside this module; the size presets above read these heights.
     */
    internal val MinHeightLarge = 50.dp
    internal val MinHeightMiddle = 44.dp
    internal val MinHeightSmall = 36.dp

    /**
     * Plain buttons stay flat at 0dp, while floating buttons get 24dp of elevation.
     */
    internal val ButtonElevationValue = 0.dp
    internal val FloatingButtonElevationValue = 24.dp

    // Horizontal padding only; vertical stays 0.
    internal val ContentPaddingLarge = PaddingValues(horizontal = 25.dp)
    internal val ContentPaddingMiddle = PaddingValues(horizontal = 22.dp)
    internal val ContentPaddingSmall = PaddingValues(horizontal = 18.dp)

    /**
     * One shape serves every size; 25dp is half the 50dp large minimum height, so a large button
     * at exactly that height gets fully rounded ends.
     */
    internal val Shape = RoundedCornerShape(25.dp)

}
