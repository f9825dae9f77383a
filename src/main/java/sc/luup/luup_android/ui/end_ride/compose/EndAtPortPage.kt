/*
 * Shows the end-ride screen for returning a vehicle at a port: a title, a device image, a list of
 * return steps, and two buttons for reporting a problem or taking the end-of-ride photo.
 * EndAtPortPage collects uiState and the dialog effect from EndAtPortViewModel and passes them,
 * with callbacks, to the stateless EndAtPortContent. Either button starts model.lockingCheck with
 * a LockingCheckType and an analytics button type. A LaunchedEffect then reads
 * lockingCheckCompleted to navigate to the camera or the trouble report, and calls onLeavePage
 * afterwards. The previews render the content with a cycle and a kickboard state.
 */
package sc.luup.luup_android.ui.end_ride.compose

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.analytics.ShowDialogLockErrorEvent
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.common.compose.DebugFloatingButton
import sc.luup.luup_android.ui.common.compose.DialogContent
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import sc.luup.luup_android.ui.common.compose.topbar.LuupTopBarLayout
import sc.luup.luup_android.ui.end_ride.EndRideRoute

@Composable
fun EndAtPortPage(
    navController: NavController,
    onReportPageNavigate: () -> Unit,
    model: EndAtPortViewModel = hiltViewModel(),
) {
    // The safe cast gives null when the context is not an Activity, so every activity?.finish()
    // below then does nothing and the page stays open.
    val activity = LocalContext.current as? Activity
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // and effect stop updating while the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    val effect by model.effect.collectAsStateWithLifecycle()

    // Navigate to the next step once the locking check has finished
    LaunchedEffect(state.lockingCheckCompleted) {
        // The effect also runs on first composition and restarts only when lockingCheckCompleted
        // changes. lockingCheckDone is read at that moment, and while it is false the effect
        // neither navigates nor calls onLeavePage.
        if (!state.lockingCheckDone) return@LaunchedEffect
        // Any value other than EndRide or Report falls into the empty else branch. onLeavePage
        // still runs after it, as long as lockingCheckDone was true.
        when (state.lockingCheckCompleted) {
            LockingCheckType.EndRide -> {
                navController.navigate(EndRideRoute.EndRideCamera.route)
            }
            LockingCheckType.Report -> {
                navController.navigate(EndRideRoute.ReportTrouble.route)
                // The route is pushed before the caller's callback runs, so the caller sees the
                // report navigation already started.
                onReportPageNavigate()
            }
            else -> {}
        }
        // Runs after every branch, including the empty one, once a finished check has been handled
        // here.
        model.onLeavePage()
    }

    // Every user action is forwarded as a lambda, so EndAtPortContent holds no view model
    // reference and the previews can render it with empty callbacks.
    EndAtPortContent(
        state = state,
        effect = effect,
        onPrevButtonClick = {
            model.onLeavePage()
            activity?.finish()
        },
        onTakeAPictureClick = {
            model.lockingCheck(
                LockingCheckType.EndRide,
                ShowDialogLockErrorEvent.ButtonType.TakeFinishRideimage,
            )
        },
        onReportProblemClick = {
            model.lockingCheck(
                LockingCheckType.Report,
                ShowDialogLockErrorEvent.ButtonType.ReportRideissue,
            )
        },
        onDebugForceLockClick = { model.onDebugForceLockClick() },
        onErrorDialogCloseClick = {
            if (effect.dialogEffect.imageUrl == null) {
                // An error dialog without an image URL ends the page like the back button does. A
                // dialog with an image only hides itself and leaves the page open. effect is read
                // through the delegated state when the close button is clicked, not when the
                // lambda was created.
                model.onLeavePage()
                activity?.finish()
            } else {
                model.hideErrorDialog()
            }
        },
    )
}

/**
 * Stateless layout of the page. It places a scrollable body weighted to the free height above a
 * fixed ButtonSection inside a Scaffold with a top bar, then draws DialogContent after the
 * Scaffold.
 */
@Composable
private fun EndAtPortContent(
    state: EndAtPortPageUiState,
    effect: DialogContentEffect,
    onPrevButtonClick: () -> Unit,
    onTakeAPictureClick: () -> Unit,
    onReportProblemClick: () -> Unit,
    onDebugForceLockClick: () -> Unit,
    onErrorDialogCloseClick: () -> Unit,
    backgroundColor: Color = LuupTheme.colorToken.backgroundPrimary,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupTopBarLayout(
                LaunchedFrom.Main,
                null,
                onPrevButtonClick,
            ) {}
        },
        floatingActionButton = {
            // Debug-only force lock, shown for cycles outside product builds
            if (!Constants.isProductBuild() && state.isCycle) {
                // The negative y offset moves the button 150dp up from the Scaffold's usual
                // floating button position.
                DebugFloatingButton(
                    Modifier
                        .size(44.dp)
                        .offset(y = (-150).dp),
                    onDebugForceLockClick,
                ) {
                    // A fixed debug label, so it is not read from string resources.
                    Text(text = "Lock")
                }
            }
        },
        backgroundColor = backgroundColor,
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this Box all height left after ButtonSection is measured. The
            // buttons therefore stay at the bottom and only the inner Column scrolls.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.size(32.dp))
                    Text(
                        text = stringResource(R.string.end_ride_title),
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.title3Bold,
                    )
                    // The extra spacer and image appear only when deviceCategory is non-null. With
                    // a null category the title is followed directly by the procedure card.
                    state.deviceCategory?.let {
                        Spacer(modifier = Modifier.size(69.dp))
                        Image(
                            painter = painterResource(id = state.imageResId),
                            contentDescription = "End Ride Image",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(178.dp),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    Spacer(modifier = Modifier.size(32.dp))
                    ReturnProcedureContent(state = state)
                    Spacer(modifier = Modifier.size(32.dp))
                }

                // Declared after the scrolling Column, so it is drawn on top of it. It fades the
                // last 24dp of scrolled content from transparent into backgroundContainerPrimary
                // just above the buttons.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    LuupTheme.colorToken.backgroundContainerPrimary,
                                ),
                            ),
                        ),
                )
            }
            ButtonSection(
                modifier = Modifier,
                onTakeAPictureClick = onTakeAPictureClick,
                onReportProblemClick = onReportProblemClick,
            )
        }
    }

    // Placed outside the Scaffold as a sibling. Whether a dialog shows, and what it holds, depends
    // entirely on effect, and closing it calls onErrorDialogCloseClick.
    DialogContent(
        effect,
        onErrorDialogCloseClick,
    )
}

/**
 * Preview with the Japanese locale and a cycle category. Every other EndAtPortPageUiState field
 * keeps its default value.
 */
@Composable
@Preview(name = "EndAtPortContent CYCLE", locale = "ja")
fun EndAtPortContentCyclePreview() {
    LuupTheme {
        EndAtPortContent(
            state = EndAtPortPageUiState(
                deviceCategory = Device.DeviceType.DeviceCategory.CYCLE,
            ),
            effect = DialogContentEffect(),
            onPrevButtonClick = {},
            onTakeAPictureClick = {},
            onReportProblemClick = {},
            onDebugForceLockClick = {},
            onErrorDialogCloseClick = {},
        )
    }
}

/**
 * Same preview as the cycle one, with the kickboard category, so the two-step procedure variant
 * can be compared.
 */
@Composable
@Preview(name = "EndAtPortContent KICKBOARD", locale = "ja")
fun EndAtPortContentKickBoardPreview() {
    LuupTheme {
        EndAtPortContent(
            state = EndAtPortPageUiState(
                deviceCategory = Device.DeviceType.DeviceCategory.KICKBOARD,
            ),
            effect = DialogContentEffect(),
            onPrevButtonClick = {},
            onTakeAPictureClick = {},
            onReportProblemClick = {},
            onDebugForceLockClick = {},
            onErrorDialogCloseClick = {},
        )
    }
}

/**
 * Bordered card listing the return steps under a heading. The step count and the second step's
 * text depend on state.isCycle.
 */
@Composable
private fun ReturnProcedureContent(
    state: EndAtPortPageUiState,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = LuupTheme.colorToken.outlinePrimary,
                shape = RoundedCornerShape(10.dp),
            ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = LuupTheme.colorToken.backgroundPrimary,
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.end_ride_procedure),
                modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.calloutBold,
            )
            ReturnProcedureDescriptionItem(
                number = R.string.end_at_port_number_one,
                description = R.string.thank_you_list_label,
            )

            // The second step's wording differs between cycle and non-cycle devices, while its
            // number label stays the same.
            ReturnProcedureDescriptionItem(
                number = R.string.end_at_port_number_two,
                description = if (state.isCycle) {
                    R.string.thank_you_list2_cycle_label
                } else {
                    R.string.thank_you_list2_kickboard_label
                },
            )

            // Only cycles get a third step, so a cycle shows three rows and any other device shows
            // two.
            if (state.isCycle) {
                ReturnProcedureDescriptionItem(
                    number = R.string.end_at_port_number_three,
                    description = R.string.thank_you_list3_label,
                )
            }
            Spacer(modifier = Modifier.size(14.dp))
        }
    }
}

/**
 * One numbered row with two string resources, the number label followed 8dp later by the
 * description. Top alignment keeps the number on the description's first line when the description
 * wraps.
 */
@Composable
private fun ReturnProcedureDescriptionItem(
    @StringRes number: Int,
    @StringRes description: Int,
) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(number),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineRegular,
        )
        Text(
            text = stringResource(description),
            modifier = Modifier.padding(start = 8.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineRegular,
        )
    }
}

/**
 * Fixed bottom panel holding two full-width large buttons: report a problem (secondary colors)
 * above, take the end-ride picture (primary colors) below. Its own backgroundPrimary fill sits
 * under the gradient edge of the scroll area.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    onTakeAPictureClick: () -> Unit,
    onReportProblemClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(LuupTheme.colorToken.backgroundPrimary)
            .padding(top = 16.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The report button is listed first, so it sits above the primary photo button in the
        // column.
        ThrottledLuupButton(
            onClick = onReportProblemClick,
            modifier = Modifier.fillMaxWidth(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsSecondary(),
        ) {
            Text(text = stringResource(R.string.home_report_a_problem))
        }
        Spacer(modifier = Modifier.size(16.dp))
        ThrottledLuupButton(
            onClick = onTakeAPictureClick,
            modifier = Modifier.fillMaxWidth(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
        ) {
            Text(text = stringResource(R.string.end_ride_take_picture))
        }
        // Trailing 16dp gap that keeps the lower button off the bottom edge, which
        // navigationBarsPadding in the parent Column sets above the system bar.
        Spacer(modifier = Modifier.size(16.dp))
    }
}
