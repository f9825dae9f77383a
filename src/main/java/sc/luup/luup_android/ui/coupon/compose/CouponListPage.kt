/*
 * Builds the coupon list screen in Jetpack Compose from LiveData inputs and callbacks supplied by
 * the caller. CouponListPage lays out a Scaffold with a top bar, a full-width registration button
 * in the floating action button slot, and a content slot. The content slot observes the three
 * LiveData sources and hands plain values to CouponListPageContent, which shows an error dialog,
 * the coupon list or a loading indicator. When a snackbar ui state is given, a snackbar layout is
 * drawn after the scaffold, and a local flag set by a LaunchedEffect drives its visibility. Three
 * previews render the empty, populated and loading cases under LuupTheme.
 */
package sc.luup.luup_android.ui.coupon.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.FloatingLuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Coupon
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.common.compose.topbar.LuupTopBarLayout
import sc.luup.luup_android.ui.coupon.compose.component.CouponList
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState
import sc.luup.luup_android.ui.snackbar.compose.base.LuupSnackbarLayout

/**
 * The top bar sends both its navigation icon and its action icon to onTopBarIconClick. The from
 * parameter defaults to Main, and an explicit null also falls back to Main when the top bar is
 * built.
 */
@Composable
fun CouponListPage(
    onTopBarIconClick: () -> Unit,
    onCouponRegistrationButtonClick: () -> Unit,
    coupons: LiveData<List<Coupon>>,
    isLoading: LiveData<Boolean>,
    showLoadErrorDialog: LiveData<Boolean>,
    from: LaunchedFrom? = LaunchedFrom.Main,
    onClickDismissLoadErrorDialog: () -> Unit,
    state: LuupSnackbarUiState?,
    onDismissLuupSnackbar: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar starts false and is only updated inside the effect, after composition. So when
    // state first becomes non-null, LuupSnackbarLayout is first composed with show = false and
    // then recomposed with true.
    var showSnackbar by remember { mutableStateOf(false) }
    // The effect is keyed on state, so it reruns on every new ui state. When state turns null the
    // flag is reset to false, and the layout below is also removed.
    LaunchedEffect(state) {
        showSnackbar = state != null
    }

    // In the content slot, isLoading and coupons are observed with no initial value, so they read
    // null until their LiveData holds a value. showLoadErrorDialog starts as false, and a null
    // coupon list is replaced with an empty list before it is passed on.
    Scaffold(
        topBar = {
            LuupTopBarLayout(
                launchedFrom = from ?: LaunchedFrom.Main,
                titleResId = R.string.coupon_list_title,
                onNavigationIconClick = onTopBarIconClick,
                onActionIconClick = onTopBarIconClick
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp)
                    .testTag("add_button")
            ) {
                // The "add_button" test tag sits on the padded Column wrapper rather than on this
                // button. The button fills the Column, which spans the width minus 20dp on each
                // side, and FabPosition.Center centres that Column.
                FloatingLuupButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                    colors = LuupButtonDefaults.floatingButtonColorsPrimary(),
                    elevation = 0.dp,
                    onClick = { onCouponRegistrationButtonClick() }
                ) {
                    Text(text = stringResource(id = R.string.coupon_list_registration_button))
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = { innerPadding ->
            val isLoadingState by isLoading.observeAsState()
            val couponList by coupons.observeAsState()
            val showErrorDialog by showLoadErrorDialog.observeAsState(false)
            CouponListPageContent(
                modifier = Modifier.padding(innerPadding),
                isLoading = isLoadingState,
                showLoadErrorDialog = showErrorDialog,
                onClickDismissLoadErrorDialog = onClickDismissLoadErrorDialog,
                coupons = couponList ?: listOf()
            )
        }
    )

    // With a null state no snackbar layout is composed, so onDismissLuupSnackbar can only fire
    // while a state is present.
    if (state != null) {
        LuupSnackbarLayout(
            modifier = Modifier.padding(horizontal = 16.dp),
            show = showSnackbar,
            uiState = state,
            onDismiss = onDismissLuupSnackbar
        )
    }
}

/**
 * isLoading is nullable because the LiveData may not have emitted yet. The caller's modifier
 * carries the Scaffold's inner padding.
 */
@Composable
private fun CouponListPageContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean?,
    showLoadErrorDialog: Boolean,
    onClickDismissLoadErrorDialog: () -> Unit,
    coupons: List<Coupon>
) {
    // Branches are checked in order, so the error dialog wins even while loading. The list appears
    // only when isLoading is exactly false. For example, isLoading = null with no error falls to
    // else and shows the indicator, the same as isLoading = true.
    when {
        (showLoadErrorDialog) -> {
            // The dialog gets a fresh Modifier, so the inner padding passed into this function
            // does not reach it.
            LoadErrorDialog(
                modifier = Modifier,
                onClickDismissLoadErrorDialog = onClickDismissLoadErrorDialog
            )
        }
        (isLoading == false) -> {
            // The caller's modifier is chained after fillMaxSize and the test tag, so the Scaffold
            // padding is applied inside the full-size area.
            CouponList(
                coupons = coupons,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("coupon_list")
                    .then(modifier)
            )
        }
        else -> {
            // The indicator uses the same modifier chain as the list, so tests can tell the two
            // states apart by test tag.
            LuupIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("progress_indicator")
                    .then(modifier)
            )
        }
    }
}

@Composable
@Preview(
    name = "CouponListPage クーポンが空",
    locale = "ja"
)
/**
 * isLoading is false and the list is empty, so CouponList is shown with no items. from is omitted,
 * so the top bar gets Main.
 */
fun CouponListPagePreviewEmpty() {
    LuupTheme {
        CouponListPage(
            onTopBarIconClick = { },
            onCouponRegistrationButtonClick = { },
            coupons = MutableLiveData(emptyList()),
            isLoading = MutableLiveData(false),
            showLoadErrorDialog = MutableLiveData(false),
            onClickDismissLoadErrorDialog = {},
            state = null,
            onDismissLuupSnackbar = {}
        )
    }
}

@Composable
@Preview(
    name = "CouponListPage クーポンあり",
    locale = "ja"
)
/**
 * Two coupons cover a null and a non-null expiryText and a null and a set specializedType.
 * isLoading is false, so the list branch renders them.
 */
fun CouponPagePreviewExistItems() {
    val list = listOf(
        Coupon(
            availableCountText = "_残り利用回数: 1回",
            expiryText = "_有効期限: 2023/01/01 ~ 2023/01/30",
            mainText = "_ライド30分間無料",
            subText = "_友達招待コード入力特典",
            specializedType = null
        ),
        Coupon(
            availableCountText = "_残り利用回数: 1回",
            expiryText = null,
            mainText = "_乗車料金 30分間 無料",
            subText = "_不具合のお詫びとなります。",
            specializedType = 1
        )
    )
    LuupTheme {
        CouponListPage(
            onTopBarIconClick = { },
            onCouponRegistrationButtonClick = { },
            coupons = MutableLiveData(list),
            isLoading = MutableLiveData(false),
            showLoadErrorDialog = MutableLiveData(false),
            onClickDismissLoadErrorDialog = {},
            state = null,
            onDismissLuupSnackbar = {}
        )
    }
}

@Composable
@Preview(
    name = "CouponListPage ローディング",
    locale = "ja"
)
/**
 * isLoading is true, so the indicator shows even though a coupon list is supplied. Passing from =
 * null exercises the fallback to Main.
 */
private fun CouponPagePreviewLoading() {
    val list = listOf(
        Coupon(
            availableCountText = "_残り利用回数: 1回",
            expiryText = "_有効期限: 2023/01/01 ~ 2023/01/30",
            mainText = "_ライド30分間無料",
            subText = "_友達招待コード入力特典",
            specializedType = null
        ),
        Coupon(
            availableCountText = "_残り利用回数: 1回",
            expiryText = null,
            mainText = "_乗車料金 30分間 無料",
            subText = "_不具合のお詫びとなります。",
            specializedType = 1
        )
    )
    LuupTheme {
        CouponListPage(
            onTopBarIconClick = { },
            onCouponRegistrationButtonClick = { },
            coupons = MutableLiveData(list),
            isLoading = MutableLiveData(true),
            showLoadErrorDialog = MutableLiveData(false),
            onClickDismissLoadErrorDialog = {},
            from = null,
            state = null,
            onDismissLuupSnackbar = {}
        )
    }
}

/**
 * The same callback serves both the dialog's dismiss request and its close button. The dialog
 * stays on screen until the caller's showLoadErrorDialog LiveData turns false.
 */
@Composable
private fun LoadErrorDialog(
    modifier: Modifier = Modifier,
    onClickDismissLoadErrorDialog: () -> Unit
) {
    LuupDialog(
        modifier = modifier,
        title = stringResource(R.string.common_error_title),
        description = {
            Text(text = stringResource(id = R.string.coupon_list_load_error_message))
        },
        generalButtonText = stringResource(id = R.string.common_close),
        onDismissRequest = onClickDismissLoadErrorDialog,
        onGeneralButtonClick = onClickDismissLoadErrorDialog
    )
}
