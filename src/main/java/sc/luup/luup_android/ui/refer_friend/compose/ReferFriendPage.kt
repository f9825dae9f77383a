/*
 * Renders a refer-a-friend screen in Jetpack Compose from a ReferFriendUiState and a nullable
 * snackbar state, and hands every user action to callbacks supplied by the caller. ReferFriendPage
 * sets the status bar color as a side effect and then delegates to ReferFriendContent.
 * ReferFriendContent draws a scaffold with a top bar and uses the content state to show either a
 * loading indicator or ReferFriendMainContent. The main content shows a top image loaded through
 * Coil with Firebase Storage components, a header, a numbered list of steps, a tappable
 * coupon-code card and share buttons. The snackbar layout is emitted after the scaffold, and only
 * when a snackbar state is present.
 */
package sc.luup.luup_android.ui.refer_friend.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import io.github.rosariopfernandes.firecoil.StorageReferenceFetcher
import io.github.rosariopfernandes.firecoil.StorageReferenceKeyer


import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Contents
import sc.luup.luup_android.core.entity.ReferFriendPageContent
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.topbar.LuupTopBarLayout
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.ui.snackbar.compose.base.LuupSnackbarLayout

/**
 * Builds a large primary-colored button that holds an icon, an 8 dp gap and a text label. The icon
 * and label are centered vertically inside the button's row content, and the caller's modifier is
 * applied to the button itself.
 */
@Composable
private fun FunctionButton(
    @DrawableRes iconResId: Int,
    iconTintColor: Color,
    @StringRes stringResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LuupButton(
        modifier = modifier,
        onClick = onClick,
        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
        colors = LuupButtonDefaults.buttonColorsPrimary(),
    ) {
        // The icon has a null content description because the text label beside it already names
        // the action.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = iconTintColor,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(id = stringResId),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = LuupTheme.typography.bodyBold,
            color = LuupTheme.colorToken.onBackgroundReverse,
        )
    }
}

/**
 * Uses the Japanese locale so that the string resources resolve to their Japanese values in the
 * preview.
 */
@Preview(
    locale = "ja",
)
@Composable
private fun FunctionButtonPreview() {
    LuupTheme {
        FunctionButton(
            iconResId = R.drawable.ic_global_link,
            iconTintColor = LuupTheme.colorToken.onBackgroundReverse,
            stringResId = R.string.refer_friend_url_copy_button,
            onClick = {}
        )
    }
}

/**
 * Stateless screen layout: it renders only what uiState and snackbarUiState describe and reports
 * every interaction through the callbacks. The scaffold state defaults to one remembered here, so
 * a caller only needs to pass one to control the scaffold from outside.
 */
@Composable
fun ReferFriendContent(
    uiState: ReferFriendUiState,
    snackbarUiState: LuupSnackbarUiState?,
    onTopBarIconClick: () -> Unit,
    onCopyCouponCode: (String) -> Unit,
    onShareButtonClick: () -> Unit,
    onXButtonClick: () -> Unit,
    onLineButtonClick: () -> Unit,
    onDismissLuupSnackbar: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The same onTopBarIconClick is given to both the navigation icon and the action icon.
    // Whichever icon LuupTopBarLayout shows for uiState.launchedFrom, it triggers the same
    // callback.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupTopBarLayout(
                launchedFrom = uiState.launchedFrom,
                titleResId = R.string.refer_friend_title,
                onNavigationIconClick = onTopBarIconClick,
                onActionIconClick = onTopBarIconClick,
            )
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(LuupTheme.colorToken.backgroundPrimary),
            ) {
                // The Divider is the first child of the Box, so it sits as a 0.5 dp outline along
                // the top edge under the top bar. The state-dependent content below is stacked in
                // the same Box.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp),
                    color = LuupTheme.colorToken.outlinePrimary,
                )
                // LOADING shows the indicator and MAIN_CONTENT shows the full page. Any other
                // content state renders nothing beyond the divider and the background.
                when (uiState.contentState) {
                    ReferFriendUiState.ContentState.LOADING -> {
                        LuupIndicator()
                    }
                    ReferFriendUiState.ContentState.MAIN_CONTENT -> {
                        ReferFriendMainContent(
                            uiState = uiState,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            onCopyCouponCode = onCopyCouponCode,
                            onShareButtonClick = onShareButtonClick,
                            onXButtonClick = onXButtonClick,
                            onLineButtonClick = onLineButtonClick,
                        )
                    }
                    else -> Unit
                }
            }
        },
    )

    // The snackbar is composed only while a snackbar state is non-null, so show is always true
    // here and its presence alone controls visibility. Dismissal goes back through
    // onDismissLuupSnackbar so the caller can clear the state.
    snackbarUiState?.let {
        LuupSnackbarLayout(
            modifier = Modifier.padding(horizontal = 16.dp),
            show = true,
            uiState = snackbarUiState,
            onDismiss = onDismissLuupSnackbar,
        )
    }
}

/**
 * Previews the main-content state with four sample steps, including multi-line bodies with
 * newlines, and a sample coupon code, so that the numbered list and coupon card render with
 * realistic content.
 */
@Preview(
    locale = "ja",
)
@Composable
private fun ReferFriendContent2Preview() {
    LuupTheme {
        ReferFriendContent(
            uiState = MutableReferFriendUiState().apply {
                contentState = ReferFriendUiState.ContentState.MAIN_CONTENT
                referFriendPageContent = ReferFriendPageContent(
                    headerText = "友だち紹介キャンペーン",
                    contents = listOf(
                        Contents(
                            title = "友だちを招待",
                            body = "サービスの使い方をお伝えして、ぜひ一緒に乗ろうと声をかけましょう!\n使い方ガイドを確認したい場合はこちら\nhttps://guide.example/",
                        ),
                        Contents(
                            title = "お友だちがサービスに登録",
                            body = "招待したお友だちが、登録時に、招待コードを入力しアカウント作成。",
                        ),
                        Contents(
                            title = "お友達の特典3CNYとあなたの特典2CNYをもらう",
                            body = "お友だちがサービスを利用して1回目のポート返却が完了 (\"ポートへ戻す\"を押す) したら、お友だちに3CNY、あなたに2CNYの自動チャージが行われます。\n返却したポートと異なるポートから借りた場合は、特典が適用されない可能性があります。また、招待特典は3回目の返却まで適用されます。",
                        ),
                        Contents(
                            title = "CNYを利用",
                            body = "アプリの支払いにCNYを利用できます。\nCNYを使いすぎた場合を考慮して、自動チャージは最大1,000CNYまでとして、8,000CNYを超える場合は特典付与はなくなります。",
                        )
                    ),
                    topImageUrl = "",
                )
                // This value appears in the coupon card and is what the copy callback would
                // receive.
                couponCode = "SAMPLECODE"
            },
            snackbarUiState = null,
            onTopBarIconClick = {},
            onCopyCouponCode = {},
            onShareButtonClick = {},
            onXButtonClick = {},
            onLineButtonClick = {},
            onDismissLuupSnackbar = {},
            scaffoldState = rememberScaffoldState(),
        )
    }
}

/**
 * Previews a default MutableReferFriendUiState together with a non-null description-style
 * snackbar, to check the snackbar layout against the page.
 */
@Preview(
    locale = "ja",
)
@Composable
fun ReferFriendContentPreview() {
    LuupTheme {
        ReferFriendContent(
            uiState = MutableReferFriendUiState(),
            snackbarUiState = LuupSnackbarUiState.DescriptionLayout.default(AdaptiveString("Snackbar title")),
            onTopBarIconClick = {},
            onCopyCouponCode = {},
            onShareButtonClick = {},
            onXButtonClick = {},
            onLineButtonClick = {},
            onDismissLuupSnackbar = {},
            scaffoldState = rememberScaffoldState(),
        )
    }
}

/**
 * Builds the scrollable body of the page from uiState.referFriendPageContent and
 * uiState.couponCode. Copy, share, X and LINE actions are reported through the callbacks, and
 * onCopyCouponCode receives the current coupon code.
 */
@Composable
fun ReferFriendMainContent(
    uiState: ReferFriendUiState,
    modifier: Modifier = Modifier,
    onCopyCouponCode: (String) -> Unit,
    onShareButtonClick: () -> Unit,
    onXButtonClick: () -> Unit,
    onLineButtonClick: () -> Unit,
) {
    val context = LocalContext.current
    // Loader that can fetch images from Firebase Storage references
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // The keyer gives storage-reference models a cache key, and the fetcher factory lets
            // Coil load them. With both added, the top image model can be a Firebase Storage
            // reference as well as one of Coil's default model types.
            add(StorageReferenceKeyer())
            add(StorageReferenceFetcher.Factory())
        }
        .build()

    // verticalScroll comes before fillMaxSize, so the column scrolls when the steps and buttons
    // are taller than the screen. Children are centered horizontally unless they fill the width
    // themselves.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        // The image has a fixed height of 180 dp, and its width follows the loaded painter. The
        // remembered async painter reloads when topImageUrl changes.
        Image(
            painter = rememberAsyncImagePainter(
                model = uiState.referFriendPageContent.topImageUrl,
                imageLoader = imageLoader,
            ),
            contentDescription = null,
            modifier = Modifier.height(180.dp),
        )

        Spacer(modifier = Modifier.size(24.dp))

        Text(
            text = uiState.referFriendPageContent.headerText,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Center,
            style = LuupTheme.typography.title3Bold,
        )

        Spacer(modifier = Modifier.size(24.dp))

        // Each Contents entry becomes one numbered step, labeled index + 1. For example, the
        // preview's four entries show 1 through 4. An empty list emits no steps, so the header is
        // followed directly by the spacing before the coupon card.
        uiState.referFriendPageContent.contents.forEachIndexed { index, contents ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clip comes before background so the green fill is drawn as a 20 dp circle behind
                // the step number.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(LuupTheme.colorToken.accentGreen),
                ) {
                    Text(
                        text = (index + 1).toString(),
                        letterSpacing = (-0.03).sp,
                        fontSize = 10.32.sp,
                        fontWeight = FontWeight.Bold,
                        color = LuupTheme.colorToken.onBackgroundReverse,
                    )
                }

                Spacer(modifier = Modifier.size(8.dp))

                Text(
                    text = contents.title,
                    letterSpacing = (-0.02).sp,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = LuupTheme.colorToken.accentGreen,
                )
            }

            Spacer(modifier = Modifier.size(8.dp))

            // The body Text has no width modifier. Under the column's centered alignment, a body
            // narrower than the screen is centered, while the numbered Row above fills the width
            // and stays start-aligned.
            Text(
                text = contents.body,
                fontSize = 11.29.sp,
                modifier = Modifier,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )

            Spacer(modifier = Modifier.size(16.dp))
        }

        Spacer(modifier = Modifier.size(8.dp))

        // A card with 6 dp rounded corners and a 1 dp outline that holds the invite code.
        LuupCard(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(1.dp, LuupTheme.colorToken.outlinePrimary),
        ) {
            // Both a tap and a long press call onCopyCouponCode with the code currently in
            // uiState, so either gesture copies it. The clickable area covers the full card width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        onLongClick = { onCopyCouponCode(uiState.couponCode) },
                        onClick = { onCopyCouponCode(uiState.couponCode) },
                    )
                    .background(LuupTheme.colorToken.backgroundPrimary),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.size(17.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The localized invite-code label and the code itself sit side by side and are
                    // centered vertically in one row.
                    Text(
                        text = stringResource(id = R.string.refer_friend_invite_code_label),
                        textAlign = TextAlign.Center,
                        style = LuupTheme.typography.caption1Regular,
                        color = LuupTheme.colorToken.onBackgroundSecondary,
                    )

                    Spacer(modifier = Modifier.size(8.dp))

                    Text(
                        text = uiState.couponCode,
                        style = LuupTheme.typography.headline,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                }

                Spacer(modifier = Modifier.size(17.dp))
            }
        }

        Spacer(modifier = Modifier.size(8.dp))

        // This button is padded by 16 dp inside a column that ReferFriendContent already pads by
        // 16 dp. It therefore starts 32 dp from each screen edge, while the coupon card uses the
        // full padded width.
        FunctionButton(
            iconResId = DesignSystemR.drawable.ic_global_share,
            iconTintColor = LuupTheme.colorToken.onBackgroundReverse,
            stringResId = R.string.refer_friend_share_button,
            onClick = onShareButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Two 40 dp icons, centered and 16 dp apart. Each one is clickable only over its own 40 dp
        // area and forwards to its own callback.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_x),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = onXButtonClick),
            )

            Spacer(modifier = Modifier.size(16.dp))

            Image(
                painter = painterResource(id = R.drawable.line),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = onLineButtonClick),
            )
        }

        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Entry point for the screen. It sets up the system status bar and passes all state and callbacks
 * to ReferFriendContent unchanged.
 */
@Composable
fun ReferFriendPage(
    uiState: ReferFriendUiState,
    snackbarUiState: LuupSnackbarUiState?,
    onTopBarIconClick: () -> Unit,
    onCopyCouponCode: (String) -> Unit,
    onShareButtonClick: () -> Unit,
    onXButtonClick: () -> Unit,
    onLineButtonClick: () -> Unit,
    onDismissLuupSnackbar: () -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    // The theme color and the dark-theme flag are read here in composition, because these
    // composable reads cannot happen inside the SideEffect lambda.
    val statusBarBackgroundColor = LuupTheme.colorToken.backgroundPrimary
    val systemInDarkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful composition, which keeps the status bar color in step
    // with the theme. The darkIcons argument is the inverse of the system dark theme, so a light
    // theme gets dark status bar icons.
    SideEffect {
        systemUiController.setStatusBarColor(statusBarBackgroundColor, !systemInDarkTheme)
    }

    // No scaffold state is passed here, so ReferFriendContent uses its own remembered default.
    ReferFriendContent(
        uiState = uiState,
        snackbarUiState = snackbarUiState,
        onTopBarIconClick = onTopBarIconClick,
        onCopyCouponCode = onCopyCouponCode,
        onShareButtonClick = onShareButtonClick,
        onXButtonClick = onXButtonClick,
        onLineButtonClick = onLineButtonClick,
        onDismissLuupSnackbar = onDismissLuupSnackbar,
    )
}
