/*
 * Renders a helmet-selfie guidance flow in Jetpack Compose. BottomSheet stacks the selfie camera,
 * a message row with a loading flag, and a modal sheet that is shown while viewModel.state.current
 * is non-null. Inside that sheet, Screen reads the current BottomSheetType and passes it with a
 * CameraStatus through Body to ContentDetails. ContentDetails builds a card from the type's title,
 * icon, description and precaution string array, then ends with footer.Sheet, an OK button wired
 * to cameraStatus.onConfirm. A back press and a sheet dismissal both go to
 * onBottomSheetDismissRequest, and the companion's stateless instances let static composables call
 * member composables such as Sheet.
 */
package app.helmet

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.camera.CameraActions
import app.camera.CameraMode
import app.camera.CameraScreen
import app.camera.CameraViewModel
import app.camera.CaptureFlow
import app.designsystem.LocalDesignColors
import app.designsystem.LocalDesignTypography
import app.designsystem.StatusBarBackground
import app.graphics.ModalBottomSheetHost
import app.resources.IconPainterProvider
import app.shared.AppUtils
import app.systemui.rememberSystemBarController
import app.theme.AppTheme
import app.theme.BackPressHandler
import app.ui.buttons.ButtonStyles
import app.ui.components3.ButtonComposables
import app.ui.components3.ContainerNode
import app.ui.insets.bottomInsetPadding
import app.ui.shapes.RoundedShapes
import app.ui.text.TitleText
import app.util2.AppHelpers
import guidance.HelmetSelfieViewModel

class ScreenContent {

    /**
     * Draws nothing when viewModel.state.current is null: the Elvis return at the type lookup
     * happens after the back handler and the status-bar effect are set up, but before the Surface
     * is emitted, because Body needs a non-null BottomSheetType.
     */
    @Composable
    fun Screen(modifier: Modifier = Modifier, viewModel: HelmetSelfieViewModel = hiltViewModel()) {

        // A back press goes to the same onBottomSheetDismissRequest that BottomSheet passes to
        // ModalBottomSheetHost, so both ways of closing the sheet share one handler.
        BackPressHandler(onBack = { viewModel.state.onBottomSheetDismissRequest() })

        val systemBarController = rememberSystemBarController()
        val statusBarColor = StatusBarBackground
        // SideEffect runs after every successful recomposition, so the captured status-bar colour
        // is applied again each time Screen recomposes, not only once.
        SideEffect {
            systemBarController.setStatusBarColor(statusBarColor)
        }

        val type = viewModel.state.current.value ?: return

        Surface {
            // A new CameraStatus is built from the view model on every recomposition of this
            // block, and its onConfirm later becomes the OK button's click handler.
            Body(modifier, type, CameraStatus(viewModel))
        }

    }

    /**
     * ScreenContent holds no fields, so these instances are interchangeable. ContentDetails uses
     * footer, and BottomSheet uses screen, to reach member composables from static code.
     */
    companion object {

        @JvmField
        val screen = ScreenContent()

        @JvmField
        val host = ScreenContent()

        @JvmField
        val footer = ScreenContent()

        /**
         * Wraps Body in a Scaffold with ContentTopBar. It passes a newly constructed
         * BottomSheetType() instead of one read from a view model, so the content shown is
         * whatever that type holds by default.
         */
        @JvmStatic
        @Composable
        fun ContentFrame(cameraStatus: CameraStatus) {
            Scaffold(
                topBar = { ContentTopBar(cameraStatus) },
                containerColor = LocalDesignColors.current.backgroundPrimary
            ) {
                Body(
                    modifier = Modifier, BottomSheetType(), cameraStatus
                )
            }
        }

        /**
         * Centres ContentDetails horizontally inside ContainerNode. The caller's modifier comes
         * first in the Column's chain, with fillMaxWidth appended after it.
         */
        @JvmStatic
        @Composable
        fun Body(
            modifier: Modifier, bottomSheetType: BottomSheetType, cameraStatus: CameraStatus
        ) {

            ContainerNode {

                Column(
                    modifier = modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ContentDetails(bottomSheetType, cameraStatus)
                }
            }
        }

        /**
         * Has the same layout as Sheet but labels the button with R.string.next. It applies the
         * caller's modifier through then, so those modifiers run before the width, height and
         * background set here.
         */
        @JvmStatic
        @Composable
        fun ClickableCard(modifier: Modifier, onClick: () -> Unit) {
            Box(
                modifier = modifier.then(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(LocalDesignColors.current.backgroundPrimary)
                )
            ) {
                // bottomInsetPadding comes before the 12dp vertical padding, so the button clears
                // the bottom system inset and then gets another 12dp above and below.
                Box(
                    modifier = Modifier
                        .bottomInsetPadding()
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = 12.dp)
                ) {
                    ButtonComposables.ColoredButton(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonStyles.filledColors(),
                        style = ButtonStyles.filledStyle()
                    ) {
                        Text(text = AppUtils.stringResource(R.string.next))
                    }
                }
                // Box stacks its children and defaults to top-start alignment, so this 1dp divider
                // is drawn at the top of the card, over the button container, rather than below
                // it.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = LocalDesignColors.current.divider
                )
            }
        }

        /**
         * Draws a fixed card with a headline, an illustration and two text resources. It takes no
         * BottomSheetType, so none of its content changes with view-model state.
         */
        @JvmStatic
        @Composable
        fun EmptyState(modifier: Modifier) {

            Column(modifier = modifier) {

                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = AppTheme.colors.divider
                )

                // background comes after padding(20.dp), so the rounded surfaceLight area starts
                // 20dp inside the column's edges and the padding stays outside the colour.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .background(AppTheme.colors.surfaceLight, RoundedShapes.shape(18)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = AppUtils.stringResource(R.string.ks_scooter),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp, 24.dp, 20.dp, 20.dp),
                        color = AppTheme.colors.onBackgroundPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.headline
                    )

                    Image(
                        painter = IconPainterProvider.painter(2131231466),
                        contentDescription = null,
                        modifier = Modifier.height(110.dp),
                        contentScale = ContentScale.Fit
                    )

                    Text(
                        text = AppUtils.stringResource(2131886528),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        color = AppTheme.colors.onBackgroundPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body
                    )

                    // The horizontal padding comes after height(1.dp), so the drawn line is inset
                    // 20dp from each side of the card.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(horizontal = 20.dp),
                        color = AppTheme.colors.divider
                    )

                    Text(
                        text = AppUtils.stringResource(2131886530),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp, 20.dp, 20.dp, 24.dp),
                        color = AppTheme.colors.onBackgroundSecondary,
                        style = AppTheme.typography.caption
                    )
                }
            }

        }

        /**
         * Everything in the card except one fixed heading string comes from bottomSheetType:
         * title, icon and description are resource ids, and items is a string-array id. The
         * confirm button is appended below the card.
         */
        @JvmStatic
        @Composable
        fun ContentDetails(bottomSheetType: BottomSheetType, cameraStatus: CameraStatus) {

            // The context is only needed to read the string array, which has no composable
            // accessor here.
            val context = LocalContext.current

            Column {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp,16.dp,20.dp,16.dp)
                        .background(AppTheme.colors.surfaceLight, RoundedShapes.shape(18)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(20.dp, 24.dp, 20.dp, 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Icon(
                            painter = IconPainterProvider.painter(2131231166),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = AppTheme.colors.iconPrimary
                        )

                        Spacer(modifier = Modifier.size(4.dp))

                        // maxLines = 1 keeps the title on a single line next to the 32dp icon and
                        // the 4dp gap.
                        TitleText(
                            text = AppUtils.stringResource(bottomSheetType.title),
                            style = AppTheme.typography.title,
                            color = AppTheme.colors.onBackgroundPrimary,
                            maxLines = 1
                        )
                    }

                    Image(
                        painter = IconPainterProvider.painter(bottomSheetType.icon),
                        contentDescription = null,
                        modifier = Modifier.height(110.dp),
                        contentScale = ContentScale.Fit
                    )

                    Text(
                        text = AppUtils.stringResource(bottomSheetType.description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        color = AppTheme.colors.onBackgroundPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body
                    )

                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(horizontal = 20.dp),
                        color = AppTheme.colors.divider
                    )

                    Text(
                        text = AppUtils.stringResource(2131886521),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        color = AppTheme.colors.onBackgroundPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body
                    )

                    // getStringArray throws Resources.NotFoundException when items is not a valid
                    // array id. An empty array draws no rows, leaving only the 24dp bottom spacer.
                    val precautions =
                        context.resources.getStringArray(bottomSheetType.items)

                    // Each caution item
                    precautions.forEachIndexed { index, item ->
                        if (index > 0) {
                            Spacer(Modifier.size(8.dp))
                        }
                        Row {
                            // The bullet carries the 20dp start inset and the item text carries
                            // the 20dp end inset, so each row is inset 20dp on both sides, like
                            // the rest of the card.
                            Text(
                                text = "・",
                                modifier = Modifier.padding(start = 20.dp),
                                color = LocalDesignColors.current.onBackgroundSecondary,
                                style = LocalDesignTypography.current.caption
                            )
                            Text(
                                text = item,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 20.dp),
                                color = LocalDesignColors.current.onBackgroundSecondary,
                                style = LocalDesignTypography.current.caption
                            )
                        }
                    }

                    Spacer(Modifier.size(24.dp))

                }

                // The button sits in the outer Column but outside the rounded card, so it draws
                // below the card. It gets Sheet's default modifier.
                footer.Sheet(onClick = cameraStatus.onConfirm)

            }

        }
    }

    /**
     * Draws a full-width OK button bar over the bottom inset. onClick goes straight to
     * ColoredButton, and apart from the label and the ignored modifier, the layout matches
     * ClickableCard.
     */
    @Composable
    fun Sheet(modifier: Modifier = Modifier, onClick: () -> Unit) {

        // The modifier argument is not applied; the sheet always spans the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LocalDesignColors.current.backgroundPrimary)
        ) {
            Box(
                modifier = Modifier
                    .bottomInsetPadding()
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 12.dp)
            ) {
                ButtonComposables.ColoredButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonStyles.filledColors(),
                    style = ButtonStyles.filledStyle()
                ) {
                    Text(text = AppUtils.stringResource(R.string.ok))
                }
            }
            // As in ClickableCard, the Box draws this divider over the top of the button
            // container.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = LocalDesignColors.current.divider
            )
        }
    }

    /**
     * The cast of LocalContext to Activity throws ClassCastException if this is composed under a
     * non-Activity context, such as a ContextWrapper. navController is handed to HostContent
     * unchanged.
     */
    @Composable
    fun Host(navController: b3.I_2) {
        val viewModel: HelmetSelfieViewModel = hiltViewModel()
        val activity = LocalContext.current as Activity

        // A Unit key starts DismissPromptCoroutine once when Host enters composition and cancels
        // it when Host leaves. Recomposition does not restart it.
        LaunchedEffect(Unit) {
            DismissPromptCoroutine(viewModel)
        }

        Surface {
            HostContent(activity, navController)
        }
    }

    /**
     * Both view models default to hiltViewModel, so the camera state and the guidance state are
     * resolved separately from the current ViewModelStoreOwner.
     */
    @Composable
    fun BottomSheet(
        viewModel: HelmetSelfieViewModel = hiltViewModel(), cameraViewModel: CameraViewModel = hiltViewModel()
    ) {

        val activity = LocalContext.current as Activity

        // Keyed on viewModel.events, so CaptureFlow restarts only if that events object changes
        // identity. Otherwise it runs once for as long as BottomSheet stays composed.
        LaunchedEffect(viewModel.events) {

            CaptureFlow(
                activity = activity, viewModel = viewModel, cameraViewModel = cameraViewModel
            )

        }

        // Box draws later children on top, so the sheet host is layered over the message row,
        // which is layered over the camera preview.
        Box(modifier = Modifier.fillMaxSize()) {
            // The bound reference viewModel::onNextActionClick is wrapped in CameraActions, so
            // camera intents in selfie mode reach the guidance view model.
            CameraScreen(CameraMode.SELFIE, onIntent = CameraActions(
                viewModel::onNextActionClick
            ))

            // The loading indicator follows progressState.current.value, so any change to that
            // value recomposes this row.
            AppHelpers.ToggleButtonRow(
                message = AppUtils.stringResource(2131886518),
                loadingVisible = viewModel.progressState.current.value
            )

            // The visibility flag is the same null check that Screen uses for its early return.
            // The dismiss callback is the bound onBottomSheetDismissRequest that Screen's back
            // handler also calls.
            ModalBottomSheetHost(
                viewModel.state.current.value != null,
                false,
                false,
                viewModel.state::onBottomSheetDismissRequest
            ) {
                // Screen makes its own hiltViewModel() lookup instead of receiving viewModel. It
                // shares that instance only when both lookups resolve against the same
                // ViewModelStoreOwner.
                screen.Screen()
            }
        }

    }

}
