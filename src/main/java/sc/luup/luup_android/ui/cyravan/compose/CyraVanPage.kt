/*
 * Renders the age-proof document submission screen in Jetpack Compose as a stateless view.
 * CyraVanPage sets the status bar color and hands every argument to CyraVanContent, which reads
 * CyraVanUiState and calls back to the caller for each user action. Inside a Scaffold, screenState
 * picks the background color, whether the top bar appears and which page body is drawn, and
 * progressState picks a loading indicator or the completion dialog. Separate boolean or nullable
 * error fields each add their own dialog, so more than one dialog can be composed at once.
 * One-shot CyraVanEffect values become callbacks through EffectHandle, and the completion dialog
 * calls onRedirectFinishPage by itself after one second.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupKickboardIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.LiquidApply
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent.DocType
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent.SubmitType
import sc.luup.luup_android.ui.cyravan.compose.CyraVanUiState.ProgressState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout

/**
 * Draws the screen from uiState alone and keeps no state besides the default scaffoldState, so the
 * same uiState always gives the same layout. Overlays (indicators, dialogs) and the page body are
 * siblings in one full-size Box aligned to top center. Each sibling is guarded by its own
 * condition, so several can be present together. effect is handled outside the Scaffold, so it
 * does not depend on which page or dialog is showing.
 */
@Composable
fun CyraVanContent(
    uiState: CyraVanUiState,
    effect: CyraVanEffect?,
    onBackHandler: () -> Unit,
    onClickNavigationIconButton: () -> Unit,
    onClickActionsIconButton: () -> Unit,
    onClickDocTypeButton: (DocType, SubmitType?) -> Unit,
    onClickNotHavePrimaryButton: () -> Unit,
    onClickNotHaveGeneralButton: () -> Unit,
    onRetakeButtonClick: () -> Unit,
    onSubmitButtonClick: () -> Unit,
    onClickLiquidApplyErrorGeneralButton: () -> Unit,
    onClickLiquidCommonErrorGeneralButton: () -> Unit,
    onClickLiquidActivateErrorPrimaryButton: () -> Unit,
    onClickLiquidActivateErrorGeneralButton: () -> Unit,
    onClickLiquidSubmitErrorGeneralButton: () -> Unit,
    onClickUserUpdateAge16ProofErrorGeneralButton: () -> Unit,
    onRedirectFinishPage: () -> Unit,
    onSuccessLiquidApply: (LiquidApply) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // This when has no else branch. Adding a new CyraVanScreenState stops compiling until it gets
    // a background color here and a branch in the content switch below.
    val backgroundColor = when (uiState.screenState) {
        // TopPage takes backgroundSecondary while the other two pages take backgroundPrimary. The
        // top bar container is always backgroundPrimary, so on TopPage the bar and the body use
        // different tokens.
        CyraVanScreenState.TopPage -> LuupTheme.colorToken.backgroundSecondary
        CyraVanScreenState.ConfirmCaptureImagePage -> LuupTheme.colorToken.backgroundPrimary
        CyraVanScreenState.SubmitCompletePage -> LuupTheme.colorToken.backgroundPrimary
    }
    // The topBar slot emits nothing on ConfirmCaptureImagePage, so that page's body starts at the
    // top of the Scaffold and innerPadding carries no top bar height there.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            if (!uiState.screenState.isConfirmCaptureImagePage()) {
                // Shown on TopPage and SubmitCompletePage only. NavigationIcon and Actions each
                // check screenState again and may draw nothing, which leaves their slots empty.
                LuupCenterAlignedTopAppBar(
                    title = {
                        CyraVanPageTitle()
                    },
                    navigationIcon = {
                        NavigationIcon(
                            uiState = uiState,
                            onClickNavigationIconButton = onClickNavigationIconButton,
                        )
                    },
                    actions = {
                        Actions(
                            uiState = uiState,
                            onClickActionsIconButton = onClickActionsIconButton,
                        )
                    },
                    colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = LuupTheme.colorToken.backgroundPrimary,
                    ),
                )
            }
        },
        backgroundColor = backgroundColor,
    ) { innerPadding ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // progressState is a single value, so at most one of these three branches is composed:
            // IN_PROCESS gives a plain spinner, SUBMIT a spinner with the submitting text, and
            // SUBMIT_COMPLETE the auto-closing completion dialog.
            if (uiState.progressState == ProgressState.IN_PROCESS) {
                LuupIndicator()
            }
            if (uiState.progressState == ProgressState.SUBMIT) {
                LuupKickboardIndicator(
                    text = stringResource(R.string.age_proof_submit_body),
                )
            }
            if (uiState.progressState == ProgressState.SUBMIT_COMPLETE) {
                // SubmitComplete starts its own one-second timer and then calls
                // onRedirectFinishPage, so this state leaves the page without user input.
                SubmitComplete(
                    onRedirectFinishPage = onRedirectFinishPage,
                )
            }
            // Cancel and any dismiss request both go to onClickNotHaveGeneralButton, so the caller
            // handles closing this dialog in one place. The OK button supplied through
            // optionalButtons calls onClickNotHavePrimaryButton.
            if (uiState.shouldShowNotHaveDialog) {
                LuupDialog(
                    title = stringResource(R.string.age_proof_not_have_title),
                    description = {
                        CyraVanPageNotHaveMessage()
                    },
                    optionalButtons = {
                        DialogButtons(
                            onClickNotHavePrimaryButton = onClickNotHavePrimaryButton,
                        )
                    },
                    generalButtonText = stringResource(R.string.common_cancel),
                    onGeneralButtonClick = onClickNotHaveGeneralButton,
                    onDismissRequest = onClickNotHaveGeneralButton,
                )
            }

            // Composed only while shouldShowLiquidApplyError is non-null, because the safe call
            // skips the block on null. For a FirebaseFunctionsCommonException, the title and
            // message come from the exception when it carries them. Any other throwable gets the
            // two generic resource strings.
            uiState.shouldShowLiquidApplyError
                ?.let { error: Throwable? ->
                    val (title, message) = when (error) {
                        is FirebaseFunctionsCommonException -> {
                            (error.title ?: stringResource(R.string.common_error_title)) to error.message.orEmpty().ifBlank {
                                // Example: an exception with title = null and message = "  " shows
                                // common_error_title and age_proof_liquid_apply_error_message.
                                // This happens because orEmpty turns a null message into "" and
                                // ifBlank replaces both empty and whitespace-only text.
                                stringResource(R.string.age_proof_liquid_apply_error_message)
                            }
                        }

                        else -> {
                            stringResource(R.string.common_error_title) to stringResource(R.string.age_proof_liquid_apply_error_message)
                        }
                    }
                    // Closing is reported only through the Close button. onDismissRequest is a
                    // no-op lambda, so the dialog stays composed until the caller clears
                    // shouldShowLiquidApplyError.
                    LuupDialog(
                        title = title,
                        description = {
                            DialogContent(message)
                        },
                        generalButtonText = stringResource(R.string.common_close),
                        onGeneralButtonClick = onClickLiquidApplyErrorGeneralButton,
                        onDismissRequest = onDismissLiquidErrorDialog,
                    )
                }
            // This dialog and the two flag-driven dialogs after it take their text from message
            // composables, not from an error object, so they cannot show server-supplied wording.
            if (uiState.shouldShowUserUpdateAge16ProofErrorDialog) {
                LuupDialog(
                    title = stringResource(R.string.common_error_title),
                    description = {
                        CyraVanPageUserUpdateAge16ErrorMessage()
                    },
                    generalButtonText = stringResource(R.string.common_close),
                    onGeneralButtonClick = onClickUserUpdateAge16ProofErrorGeneralButton,
                    onDismissRequest = onDismissMessageDialog,
                )
            }
            if (uiState.shouldShowLiquidCommonErrorDialog) {
                LuupDialog(
                    title = stringResource(R.string.common_error_title),
                    description = {
                        CyraVanPageLiquidCommonErrorMessage()
                    },
                    generalButtonText = stringResource(R.string.common_close),
                    onGeneralButtonClick = onClickLiquidCommonErrorGeneralButton,
                    onDismissRequest = onDismissDialog,
                )
            }
            // This is the only error dialog with a second button. Its primary button calls
            // onClickLiquidActivateErrorPrimaryButton, which is separate from the Close button's
            // onClickLiquidActivateErrorGeneralButton.
            if (uiState.shouldShowLiquidActivateErrorDialog) {
                LuupDialog(
                    title = stringResource(R.string.common_error_title),
                    description = {
                        CyraVanPageLiquidActivateErrorMessage()
                    },
                    optionalButtons = {
                        LiquidErrorDialogButtons(
                            onClickLiquidActivateErrorPrimaryButton = onClickLiquidActivateErrorPrimaryButton,
                        )
                    },
                    generalButtonText = stringResource(R.string.common_close),
                    onGeneralButtonClick = onClickLiquidActivateErrorGeneralButton,
                    onDismissRequest = onDismissLiquidErrorMessageDialog,
                )
            }

            // Uses the same title and message fallback as the apply error above, with
            // age_proof_liquid_submit_error_message as the default text and
            // onClickLiquidSubmitErrorGeneralButton for Close. Both nullable-error dialogs share
            // the onDismissLiquidErrorDialog no-op.
            uiState.shouldShowLiquidSubmitError
                ?.let { error: Throwable? ->
                    val (title, message) = when (error) {
                        is FirebaseFunctionsCommonException -> {
                            (error.title ?: stringResource(R.string.common_error_title)) to error.message.orEmpty().ifBlank {
                                stringResource(R.string.age_proof_liquid_submit_error_message)
                            }
                        }

                        else -> {
                            stringResource(R.string.common_error_title) to stringResource(R.string.age_proof_liquid_submit_error_message)
                        }
                    }
                    LuupDialog(
                        title = title,
                        description = {
                            DialogContent(message)
                        },
                        generalButtonText = stringResource(R.string.common_close),
                        onGeneralButtonClick = onClickLiquidSubmitErrorGeneralButton,
                        onDismissRequest = onDismissLiquidErrorDialog,
                    )
                }

            when (uiState.screenState) {
                CyraVanScreenState.TopPage -> {
                    CyraVanMainContent(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        onClickDocTypeButton = onClickDocTypeButton,
                    )
                }

                CyraVanScreenState.ConfirmCaptureImagePage -> {
                    // A 0.5.dp outlinePrimary hairline sits above the body on both non-top pages.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp),
                        color = LuupTheme.colorToken.outlinePrimary,
                    )
                    // Only this body receives the Scaffold innerPadding. The other two bodies get
                    // just 8.dp horizontal padding.
                    ConfirmCaptureImageContent(
                        modifier = Modifier.padding(innerPadding),
                        cyraVanUiState = uiState,
                        onRetakeButtonClick = onRetakeButtonClick,
                        onSubmitButtonClick = onSubmitButtonClick,
                    )
                }

                CyraVanScreenState.SubmitCompletePage -> {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp),
                        color = LuupTheme.colorToken.outlinePrimary,
                    )
                    // The close button here and the SubmitComplete timer both lead to
                    // onRedirectFinishPage.
                    SubmitCompleteMainContent(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        onClickCloseButton = onRedirectFinishPage,
                    )
                }
            }

            // Registered whenever CyraVanContent is composed, so system back is routed to
            // onBackHandler on every page. The caller decides whether back leaves the screen or
            // returns to an earlier page.
            BackHandler(
                onBack = onBackHandler,
            )
        }
    }

    // When effect is null, EffectHandle leaves the composition and any LaunchedEffect it started
    // is cancelled.
    effect?.let { effect ->
        EffectHandle(
            effect = effect,
            onRedirectFinishPage = onRedirectFinishPage,
            onSuccessLiquidApply = onSuccessLiquidApply,
        )
    }
}

/**
 * Adds the status bar color on top of CyraVanContent and passes every callback through unchanged.
 */
@Composable
fun CyraVanPage(
    uiState: CyraVanUiState,
    effect: CyraVanEffect?,
    onBackHandler: () -> Unit,
    onClickNavigationIconButton: () -> Unit,
    onClickActionsIconButton: () -> Unit,
    onClickDocTypeButton: (DocType, SubmitType?) -> Unit,
    onClickNotHavePrimaryButton: () -> Unit,
    onClickNotHaveGeneralButton: () -> Unit,
    onRetakeButtonClick: () -> Unit,
    onSubmitButtonClick: () -> Unit,
    onClickLiquidApplyErrorGeneralButton: () -> Unit,
    onClickLiquidCommonErrorGeneralButton: () -> Unit,
    onClickLiquidActivateErrorPrimaryButton: () -> Unit,
    onClickLiquidActivateErrorGeneralButton: () -> Unit,
    onClickLiquidSubmitErrorGeneralButton: () -> Unit,
    onClickUserUpdateAge16ProofErrorGeneralButton: () -> Unit,
    onRedirectFinishPage: () -> Unit,
    onSuccessLiquidApply: (LiquidApply) -> Unit,
) {
    // On ConfirmCaptureImagePage the status bar gets backgroundSecondary. On the other pages it
    // gets backgroundPrimary, the same token as the top bar container shown there.
    val backgroundColor = if (uiState.screenState.isConfirmCaptureImagePage()) {
        LuupTheme.colorToken.backgroundSecondary
    } else {
        LuupTheme.colorToken.backgroundPrimary
    }
    val systemUiController: SystemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the color is reapplied whenever
    // screenState changes. darkIcons = true keeps the status bar icons dark on every page.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundColor,
            darkIcons = true,
        )
    }
    CyraVanContent(
        uiState = uiState,
        effect = effect,
        onBackHandler = onBackHandler,
        onClickNavigationIconButton = onClickNavigationIconButton,
        onClickActionsIconButton = onClickActionsIconButton,
        onClickDocTypeButton = onClickDocTypeButton,
        onClickNotHavePrimaryButton = onClickNotHavePrimaryButton,
        onClickNotHaveGeneralButton = onClickNotHaveGeneralButton,
        onRetakeButtonClick = onRetakeButtonClick,
        onSubmitButtonClick = onSubmitButtonClick,
        onClickLiquidApplyErrorGeneralButton = onClickLiquidApplyErrorGeneralButton,
        onClickLiquidCommonErrorGeneralButton = onClickLiquidCommonErrorGeneralButton,
        onClickLiquidActivateErrorPrimaryButton = onClickLiquidActivateErrorPrimaryButton,
        onClickLiquidActivateErrorGeneralButton = onClickLiquidActivateErrorGeneralButton,
        onClickLiquidSubmitErrorGeneralButton = onClickLiquidSubmitErrorGeneralButton,
        onClickUserUpdateAge16ProofErrorGeneralButton = onClickUserUpdateAge16ProofErrorGeneralButton,
        onRedirectFinishPage = onRedirectFinishPage,
        onSuccessLiquidApply = onSuccessLiquidApply,
    )
}

/**
 * IDE preview of the top page sample, rendered with Japanese string resources.
 */
@Composable
@Preview(locale = "ja")
fun CyraVanContentTopPagePreview() {
    Surface {
        CyraVanContentTopPageSample.invoke()
    }
}

/**
 * IDE preview of CyraVanContentPreviewPageSample, also rendered with the ja locale.
 */
@Preview(locale = "ja")
@Composable
fun CyraVanContentPreviewPagePreview() {
    Surface {
        CyraVanContentPreviewPageSample.invoke()
    }
}

/**
 * Top page body: a scrolling list of document choices under three headings, each row reporting a
 * DocType and SubmitType pair through onClickDocTypeButton. The three photo documents send
 * SubmitType.PHOTO, and the card under age_proof_ic_read_label sends PUBLIC_CERTIFICATION. The
 * not-have row sends DocType.NOT_HAVE with a null SubmitType, so the handler must accept null.
 */
@Composable
fun CyraVanMainContent(
    modifier: Modifier = Modifier,
    onClickDocTypeButton: (DocType, SubmitType?) -> Unit,
) {
    // The caller's modifier is applied to this Column and again to each heading and row, so any
    // padding it carries stacks. With the 8.dp horizontal padding from CyraVanContent, headings
    // and rows sit 16.dp from each side.
    Column(
        modifier = modifier.verticalScroll(state = rememberScrollState()).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.age_proof_description_label),
            modifier = modifier.padding(top = 40.dp).fillMaxWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Start,
            style = LuupTheme.typography.subheadlineRegular,
        )

        // The three section headings share one hand-set style (14.09.sp, bold, -0.03.sp letter
        // spacing) that is not taken from LuupTheme.typography, unlike the description text above.
        // Keep the three in step when changing it.
        Text(
            text = stringResource(R.string.age_proof_photo_label),
            modifier = modifier.padding(top = 24.dp).fillMaxWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            fontSize = 14.09.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.03).sp,
            textAlign = TextAlign.Start,
        )
        // Spacing is 16.dp between a heading and its first row, 10.dp between rows in a group, and
        // 24.dp after the last row.
        Spacer(Modifier.size(16.dp))
        DocTypeItem(
            modifier = modifier,
            onClick = {
                onClickDocTypeButton.invoke(
                    DocType.DRIVERS_LICENSE,
                    SubmitType.PHOTO,
                )
            },
            imageResource = R.drawable.ic_drivers_license_card,
            labelResource = R.string.age_proof_drivers_license_label,
        )
        Spacer(Modifier.size(10.dp))
        DocTypeItem(
            modifier = modifier,
            onClick = {
                onClickDocTypeButton.invoke(
                    DocType.PASSPORT,
                    SubmitType.PHOTO,
                )
            },
            imageResource = R.drawable.ic_passport_card,
            labelResource = R.string.age_proof_passport_label,
        )
        Spacer(Modifier.size(10.dp))
        DocTypeItem(
            modifier = modifier,
            onClick = {
                onClickDocTypeButton.invoke(
                    DocType.RESIDENCE_CARD,
                    SubmitType.PHOTO,
                )
            },
            imageResource = R.drawable.ic_residence_card,
            labelResource = R.string.age_proof_residence_card_label,
        )

        Text(
            text = stringResource(R.string.age_proof_ic_read_label),
            modifier = modifier.padding(top = 24.dp).fillMaxWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            fontSize = 14.09.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.03).sp,
            textAlign = TextAlign.Start,
        )
        Spacer(Modifier.size(16.dp))
        DocTypeItem(
            modifier = modifier,
            onClick = {
                onClickDocTypeButton.invoke(
                    DocType.MY_NUMBER_CARD,
                    SubmitType.PUBLIC_CERTIFICATION,
                )
            },
            imageResource = R.drawable.ic_my_number_card,
            labelResource = R.string.age_proof_my_number_card_label,
        )

        Text(
            text = stringResource(R.string.age_proof_other_label),
            modifier = modifier.padding(top = 24.dp).fillMaxWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            fontSize = 14.09.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.03).sp,
            textAlign = TextAlign.Start,
        )
        Spacer(Modifier.size(16.dp))
        // imageResource = null gives a text-only row whose label starts 16.dp in instead of 10.dp.
        DocTypeItem(
            modifier = modifier,
            onClick = {
                onClickDocTypeButton.invoke(
                    DocType.NOT_HAVE,
                    null,
                )
            },
            imageResource = null,
            labelResource = R.string.age_proof_not_have_label,
        )
        Spacer(Modifier.size(24.dp))
    }
}

/**
 * One tappable outlined card, 56.dp high, with an optional document image, a label, and a chevron
 * pinned to the right end. The clickable modifier sits on the Card itself, so the whole card is
 * the click target.
 */
@Composable
private fun DocTypeItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @DrawableRes imageResource: Int? = null,
    @StringRes labelResource: Int,
) {
    Card(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .clickable(
                onClick = onClick,
            ),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(width = 1.dp, color = LuupTheme.colorToken.outlinePrimary),
        elevation = 0.dp,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The image's 11.dp top and bottom padding plus its 34.dp height add up to 56.dp,
                // the card height. Its 16.dp start padding matches the text-only row's start, so
                // the label after an image needs only 10.dp.
                imageResource?.let { resId: Int ->
                    Image(
                        painter = painterResource(id = resId),
                        modifier = modifier
                            .padding(start = 16.dp, top = 11.dp, bottom = 11.dp)
                            .size(width = 54.54.dp, height = 34.dp),
                        contentDescription = null,
                    )
                }
                // With no image, the 16.dp start padding lines the text up with where images begin
                // in other rows. After an image, the padding is 10.dp.
                Text(
                    modifier = modifier
                        .padding(
                            start = if (imageResource == null) {
                                16.dp
                            } else {
                                10.dp
                            },
                        ),
                    text = stringResource(labelResource),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    textAlign = TextAlign.Start,
                    style = LuupTheme.typography.subheadlineRegular,
                )
            }
            // The chevron is a sibling of the Row inside the Box and is aligned CenterEnd on its
            // own, without the caller modifier. It takes 16.dp end padding, then 1.dp on every
            // side, then a 16x16 size, giving a 34x18 dp footprint.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .padding(1.dp)
                    .width(width = 16.dp)
                    .height(height = 16.dp),
                painter = painterResource(id = DesignSystemR.drawable.ic_global_chevron_right),
                contentDescription = null,
                tint = LuupTheme.colorToken.onBackgroundTertiary,
            )
        }
    }
}

/**
 * Turns a one-shot CyraVanEffect into a caller callback. LaunchedEffect is keyed on the effect, so
 * it runs once per distinct value. Passing an equal effect again does not call back a second time
 * unless effect was null in between. Effect types other than the two checked here do nothing.
 */
@Composable
private fun EffectHandle(
    effect: CyraVanEffect,
    onRedirectFinishPage: () -> Unit,
    onSuccessLiquidApply: (LiquidApply) -> Unit,
) {
    LaunchedEffect(key1 = effect) {
        val self = effect
        if (self is CyraVanEffect.RedirectFinishPage) {
            onRedirectFinishPage()
        } else if (self is CyraVanEffect.SuccessLiquidApply) {
            // SuccessLiquidApply carries the LiquidApply value that is handed to
            // onSuccessLiquidApply.
            onSuccessLiquidApply(self.value)
        }
    }
}

/**
 * Completion overlay shown while progressState is SUBMIT_COMPLETE. Back press and outside taps
 * cannot close it, and its onDismissRequest does nothing. It goes away only when the state changes
 * or the redirect fires.
 */
@Composable
private fun SubmitComplete(
    onRedirectFinishPage: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequestNoOp,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        CyraVanPageSubmitCompleteContent()
    }

    // Keep the completion dialog visible for a moment before leaving the page
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts once each time this composable enters composition. If
        // progressState changes within the second, the coroutine is cancelled and
        // onRedirectFinishPage is not called from here.
        delay(timeMillis = 1_000L)
        onRedirectFinishPage()
    }
}

/**
 * Back arrow on TopPage only. On SubmitCompletePage the bar shows no navigation icon, so that page
 * is left through its close button, the back handler or the completion timer.
 */
@Composable
private fun NavigationIcon(
    uiState: CyraVanUiState,
    onClickNavigationIconButton: () -> Unit,
) {
    if (uiState.screenState == CyraVanScreenState.TopPage) {
        IconButton(
            onClick = { onClickNavigationIconButton() },
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = null,
                )
            },
        )
    }
}

/**
 * Declared on RowScope to match the top bar's actions slot. It shows a check button only while
 * screenState is ConfirmCaptureImagePage.
 */
@Composable
private fun RowScope.Actions(
    uiState: CyraVanUiState,
    onClickActionsIconButton: () -> Unit,
) {
    if (uiState.screenState == CyraVanScreenState.ConfirmCaptureImagePage) {
        IconButton(
            onClick = { onClickActionsIconButton() },
            content = {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                )
            },
        )
    }
}

/**
 * The ColumnScope receivers on these helpers match LuupDialog's description and optionalButtons
 * slots, which call them.
 */
@Composable
private fun ColumnScope.DialogContent(
    message: String,
) {
    Text(text = message)
}

@Composable
private fun ColumnScope.DialogButtons(
    onClickNotHavePrimaryButton: () -> Unit,
) {
    // Adds only an OK primary button. The cancel button comes from generalButtonText on the
    // calling LuupDialog.
    LuupDialogButtonsLayout(
        primaryButtonText = stringResource(id = R.string.common_ok),
        onPrimaryButtonClick = onClickNotHavePrimaryButton,
    )
}

@Composable
private fun ColumnScope.LiquidErrorDialogButtons(
    onClickLiquidActivateErrorPrimaryButton: () -> Unit,
) {
    LuupDialogButtonsLayout(
        primaryButtonText = stringResource(id = R.string.age_proof_liquid_activate_error_primary_button_text),
        onPrimaryButtonClick = onClickLiquidActivateErrorPrimaryButton,
    )
}

/**
 * These five no-op lambdas serve as onDismissRequest handlers, and none of them reports to the
 * caller. A dialog that uses one goes away only after a button callback leads the caller to change
 * the state that shows it.
 */
private val onDismissDialog: () -> Unit = { }

private val onDismissRequestNoOp: () -> Unit = { }

private val onDismissLiquidErrorDialog: () -> Unit = { }

private val onDismissLiquidErrorMessageDialog: () -> Unit = { }

private val onDismissMessageDialog: () -> Unit = { }
