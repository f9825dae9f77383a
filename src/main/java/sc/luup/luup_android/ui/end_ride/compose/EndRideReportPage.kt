/*
 * Builds the end-of-ride report screen: a scrollable page of main categories, each a card of
 * checkable subcategory rows, followed by a comment field, a report button and an error dialog
 * layered on top. EndRideReportPage connects a Hilt view model to the stateless
 * EndRideReportContent. It passes uiState as is and collects the effect flow with lifecycle
 * awareness. Checkbox taps and text edits go to the view model, while report, back and
 * dialog-close events go to the caller. Selection is one Int of bit flags: each subcategory row
 * gets a flat index, and the row shows as checked when that bit is set in selectedFlags.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCheckbox
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.EndRideReportCategory
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.common.compose.DialogContent
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import sc.luup.luup_android.ui.common.compose.enableClearFocusOnTap
import sc.luup.luup_android.ui.common.compose.topbar.LuupTopBarLayout
import sc.luup.luup_android.util.BitFlagUtil

/**
 * One selectable row per subcategory. Both the row click and the checkbox call onCheckedChange
 * with the same index. The callback gets the index, not a new checked value, so the receiver
 * decides how the flag changes.
 */
@Composable
private fun CheckBoxItem(
    checked: Boolean,
    index: Int,
    text: String,
    onCheckedChange: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = checked,
                onClick = { onCheckedChange(index) },
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) lets the label take all the width the checkbox leaves, which keeps the
        // checkbox pinned to the end of the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp)
                .padding(vertical = 12.dp),
            style = LuupTheme.typography.calloutBold,
            color = LuupTheme.colorToken.onBackgroundPrimary,
        )

        // Sends the same index as the row click, so tapping the box or the label has the same
        // effect.
        LuupCheckbox(
            modifier = Modifier.padding(end = 8.dp),
            checked = checked,
            onCheckedChange = {
                onCheckedChange(index)
            },
        )
    }
}

/**
 * Stateless page body: everything shown comes from uiState and effect, and every user action
 * leaves through a callback. The defaults for backgroundColor and scaffoldState mean callers only
 * need to pass data and handlers.
 */
@Composable
fun EndRideReportContent(
    uiState: EndRideReportPageUiState,
    effect: DialogContentEffect,
    onPrevButtonClick: () -> Unit,
    onReportAndReturnClick: () -> Unit,
    onCheckedChange: (Int) -> Unit,
    onInputTextChange: (String) -> Unit,
    onErrorDialogCloseClick: (Boolean) -> Unit,
    backgroundColor: Color = LuupTheme.colorToken.backgroundPrimary,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // isSystemInDarkTheme is composable, so it and the colour are read here; the SideEffect block
    // itself is not a composable context.
    val systemUiController = rememberSystemUiController()
    val backgroundPrimaryColor = LuupTheme.colorToken.backgroundPrimary
    val useDarkIcons = !isSystemInDarkTheme()
    // SideEffect runs after every successful recomposition, so the status bar keeps the primary
    // background colour. It uses dark icons in light theme and light icons in dark theme.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundPrimaryColor,
            darkIcons = useDarkIcons,
        )
    }
    // The keyboard controller can be null, hence the safe calls. Back navigation and checkbox taps
    // hide the keyboard and clear focus so the comment field does not stay active.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
        topBar = {
            LuupTopBarLayout(
                launchedFrom = LaunchedFrom.Main,
                titleResId = R.string.end_ride_report_title,
                onNavigationIconClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onPrevButtonClick()
                },
            ) {
                // No action for this top bar callback
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(LuupTheme.colorToken.backgroundSecondary),
            contentAlignment = Alignment.TopStart,
        ) {
            // imePadding and navigationBarsPadding come before verticalScroll, so the scroll
            // viewport shrinks above the keyboard and navigation bar and the comment field can
            // still be scrolled into view.
            Column(
                modifier = Modifier
                    .imePadding()
                    .navigationBarsPadding()
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(LuupTheme.colorToken.backgroundSecondary)
                    .enableClearFocusOnTap(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.size(24.dp))
                Text(
                    text = stringResource(R.string.end_ride_report_main_category_title),
                    modifier = Modifier.padding(horizontal = 18.dp),
                    style = LuupTheme.typography.title3Bold,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                )

                // Wraps the caller's handler so the keyboard is hidden and focus cleared before
                // the flag change is forwarded.
                ReportCategoryContent(
                    uiState = uiState,
                    onCheckedChange = { index ->
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onCheckedChange(index)
                    },
                )

                Spacer(modifier = Modifier.size(32.dp))
                ReportTextContent(uiState) { onInputTextChange(it) }

                Spacer(modifier = Modifier.size(30.dp))
                // Whether the report button is enabled is decided entirely in
                // uiState.canClickReportButton; this screen does no validation of its own.
                ReportButtonContent(
                    enabled = uiState.canClickReportButton,
                    onReportAndReturnClick = onReportAndReturnClick,
                )
                Spacer(modifier = Modifier.size(30.dp))
            }

            // DialogContent is the last child of the Box, so it draws over the scrolling column.
            // On close it forwards shouldResetMap from the effect captured in this composition.
            DialogContent(
                effect = effect,
                onErrorDialogCloseClick = {
                    onErrorDialogCloseClick(effect.dialogEffect.shouldResetMap)
                },
            )
        }
    }
}

/**
 * Route-level entry. The system back gesture calls the same onPrevButtonClick as the top bar icon,
 * but this path does not hide the keyboard or clear focus first.
 */
@Composable
fun EndRideReportPage(
    viewModel: EndRideReportViewModel = hiltViewModel(),
    onReportAndReturnClick: () -> Unit,
    onErrorDialogCloseClick: (Boolean) -> Unit,
    onPrevButtonClick: () -> Unit,
) {
    BackHandler {
        onPrevButtonClick()
    }
    // collectAsStateWithLifecycle without an initial value requires effect to be a StateFlow.
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val effect by viewModel.effect.collectAsStateWithLifecycle()
    // For dialog close, the view model hides the dialog first, and only then is the caller told
    // whether the map should be reset.
    EndRideReportContent(
        uiState = viewModel.uiState,
        effect = effect,
        onPrevButtonClick = onPrevButtonClick,
        onReportAndReturnClick = onReportAndReturnClick,
        onCheckedChange = viewModel::updateSelectedFlags,
        onInputTextChange = viewModel::updateComment,
        onErrorDialogCloseClick = {
            viewModel.hideErrorDialog()
            onErrorDialogCloseClick(it)
        },
    )
}

/**
 * Report button plus the apology note below it. ThrottledLuupButton is used for the report action,
 * and enabled only mirrors the value passed in.
 */
@Composable
private fun ReportButtonContent(
    enabled: Boolean,
    onReportAndReturnClick: () -> Unit,
) {
    ThrottledLuupButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        onClick = onReportAndReturnClick,
        enabled = enabled,
        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
        colors = LuupButtonDefaults.buttonColorsPrimary(),
    ) {
        Text(
            text = stringResource(R.string.end_ride_report_title),
        )
    }
    // The 30 dp gap here, plus the 30 dp spacers around this call in EndRideReportContent, set the
    // spacing around the button and note.
    Spacer(modifier = Modifier.size(30.dp))
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(R.string.end_ride_report_apology),
        style = LuupTheme.typography.caption1Regular,
        color = LuupTheme.colorToken.onBackgroundSecondary,
    )
}

/**
 * One header and one card per main category. Indices are walked explicitly, and getOrNull skips a
 * missing entry instead of throwing.
 */
@Composable
fun ReportCategoryContent(
    uiState: EndRideReportPageUiState,
    onCheckedChange: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        (0 until uiState.reportCategories.size).forEach { mainCategoryIndex ->
            val reportCategory = uiState.reportCategories.getOrNull(mainCategoryIndex)
                ?: return@forEach
            Spacer(modifier = Modifier.size(32.dp))
            Text(
                modifier = Modifier.padding(horizontal = 18.dp),
                text = reportCategory.label,
                style = LuupTheme.typography.headline,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = LuupTheme.colorToken.backgroundPrimary,
                elevation = 0.dp,
            ) {
                // Every card after the first starts with a full-width divider. Inside the card,
                // ReportSubCategoryContent also draws an inset divider above each row.
                if (mainCategoryIndex > 0) {
                    Divider(
                        thickness = 0.5.dp,
                        color = LuupTheme.colorToken.outlinePrimary,
                    )
                }
                // offsetIndex is the flat index of this category's subcategory 0. Adding a row's
                // own position to it gives that row's bit in selectedFlags.
                ReportSubCategoryContent(
                    offsetIndex = uiState.reportCategories.getFlattenIndex(
                        mainCategoryIndex = mainCategoryIndex,
                        subCategoryIndex = 0,
                    ),
                    selectedFlags = uiState.selectedFlags,
                    reportCategory = reportCategory,
                    onCheckedChange = onCheckedChange,
                )
            }
        }
    }
}

/**
 * Lists a category's subcategories as checkbox rows. Each row's bit index is its position plus
 * offsetIndex, and checked state is read from selectedFlags through BitFlagUtil.isBitSet.
 */
@Composable
fun ReportSubCategoryContent(
    offsetIndex: Int,
    selectedFlags: Int,
    reportCategory: EndRideReportCategory,
    onCheckedChange: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(LuupTheme.colorToken.backgroundPrimary)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        (0 until reportCategory.subCategories.size).forEach { subCategoryIndex ->
            reportCategory.subCategories.getOrNull(subCategoryIndex)?.let { endRideReportSubCategory ->
                Divider(
                    modifier = Modifier.padding(start = 20.dp),
                    thickness = 0.5.dp,
                    color = LuupTheme.colorToken.outlinePrimary,
                )
                // For example, with offsetIndex 3, the third row (subCategoryIndex 2) uses index
                // 5. That index is both checked against the flags and sent back on tap.
                val index = subCategoryIndex + offsetIndex
                CheckBoxItem(
                    checked = BitFlagUtil.isBitSet(selectedFlags, index),
                    index = index,
                    text = endRideReportSubCategory.label,
                    onCheckedChange = onCheckedChange,
                )
            }
        }
    }
}

/**
 * Comment section: a title and a multi-line text field. The field's value and error state come
 * only from uiState, so typed text shows only after the view model updates comment.
 */
@Composable
private fun ReportTextContent(
    uiState: EndRideReportPageUiState,
    onTextFieldChange: (String) -> Unit,
) {
    Text(
        modifier = Modifier.padding(horizontal = 18.dp),
        text = stringResource(R.string.end_ride_report_comment_title),
        style = LuupTheme.typography.title3Bold,
        color = LuupTheme.colorToken.onBackgroundPrimary,
    )
    Spacer(modifier = Modifier.size(12.dp))
    // minLines = 4 keeps the field at least four lines tall. The error message appears only while
    // uiState.showCommentError is true.
    LuupOutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        value = uiState.comment,
        onValueChange = onTextFieldChange,
        minLines = 4,
        placeholder = stringResource(R.string.end_ride_report_comment_hint),
        isError = uiState.showCommentError,
        errorString = stringResource(R.string.end_ride_report_comment_error),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
        ),
    )
}
