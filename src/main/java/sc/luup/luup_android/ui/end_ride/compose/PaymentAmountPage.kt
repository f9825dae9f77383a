/*
 * Renders the end-of-ride payment screen: the amount charged, an optional struck-through original
 * price with a discount line and coupon markers, then either a banner image or an apology card,
 * above a fixed pair of buttons. PaymentAmountPage takes its view model from Hilt and places the
 * page content inside an EndRideSurveyBottomSheet. PaymentAmountContent stacks a scrollable
 * MainSection over ButtonSection, and the private composables below it each draw one block from
 * the PaymentAmountPageUiState they receive. ReviewManagerContent asks for in-app review info
 * through rememberReviewTask and starts the review flow once that info exists and the state's
 * launchInAppReview flag is true.
 */
package sc.luup.luup_android.ui.end_ride.compose

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlin.math.abs
import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.end_ride.compose.survey.EndRideSurveyBottomSheet
import timber.log.Timber

/**
 * Reference banner size, in the same units as the width below. Only the ratio of the two values is
 * used, so the banner scales with the available width.
 */
private const val BANNER_IMAGE_HEIGHT = 160f
private const val BANNER_IMAGE_WIDTH = 335f
/**
 * Width over height gives 335 / 160 = 2.09375.
 */
private const val BANNER_IMAGE_ASPECT_RATIO = BANNER_IMAGE_WIDTH / BANNER_IMAGE_HEIGHT

/**
 * Draws the remote banner image invisible at first and fades it in once Coil reports a successful
 * load. Any later non-success state sets isLoaded back to false and fades the image out again.
 * While hidden, the image still keeps its aspect-ratio space and still accepts clicks, which go to
 * onBannerClick.
 */
@Composable
private fun BannerImage(
    banner: PaymentAmountBanner,
    onBannerClick: () -> Unit,
) {
    var isLoaded by remember { mutableStateOf(value = false) }
    // Animates alpha between 0 and 1 whenever isLoaded flips. The value is read in the alpha
    // modifier below, so each animation frame redraws the image.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (isLoaded) 1.0f else 0.0f,
        label = "",
    )
    AsyncImage(
        modifier = Modifier
            .alpha(alpha = animatedAlpha)
            .aspectRatio(ratio = BANNER_IMAGE_ASPECT_RATIO)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onBannerClick,
            ),
        model = banner.image,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        onState = { state -> isLoaded = state is AsyncImagePainter.State.Success },
    )
}

/**
 * Bottom action area that is laid out under the scrollable main section. The close button is
 * always shown. The description text and the primary button that calls onFeedBackButtonClick are
 * shown only when the state has no problem.
 */
@Composable
private fun ButtonSection(
    state: PaymentAmountPageUiState,
    onCloseButtonClick: () -> Unit,
    onFeedBackButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(color = LuupTheme.colorToken.backgroundPrimary),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When hasProblem is true, this whole block is skipped, and the close button becomes the
        // only button.
        if (!state.hasProblem) {
            Text(
                text = stringResource(R.string.payment_amount_description),
                modifier = Modifier
                    .padding(horizontal = 40.dp),
                color = LuupTheme.colorToken.onBackgroundSecondary,
                textAlign = TextAlign.Center,
                style = LuupTheme.typography.caption1Regular
            )
            Spacer(modifier = Modifier.size(8.dp))
            ThrottledLuupButton(
                onClick = onFeedBackButtonClick,
                modifier = Modifier.fillMaxWidth(),
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsPrimary(),
            ) {
                Text(
                    text = stringResource(id = R.string.payment_amount_button_title),
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
        }
        // Rendered in every state, so the user can always leave this page.
        ThrottledLuupButton(
            onClick = onCloseButtonClick,
            modifier = Modifier.fillMaxWidth(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsSecondary(),
        ) {
            Text(text = stringResource(id = R.string.payment_amount_feedback_button_title))
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * One row per marker, each made of a coupon icon and the marker's message in the accent colour,
 * with a 10dp spacer before every row. An empty marker list gives an empty column.
 */
@Composable
private fun DiscountInformations(
    modifier: Modifier,
    markers: PaymentAmountMarkers,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        markers.elements.forEach { marker ->
            Spacer(modifier = Modifier.size(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tint Unspecified keeps the drawable's own colours instead of tinting it with the
                // content colour.
                Icon(
                    modifier = Modifier.size(13.33f.dp),
                    painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_map_coupon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = marker.message,
                    color = LuupTheme.colorToken.accentOrange,
                    style = LuupTheme.typography.caption2Regular
                )
            }
        }
        // The extra 16dp bottom gap is added only when there is exactly one marker. Two or more
        // markers end right after the last row.
        if (markers.elements.size == 1) {
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

/**
 * Scrollable upper part of the page, drawn top to bottom. It shows the summary message, an
 * optional illustration, and the total paid. It then shows an optional breakdown against
 * crossOutAmount, and finally either the banner or the apology card. The caller passes a weighted
 * modifier so this column fills the height left above the buttons.
 */
@Composable
private fun MainSection(
    modifier: Modifier,
    state: PaymentAmountPageUiState,
    onBannerClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(color = LuupTheme.colorToken.backgroundPrimary)
            .verticalScroll(state = rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(40.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5f.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )
        Spacer(modifier = Modifier.size(40.dp))
        // The two padding calls stack: 16dp on top first, then 52dp on each side inside that.
        Text(
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                .padding(horizontal = 52.dp)
                .align(Alignment.CenterHorizontally),
            text = state.summaryMessage,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Center,
            style = LuupTheme.typography.title1Bold
        )
        Spacer(modifier = Modifier.size(24.dp))
        // The illustration and its trailing spacer appear only when needHeaderImage is set.
        if (state.needHeaderImage) {
            Image(
                modifier = Modifier.height(131.dp).padding(horizontal = 40.dp),
                painter = painterResource(id = R.drawable.ic_port_illustration_for_payment),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.size(24.dp))
        }
        PaymentAmount(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = 36.dp)
                .align(Alignment.CenterHorizontally),
            state = state,
        )
        // A non-null crossOutAmount is what turns on the breakdown block. Without it, the page
        // shows only the single total.
        state.crossOutAmount?.let { crossOutAmount ->
            Spacer(modifier = Modifier.size(24.dp))
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 36.dp)
                    .height(1.dp),
                color = LuupTheme.colorToken.outlinePrimary,
            )
            Spacer(modifier = Modifier.size(24.dp))
            // The original amount is always struck through. If billing was cancelled, it gets the
            // no-charge heading in the primary colour. Otherwise it gets the total heading, and
            // the null colour falls back to the secondary colour inside PaymentAmountDetails.
            PaymentAmountDetails(
                modifier = Modifier.padding(horizontal = 36.dp),
                heading = if (state.isBillingCanceled) R.string.payment_amount_no_charge_due_to_reported_issue else R.string.payment_amount_total,
                paymentAmount = crossOutAmount.toInt(),
                color = if (state.isBillingCanceled) LuupTheme.colorToken.onBackgroundPrimary else null,
                isStrikethrough = true,
            )
            // The discount line and the coupon markers apply only to a charged ride. A cancelled
            // bill shows just the struck-through amount.
            if (!state.isBillingCanceled) {
                Spacer(modifier = Modifier.size(12.dp))
                // A negative discountAmount is shown with the minus-yen format. For example, -200
                // becomes common_minus_yen with 200.
                PaymentAmountDetails(
                    modifier = Modifier.padding(horizontal = 36.dp),
                    heading = R.string.payment_amount_discount,
                    paymentAmount = state.discountAmount,
                    color = LuupTheme.colorToken.accentOrange,
                    isStrikethrough = false,
                )
                Spacer(modifier = Modifier.size(2.dp))
                DiscountInformations(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 36.dp),
                    markers = state.markers,
                )
            }
        }
        // The banner has priority over the apology card. When the banner exists, let returns the
        // Box's non-null Unit, so the elvis branch is skipped. The apology card is drawn only when
        // banner is null and apologyMessage is non-null.
        state.banner?.let { banner ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart,
            ) {
                BannerImage(banner, onBannerClick)
            }
        } ?: state.apologyMessage?.let { apologyMessage ->
            if (state.crossOutAmount == null) {
                Spacer(modifier = Modifier.size(24.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 36.dp)
                        .height(1.dp),
                    color = LuupTheme.colorToken.outlinePrimary,
                )
            }
            Card(
                modifier = Modifier
                    .padding(top = 22.dp)
                    .padding(horizontal = 36.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = LuupTheme.colorToken.backgroundSecondary,
                elevation = 0.dp
            ) {
                Text(
                    modifier = Modifier
                        .padding(16.dp),
                    text = apologyMessage,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.caption1Regular
                )
            }
        }
    }
}

/**
 * Shows a label next to the total price. priceTotal is passed as the format argument of the
 * common_yen string.
 */
@Composable
private fun PaymentAmount(
    modifier: Modifier,
    state: PaymentAmountPageUiState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.payment_amount_payment),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.footnoteBold
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = stringResource(id = R.string.common_yen, state.priceTotal),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.largeTitleBold
        )
    }
}

/**
 * Stateless layout for the whole page. It takes everything from uiState and forwards clicks to the
 * given callbacks.
 */
@Composable
fun PaymentAmountContent(
    uiState: PaymentAmountPageUiState,
    onBannerClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    onFeedBackButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LuupTheme.colorToken.backgroundPrimary),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives MainSection all the height left after ButtonSection is measured. This
        // keeps the buttons pinned to the bottom while the main section scrolls.
        MainSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f),
            state = uiState,
            onBannerClick = onBannerClick,
        )
        ButtonSection(
            state = uiState,
            onCloseButtonClick = onCloseButtonClick,
            onFeedBackButtonClick = onFeedBackButtonClick,
        )
    }
}

/**
 * Puts a heading at the left and an amount at the right of one full-width row, both in the same
 * colour. The amount can be struck through.
 */
@Composable
private fun PaymentAmountDetails(
    modifier: Modifier,
    @StringRes heading: Int,
    paymentAmount: Int,
    color: Color? = null,
    isStrikethrough: Boolean = false,
) {
    // Shadows the nullable parameter, so a null colour falls back to the secondary text colour for
    // both the heading and the amount.
    val color = color ?: LuupTheme.colorToken.onBackgroundSecondary
    // Negative amounts are shown as their absolute value with the minus-yen string; zero and
    // positive amounts use the plain yen string. For example, -150 becomes common_minus_yen(150),
    // and 0 becomes common_yen(0).
    val paymentAmountText = if (paymentAmount < 0) {
        stringResource(id = R.string.common_minus_yen, abs(paymentAmount))
    } else {
        stringResource(id = R.string.common_yen, paymentAmount)
    }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterStart),
            text = stringResource(id = heading),
            color = color,
            style = LuupTheme.typography.footnoteBold,
        )
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterEnd),
            text = paymentAmountText,
            color = color,
            style = LuupTheme.typography.footnoteBold,
            textDecoration = if (isStrikethrough) TextDecoration.LineThrough else null,
        )
    }
}

/**
 * Entry composable for this page. The view model defaults to the Hilt-provided one. Its effect
 * flow is collected as State only while the lifecycle is at least STARTED and is handed to the
 * page content. The survey sheet and its callbacks are built from the same view model.
 */
@Composable
fun PaymentAmountPage(
    navController: NavController,
    onBannerClick: (bannerUrl: String?) -> Unit,
    onCloseButtonClick: () -> Unit,
    viewModel: PaymentAmountViewModel = hiltViewModel()
) {
    val effect = viewModel.effect.collectAsStateWithLifecycle()
    // The empty handler consumes system back presses while this page is composed, so back does
    // nothing here.
    BackHandler {}
    Surface(modifier = Modifier.fillMaxSize()) {
        // The sheet wraps the page content. A send with a null score does nothing, because the
        // handler runs only on a non-null score.
        EndRideSurveyBottomSheet(
            rideId = viewModel.uiState.rideId,
            survey = viewModel.uiState.survey,
            onSendButtonClick = { score -> score?.let(SurveyScoreHandler(viewModel)) },
            onDismissRequest = EmptyPaymentAmountAction,
            onCloseButtonClick = HideSurveyAction(viewModel),
            content = {
                PaymentAmountScreenContent(
                    viewModel = viewModel,
                    onBannerClick = onBannerClick,
                    onCloseButtonClick = onCloseButtonClick,
                    navController = navController,
                    effect = effect,
                )()
            },
        )
    }
}

/**
 * Starts the in-app review flow when the state asks for it. The composition context must be an
 * Activity, or the cast below throws. Production builds use the real Play review manager and other
 * builds use FakeReviewManager; remember keeps one instance across recompositions.
 */
@Composable
internal fun ReviewManagerContent(
    state: PaymentAmountPageUiState
) {
    val context = LocalContext.current
    val activity = context as Activity
    val reviewManager = remember { if (Constants.isProductBuild()) ReviewManagerFactory.create(context) else FakeReviewManager(context) }
    val reviewInfo: ReviewInfo? = rememberReviewTask(reviewManager)
    // The effect restarts whenever reviewInfo or the flag changes. The flow launches only when the
    // flag is true and the info is non-null, so whichever of the two arrives last triggers it.
    LaunchedEffect(reviewInfo, state.launchInAppReview) {
        if (!state.launchInAppReview) return@LaunchedEffect
        reviewInfo?.let {
            Timber.d("DEBUG ReviewManager | `reviewManager.launchReviewFlow` start.")
            reviewManager.launchReviewFlow(activity, reviewInfo)
        }
    }
}

/**
 * Returns the review info once available, or null until then. requestReviewFlow is called, and new
 * listeners are attached, on every composition of this function. Only the value held in remembered
 * state survives recompositions. A failure is only logged and leaves the value null, so no review
 * is launched.
 */
@Composable
private fun rememberReviewTask(reviewManager: ReviewManager): ReviewInfo? {
    val state = remember { mutableStateOf<ReviewInfo?>(value = null) }
    val task: Task<ReviewInfo> = reviewManager.requestReviewFlow()
    // Only the first received review info is kept.
    task.addOnSuccessListener { reviewInfo ->
        if (state.value == null) {
            state.value = reviewInfo
        }
    }.addOnFailureListener { e ->
        Timber.e(e)
    }
    // Reading the state here subscribes the caller, so it recomposes when the info arrives.
    return state.value
}
