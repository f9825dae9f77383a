/*
 * Renders the app's dialogs by choosing, from the concrete LuupDialogUiState variant, one of eight
 * layouts that all draw through LuupDialog. The entry point routes a state to its layout. Each
 * layout fills LuupDialog's header, title, description, optional button row and general button
 * slots. It wraps every click and the dismissal so they report a checkbox flag together with the
 * state's purposeType. Only the header-image layouts keep checkbox state; the others always report
 * false, and the actions-based overload turns these callbacks into DialogEvent values.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCheckbox
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogAsyncHeaderImage
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogHeaderImage
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.map2.DialogEvent

/**
 * Older entry point that takes one callback per button plus dismissal, each receiving the checkbox
 * flag and the dialog's purposeType. The LuupDialogActions overload below delegates here, so
 * changes to routing only need to be made once.
 */
@Deprecated(
    message = "Use 'LuupDialogLayout(uiState: LuupDialogUiState, actions: LuupDialogActions)' instead",
    replaceWith = ReplaceWith("LuupDialogLayout(uiState: LuupDialogUiState, actions: LuupDialogActions)")
)
@Composable
fun LuupDialogLayout(
    uiState: LuupDialogUiState,
    onPrimaryButtonClick: (isChecked: Boolean, type: LuupDialogPurposeType) -> Unit,
    onSecondaryButtonClick: (isChecked: Boolean, type: LuupDialogPurposeType) -> Unit,
    onGeneralButtonClick: (isChecked: Boolean, type: LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, type: LuupDialogPurposeType) -> Unit,
) {
    // Each variant goes to the layout that accepts exactly that type, and it gets only the
    // callbacks for buttons that layout draws. The OneButton variants never receive the primary
    // and secondary callbacks together, and the secondary callback reaches only the ThreeButton
    // variants. OnlyPrimaryButton is the one OneButton case that gets the primary callback instead
    // of the general one.
    when (uiState) {
        is LuupDialogUiState.OneButtonLayout.Default -> OneButtonLayout(
            uiState,
            onGeneralButtonClick,
            onDismissRequest
        )
        is LuupDialogUiState.OneButtonLayout.HeaderImage -> OneButtonHeaderImageLayout(
            uiState,
            onGeneralButtonClick,
            onDismissRequest
        )
        is LuupDialogUiState.OneButtonLayout.OnlyPrimaryButton -> OneButtonOnlyPrimaryButtonLayout(
            uiState,
            onPrimaryButtonClick,
            onDismissRequest
        )
        is LuupDialogUiState.TwoButtonLayout.Default -> TwoButtonLayout(
            uiState,
            onPrimaryButtonClick,
            onGeneralButtonClick,
            onDismissRequest
        )
        is LuupDialogUiState.TwoButtonLayout.HeaderImage -> TwoButtonHeaderImageLayout(
            uiState,
            onPrimaryButtonClick,
            onGeneralButtonClick,
            onDismissRequest
        )
        is LuupDialogUiState.TwoButtonLayout.Caution -> TwoButtonCautionLayout(
            uiState,
            onPrimaryButtonClick,
            onGeneralButtonClick,
            onDismissRequest
        )
        is LuupDialogUiState.ThreeButtonLayout.Default -> ThreeButtonLayout(
            uiState,
            onPrimaryButtonClick,
            onSecondaryButtonClick,
            onGeneralButtonClick,
            onDismissRequest
        )
        is LuupDialogUiState.ThreeButtonLayout.HeaderImage -> ThreeButtonHeaderImageLayout(
            uiState,
            onPrimaryButtonClick,
            onSecondaryButtonClick,
            onGeneralButtonClick,
            onDismissRequest
        )
    }
}

/**
 * Adapts the per-button callbacks to a single LuupDialogActions.onEvent sink. Each lambda ignores
 * the purposeType argument and forwards only isChecked inside the matching DialogEvent, so the
 * receiver cannot tell variants apart from the event alone. For example, a general-button tap with
 * the box ticked becomes OnGeneralButtonClicked(true).
 */
@Composable
fun LuupDialogLayout(
    uiState: LuupDialogUiState,
    actions: LuupDialogActions,
) = LuupDialogLayout(uiState = uiState,
    onPrimaryButtonClick = { isChecked, _ ->
        actions.onEvent(DialogEvent.OnPrimaryButtonClicked(isChecked))
    },
    onSecondaryButtonClick = { isChecked, _ ->
        actions.onEvent(DialogEvent.OnSecondaryButtonClicked(isChecked))
    },
    onGeneralButtonClick = { isChecked, _ ->
        actions.onEvent(DialogEvent.OnGeneralButtonClicked(isChecked))
    },
    onDismissRequest = { isChecked, _ ->
        actions.onEvent(DialogEvent.OnDismissRequested(isChecked))
    })


/**
 * Rendered by the IDE preview under the Japanese locale, so string resources resolve to their
 * Japanese values inside LuupTheme.
 */
@Composable
@Preview(locale = "ja")
fun OneButtonDialogLayoutPreview() {
    LuupTheme {
    }
}

@Composable
@Preview(locale = "ja")
fun OneButtonHeaderImageDialogLayoutPreview() {
    LuupTheme {
    }
}

/**
 * One-button dialog with a header image and an optional "do not show again" row. The general
 * button and the dismissal both report the current checkbox value along with purposeType.
 */
@Composable
internal fun OneButtonHeaderImageLayout(
    uiState: LuupDialogUiState.OneButtonLayout.HeaderImage,
    onGeneralButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
) {
    // State of the "do not show again" checkbox, reported with every button callback
    var isChecked by remember { mutableStateOf(false) }
    // Because remember has no key, isChecked survives a new uiState of this same variant and
    // starts at false again only when this layout leaves composition, for example when the routing
    // when switches branch.
    LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        headerImage = {
            uiState.image.url?.let {
                // The URL and resource branches are independent. If both are set, the remote image
                // is drawn first and the resource below it. If neither is set, the header slot
                // composes nothing, unlike the plain layouts, which pass a null header.
                LuupDialogAsyncHeaderImage(imageUrl = it)
            }

            uiState.image.resId?.let {
                // isIconType decides how a local resource is drawn: as a full-width icon with top
                // padding, or through LuupDialogHeaderImage.
                if (uiState.image.isIconType()) {
                    // Color.Unspecified disables tinting so the drawable keeps its own colors. A
                    // null contentDescription leaves the image out of accessibility announcements.
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        tint = Color.Unspecified,
                    )
                } else {
                    // Non-icon resources are handed to the design-system header image, which owns
                    // their sizing.
                    LuupDialogHeaderImage(id = it)
                }
            }
        },
        title = uiState.title.value,
        description = {
            uiState.description?.let {
                // A null description composes nothing here, but the checkbox row below can still
                // appear.
                Text(
                    text = it.value,
                    style = LuupTheme.typography.subheadlineRegular,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                )
            }
            if (uiState.repeatedly) {
                // The 15dp gap is drawn whenever the row is shown, even if the description is
                // absent.
                Spacer(Modifier.size(15.dp))
                // The whole row, label included, is the toggle target. Role.Checkbox lets
                // accessibility services announce it as one checkbox whose state is isChecked.
                // Each tap flips the state and recomposes both the box and every callback's
                // captured value.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .toggleable(
                            value = isChecked,
                            role = Role.Checkbox,
                            onValueChange = {
                                isChecked = it
                            },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                ) {
                    // With no handler of its own, the checkbox only mirrors isChecked, and taps on
                    // it are handled by the row's toggleable.
                    LuupCheckbox(checked = isChecked, onCheckedChange = null)
                    // The label comes from the notification_do_not_show string resource, so its
                    // wording follows the device locale.
                    Text(
                        text = stringResource(id = R.string.notification_do_not_show),
                        style = LuupTheme.typography.footnoteBold,
                        color = LuupTheme.colorToken.onBackgroundPrimary
                    )
                }
            }
        },
        generalButtonText = uiState.generalButtonText.value,
        onGeneralButtonClick = { onGeneralButtonClick(isChecked, uiState.purposeType) },
        onDismissRequest = { onDismissRequest(isChecked, uiState.purposeType) },
    )
}


/**
 * Text-only dialog with just the general button. Since there is no checkbox, both the button and
 * dismissal always report false. The null header and null optionalButtons leave those slots out of
 * LuupDialog.
 */
@Composable
internal fun OneButtonLayout(
    uiState: LuupDialogUiState.OneButtonLayout.Default,
    onGeneralButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
) = LuupDialog(
    modifier = Modifier.fillMaxWidth(),
    headerImage = null,
    title = uiState.title.value,
    description = {
        uiState.description?.let {
            // Omitted entirely when description is null, leaving only the title above the button.
            Text(
                text = it.value,
                style = LuupTheme.typography.subheadlineRegular,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }
    },
    optionalButtons = null,
    generalButtonText = uiState.generalButtonText.value,
    onGeneralButtonClick = { onGeneralButtonClick(false, uiState.purposeType) },
    onDismissRequest = { onDismissRequest(false, uiState.purposeType) },

    )

@Composable
@Preview(locale = "ja")
fun OneButtonOnlyPrimaryButtonDialogLayoutPreview() {
    LuupTheme {
    }
}

/**
 * Single-button dialog whose only button is the primary one, placed in the optional button row.
 * Passing null for both generalButtonText and onGeneralButtonClick is what removes the general
 * button. Clicks and dismissal always report false.
 */
@Composable
internal fun OneButtonOnlyPrimaryButtonLayout(
    uiState: LuupDialogUiState.OneButtonLayout.OnlyPrimaryButton,
    onPrimaryButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
) = LuupDialog(
    modifier = Modifier.fillMaxWidth(),
    headerImage = null,
    title = uiState.title.value,
    description = {
        uiState.description?.let {
            // Same description handling as the other plain layouts: a null description draws
            // nothing.
            Text(
                text = it.value,
                style = LuupTheme.typography.subheadlineRegular,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }
    },
    optionalButtons = {
        LuupDialogButtonsLayout(
            primaryButtonText = uiState.primaryButtonText.value,
            onPrimaryButtonClick = {
                onPrimaryButtonClick(false, uiState.purposeType)
            },
        )
    },
    generalButtonText = null,
    onGeneralButtonClick = null,
    onDismissRequest = { onDismissRequest(false, uiState.purposeType) },
)

@Composable
@Preview(locale = "ja")
fun TwoButtonDialogLayoutPreview() {
    LuupTheme {
    }
}

@Composable
@Preview(locale = "ja")
fun TwoButtonHeaderImageDialogLayoutPreview() {
    LuupTheme {
    }
}

/**
 * Preview for the caution variant, also rendered under the Japanese locale inside LuupTheme.
 */
@Preview(locale = "ja")
@Composable
fun TwoButtonCautionDialogLayoutPreview() = LuupTheme {
}

/**
 * Two-button dialog with a header image and an optional "do not show again" row. It follows the
 * same header and checkbox rules as the one-button header-image layout. The primary button,
 * general button and dismissal all report the current checkbox value.
 */
@Composable
internal fun TwoButtonHeaderImageLayout(
    uiState: LuupDialogUiState.TwoButtonLayout.HeaderImage,
    onPrimaryButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onGeneralButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
) {
    // State of the "do not show again" checkbox, reported with every button callback
    var isChecked by remember { mutableStateOf(false) }
    // isChecked is read when a callback fires, not when the lambdas are created, because they
    // capture the state-backed delegate. Ticking the box and then tapping primary therefore
    // reports true.
    LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        headerImage = {
            uiState.image.url?.let {
                // Remote image first; a resource image, if also set, follows below it.
                LuupDialogAsyncHeaderImage(imageUrl = it)
            }

            uiState.image.resId?.let {
                // Icon resources are drawn untinted at full width, and other resources go through
                // LuupDialogHeaderImage.
                if (uiState.image.isIconType()) {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        tint = Color.Unspecified,
                    )
                } else {
                    LuupDialogHeaderImage(id = it)
                }
            }
        },
        title = uiState.title.value,
        description = {
            uiState.description?.let {
                // A null description leaves only the optional checkbox row in this slot.
                Text(
                    text = it.value,
                    style = LuupTheme.typography.subheadlineRegular,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                )
            }
            if (uiState.repeatedly) {
                // Shown only when repeatedly is true; otherwise isChecked never leaves false and
                // every callback reports false.
                Spacer(Modifier.size(15.dp))
                // The full-width row acts as a single checkbox target announced with
                // Role.Checkbox.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .toggleable(
                            value = isChecked,
                            role = Role.Checkbox,
                            onValueChange = {
                                isChecked = it
                            },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                ) {
                    // Mirrors isChecked without its own handler, so the row's toggleable receives
                    // the tap.
                    LuupCheckbox(checked = isChecked, onCheckedChange = null)
                    Text(
                        text = stringResource(id = R.string.notification_do_not_show),
                        style = LuupTheme.typography.footnoteBold,
                        color = LuupTheme.colorToken.onBackgroundPrimary
                    )
                }
            }
        },
        optionalButtons = {
            LuupDialogButtonsLayout(
                primaryButtonText = uiState.primaryButtonText.value,
                onPrimaryButtonClick = {
                    onPrimaryButtonClick(isChecked, uiState.purposeType)
                },
            )
        },
        generalButtonText = uiState.generalButtonText.value,
        onGeneralButtonClick = { onGeneralButtonClick(isChecked, uiState.purposeType) },
        onDismissRequest = { onDismissRequest(isChecked, uiState.purposeType) },
    )
}


/**
 * Plain two-button dialog with the primary button in the optional row and the general button
 * below. With no checkbox, every callback passes false with the state's purposeType.
 */
@Composable
internal fun TwoButtonLayout(
    uiState: LuupDialogUiState.TwoButtonLayout.Default,
    onPrimaryButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onGeneralButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
) = LuupDialog(
    modifier = Modifier.fillMaxWidth(),
    headerImage = null,
    title = uiState.title.value,
    description = {
        uiState.description?.let {
            // Skipped when description is null.
            Text(
                text = it.value,
                style = LuupTheme.typography.subheadlineRegular,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }
    },
    optionalButtons = {
        LuupDialogButtonsLayout(
            primaryButtonText = uiState.primaryButtonText.value,
            onPrimaryButtonClick = {
                onPrimaryButtonClick(false, uiState.purposeType)
            },
        )
    },
    generalButtonText = uiState.generalButtonText.value,
    onGeneralButtonClick = { onGeneralButtonClick(false, uiState.purposeType) },
    onDismissRequest = { onDismissRequest(false, uiState.purposeType) },
)

/**
 * Two-button variant for cautionary actions. It differs from TwoButtonLayout only in styling the
 * primary button with the secondary button colors and red accent text. Callbacks always report
 * false.
 */
@Composable
internal fun TwoButtonCautionLayout(
    uiState: LuupDialogUiState.TwoButtonLayout.Caution,
    onPrimaryButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onGeneralButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
) = LuupDialog(
    modifier = Modifier.fillMaxWidth(),
    headerImage = null,
    title = uiState.title.value,
    description = {
        uiState.description?.let {
            // Description is drawn only when present, in the same style as the other layouts.
            Text(
                text = it.value,
                style = LuupTheme.typography.subheadlineRegular,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }
    },
    optionalButtons = {
        LuupDialogButtonsLayout(
            primaryButtonColor = LuupButtonDefaults.buttonColorsSecondary(),
            primaryButtonText = uiState.primaryButtonText.value,
            primaryButtonTextColor = LuupTheme.colorToken.accentRed,
            onPrimaryButtonClick = {
                onPrimaryButtonClick(false, uiState.purposeType)
            },
        )
    },
    generalButtonText = uiState.generalButtonText.value,
    onGeneralButtonClick = { onGeneralButtonClick(false, uiState.purposeType) },
    onDismissRequest = { onDismissRequest(false, uiState.purposeType) },
)

/**
 * Preview of the three-button layout under the Japanese locale.
 */
@Composable
@Preview(locale = "ja")
fun ThreeButtonDialogLayoutPreview() {
    LuupTheme {
    }
}

/**
 * Plain three-button dialog: primary and secondary buttons share the optional row, and the general
 * button sits below. Every callback passes false because there is no checkbox. Each callback
 * carries purposeType so a shared handler can tell which dialog fired.
 */
@Composable
internal fun ThreeButtonLayout(
    uiState: LuupDialogUiState.ThreeButtonLayout.Default,
    onPrimaryButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onSecondaryButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onGeneralButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
) = LuupDialog(
    modifier = Modifier.fillMaxWidth(),
    headerImage = null,
    title = uiState.title.value,
    description = {
        uiState.description?.let {
            // Omitted when description is null.
            Text(
                text = it.value,
                style = LuupTheme.typography.subheadlineRegular,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }
    },
    optionalButtons = {
        LuupDialogButtonsLayout(
            primaryButtonText = uiState.primaryButtonText.value,
            onPrimaryButtonClick = {
                onPrimaryButtonClick(false, uiState.purposeType)
            },
            secondaryButtonText = uiState.secondaryButtonText.value,
            onSecondaryButtonClick = {
                onSecondaryButtonClick(false, uiState.purposeType)
            },
        )
    },
    generalButtonText = uiState.generalButtonText.value,
    onGeneralButtonClick = { onGeneralButtonClick(false, uiState.purposeType) },
    onDismissRequest = { onDismissRequest(false, uiState.purposeType) },
)

/**
 * Preview of the three-button header-image layout under the Japanese locale.
 */
@Composable
@Preview(locale = "ja")
fun ThreeButtonHeaderImageDialogLayoutPreview() {
    LuupTheme {
    }
}


/**
 * Three-button dialog with a header image and an optional "do not show again" row. All four
 * callbacks (primary, secondary, general, dismiss) report the current checkbox value, so any exit
 * from the dialog carries the user's choice.
 */
@Composable
internal fun ThreeButtonHeaderImageLayout(
    uiState: LuupDialogUiState.ThreeButtonLayout.HeaderImage,
    onPrimaryButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onSecondaryButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onGeneralButtonClick: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
    onDismissRequest: (isChecked: Boolean, LuupDialogPurposeType) -> Unit,
) {
    // State of the "do not show again" checkbox, reported with every button callback
    var isChecked by remember { mutableStateOf(false) }
    // As in the other header-image layouts, isChecked persists across recompositions and across
    // new uiState values of this variant until the layout leaves composition.
    LuupDialog(
        modifier = Modifier.fillMaxWidth(),
        headerImage = {
            uiState.image.url?.let {
                // Drawn whenever url is non-null, independently of resId.
                LuupDialogAsyncHeaderImage(imageUrl = it)
            }

            uiState.image.resId?.let {
                // Chooses between an untinted full-width icon and LuupDialogHeaderImage for a
                // local resource.
                if (uiState.image.isIconType()) {
                    // No content description, so the header icon is skipped by accessibility
                    // services; untinted to keep the drawable's colors.
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        tint = Color.Unspecified,
                    )
                } else {
                    // Non-icon local images use the design-system header image.
                    LuupDialogHeaderImage(id = it)
                }
            }
        },
        title = uiState.title.value,
        description = {
            uiState.description?.let {
                // A missing description leaves only the optional checkbox row.
                Text(
                    text = it.value,
                    style = LuupTheme.typography.subheadlineRegular,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                )
            }
            if (uiState.repeatedly) {
                // Separates the description from the checkbox row; drawn only when repeatedly is
                // true.
                Spacer(Modifier.size(15.dp))
                // The row owns the toggle with Role.Checkbox, so tapping either the box or the
                // label flips isChecked.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .toggleable(
                            value = isChecked,
                            role = Role.Checkbox,
                            onValueChange = {
                                isChecked = it
                            },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                ) {
                    // Display-only checkbox driven by isChecked; the row handles input.
                    LuupCheckbox(checked = isChecked, onCheckedChange = null)
                    // The label text comes from the notification_do_not_show string resource,
                    // styled with footnoteBold.
                    Text(
                        text = stringResource(id = R.string.notification_do_not_show),
                        style = LuupTheme.typography.footnoteBold,
                    )
                }
            }
        },
        optionalButtons = {
            LuupDialogButtonsLayout(
                primaryButtonText = uiState.primaryButtonText.value,
                onPrimaryButtonClick = {
                    onPrimaryButtonClick(isChecked, uiState.purposeType)
                },
                secondaryButtonText = uiState.secondaryButtonText.value,
                onSecondaryButtonClick = {
                    onSecondaryButtonClick(isChecked, uiState.purposeType)
                },
            )
        },
        generalButtonText = uiState.generalButtonText.value,
        onGeneralButtonClick = { onGeneralButtonClick(isChecked, uiState.purposeType) },
        onDismissRequest = { onDismissRequest(isChecked, uiState.purposeType) },
    )
}
