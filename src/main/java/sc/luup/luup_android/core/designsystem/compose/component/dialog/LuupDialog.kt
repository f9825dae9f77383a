/*
 * Builds a rounded, themed dialog card from caller-supplied slots, plus helper composables meant
 * to fill those slots. LuupDialog stacks an optional full-width header, a padded title and
 * description block, an optional buttons area and an optional bottom text action, all inside a
 * platform Dialog. The two header-image helpers reserve a 3:2 box until the image is ready, so the
 * card does not start at zero height. LuupDialogButtonsLayout supplies the stacked primary and
 * secondary buttons for the optionalButtons slot. OverlayTransparencyDialog is a separate wrapper
 * that shows arbitrary content in a dialog window with no dimming behind it.
 */
package sc.luup.luup_android.core.designsystem.compose.component.dialog

import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonColors
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Only title, description and onDismissRequest are required. Each nullable slot is simply skipped
 * when null, except optionalButtons, which is replaced by a 20dp gap.
 */
@Composable
fun LuupDialog(
    modifier: Modifier = Modifier,
    headerImage: @Composable (ColumnScope.() -> Unit)? = null,
    title: String,
    description: @Composable (ColumnScope.() -> Unit),
    optionalButtons: @Composable (ColumnScope.() -> Unit)? = null,
    generalButtonText: String? = null,
    onGeneralButtonClick: (() -> Unit)? = null,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // The 12dp rounded shape clips everything inside, so a header image drawn edge to edge
        // gets rounded top corners.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(12.dp),
        ) {
            Column(
                modifier = Modifier
                    .background(LuupTheme.colorToken.backgroundPrimary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header sits in the outer column, which has no horizontal padding, so it
                // spans the full card width; the 20dp inset applies only to the title and
                // description.
                headerImage?.invoke(this)
                Spacer(Modifier.size(24.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        style = LuupTheme.typography.title3Bold,
                        color = LuupTheme.colorToken.onBackgroundPrimary
                    )
                    Spacer(Modifier.size(12.dp))
                    // Text inside the description slot that sets no style of its own inherits
                    // subheadlineRegular from this provider.
                    CompositionLocalProvider(
                        LocalTextStyle provides LuupTheme.typography.subheadlineRegular,
                    ) {
                        description()
                    }
                }
                // Buttons supplied through this slot bring their own spacing, as
                // LuupDialogButtonsLayout does with its 20dp padding. Without them, a fixed 20dp
                // gap keeps the description off the bottom edge or the divider.
                if (optionalButtons != null) {
                    optionalButtons()
                } else {
                    Spacer(Modifier.size(20.dp))
                }
                // The bottom action appears only when its text is given. A null
                // onGeneralButtonClick still leaves the row clickable, but the click does nothing.
                if (generalButtonText != null) {
                    Divider()
                    Text(
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .clickable(onClick = onGeneralButtonClick ?: {})
                            .fillMaxWidth()
                            .padding(vertical = 14.dp),
                        text = generalButtonText,
                        style = LuupTheme.typography.bodyBold,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                }
            }
        }
    }
}

/**
 * Shows a remote image under the dialog's header slot.
 */
@Composable
fun LuupDialogAsyncHeaderImage(imageUrl: String) {
    // Stays false while the request is loading or has failed, so the 3:2 placeholder box remains
    // in both cases.
    var isLoaded by remember { mutableStateOf(false) }

    // Before success the box is held at width / 1.5 in height, e.g. 300dp wide gives 200dp tall.
    // After success only the width is fixed, and the height follows the image's own proportions.
    val modifierCondition = if (isLoaded) {
        Modifier.fillMaxWidth()
    } else {
        Modifier
            .fillMaxWidth()
            .aspectRatio(1.5f)
    }

    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifierCondition,
        onState = { state -> isLoaded = state is AsyncImagePainter.State.Success },
        contentScale = ContentScale.Fit
    )
}

@Composable
fun LuupDialogButtonsLayout(
    primaryButtonColor: LuupButtonColors = LuupButtonDefaults.buttonColorsPrimary(),
    primaryButtonText: String,
    primaryButtonTextColor: Color = LuupTheme.colorToken.backgroundPrimary,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
) {
    // The 20dp padding on every side gives the slot its own top and bottom gap, so LuupDialog adds
    // no spacer when this layout is used. The two buttons are 8dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        LuupButton(
            onClick = { onPrimaryButtonClick() },
            modifier = Modifier.fillMaxWidth(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = primaryButtonColor
        ) {
            Text(
                text = primaryButtonText,
                color = primaryButtonTextColor
            )
        }

        // The secondary button appears only when its text is given. If onSecondaryButtonClick is
        // null, the button is still shown but tapping it does nothing.
        if (secondaryButtonText != null) {
            LuupButton(
                onClick = { onSecondaryButtonClick?.invoke() },
                modifier = Modifier.fillMaxWidth(),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsSecondary(),
            ) {
                Text(
                    text = secondaryButtonText
                )
            }
        }
    }
}

/**
 * Shows a drawable resource under the dialog's header slot.
 */
@Composable
fun LuupDialogHeaderImage(@DrawableRes id: Int) {
    var layoutSettled by remember { mutableStateOf(false) }

    // The first layout pass uses the 3:2 box. Once onGloballyPositioned reports that pass, the
    // state flips and the next composition drops the aspect ratio. Later callbacks only set true
    // again.
    val modifierCondition = Modifier
        .onGloballyPositioned {
            layoutSettled = true
        }
        .then(
            if (layoutSettled) {
                Modifier.fillMaxWidth()
            } else {
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.5f)
            }
        )

    // Crop fills the box without distortion while the 3:2 ratio is in force, trimming whatever
    // falls outside it.
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = modifierCondition,
        contentScale = ContentScale.Crop
    )
}

/**
 * Preview with every slot filled: remote header, two stacked buttons and the bottom text action.
 */
@Preview
@Composable
fun LuupDialogPreview() {
    LuupTheme {
        LuupDialog(
            headerImage = {
                LuupDialogAsyncHeaderImage(
                    imageUrl = "https://placehold.co/600x400.jpg",
                )
            },
            title = "Kaise aap",
            description = {
                Text(
                    text = "Kaise aap",
                    style = LuupTheme.typography.subheadlineRegular,
                    color = LuupTheme.colorToken.onBackgroundPrimary
                )
            },
            optionalButtons = {
                LuupDialogButtonsLayout(
                    primaryButtonText = "Kaise aap",
                    secondaryButtonText = "Kaise aap",
                    onPrimaryButtonClick = {},
                )
            },
            generalButtonText = "QR",
            onGeneralButtonClick = {

            },
            onDismissRequest = { })
    }
}

/**
 * Preview with no header and no optionalButtons, which shows the 20dp spacer path above the
 * divider.
 */
@Preview
@Composable
fun LuupDialogPreview2() {
    LuupTheme {
        LuupDialog(
            title = "Kaise aap",
            description = {
                Text(
                    text = "Kaise aap",
                    style = LuupTheme.typography.subheadlineRegular,
                    color = LuupTheme.colorToken.onBackgroundPrimary
                )
            },
            generalButtonText = "QR",
            onGeneralButtonClick = {

            },
            onDismissRequest = { })
    }
}

@Composable
fun OverlayTransparencyDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    // The window is reached through the parent of the dialog content's hosting view, which must be
    // a DialogWindowProvider for the cast to succeed.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        // Remove the dimmed background behind the dialog window
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        // Runs on every recomposition of the dialog content, before the caller's content is drawn.
        dialogWindowProvider.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        content()
    }
}
