/*
 * Builds the check-list flow as a horizontal pager of check-list pages, plus event handling and an
 * optional dialog layered on top. CheckListPage forwards each new one-shot event to
 * onEventChangeAction and draws CheckListContent with LuupDialogLayout above it. CheckListContent
 * keeps one PagerState whose page count follows the checkListTypes list. The toolbar, the status
 * bar colour, the bottom button and the system back button are all driven from the current page.
 * Moving forward or back runs through onBottomButtonClick and onPrevButtonClick, which leave the
 * flow through the caller's callbacks at either end.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.common.Event
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.colorFF000000
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.check_list.CheckListEvent
import sc.luup.luup_android.ui.check_list.compose.content.component.CheckListDeviceIndicator
import sc.luup.luup_android.ui.check_list.compose.content.component.CheckListNextButton
import sc.luup.luup_android.ui.check_list.compose.content.component.CheckListPagerView
import sc.luup.luup_android.ui.check_list.compose.content.component.CheckListToolbar
import sc.luup.luup_android.ui.check_list.compose.content.component.CheckListType
import sc.luup.luup_android.ui.check_list.compose.guide.MutableCheckListGuideUiState
import sc.luup.luup_android.ui.check_list.compose.rider.MutableCheckListRiderUiState
import sc.luup.luup_android.ui.check_list.compose.status.MutableCheckListStatusUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Most inputs are lambdas, so state is read only where each lambda is invoked, and a change there
 * recomposes only that part of the tree.
 */
@Composable
fun CheckListPage(
    bottomButtonEnabled: () -> Boolean,
    isLoading: () -> Boolean,
    event: () -> Event<CheckListEvent>?,
    onStartRidingButtonClick: () -> Unit,
    onLastPrevButtonClick: () -> Unit,
    itemToCheckListTypes: () -> List<CheckListType>,
    onEventChangeAction: (CheckListEvent) -> Unit,
    deviceCategory: Device.DeviceType.DeviceCategory,
    // ダイアログの表示・非表示
    dialogUiState: () -> LuupDialogUiState?,
    onDialogPrimaryButtonClick: () -> Unit,
    onDialogGeneralButtonClick: () -> Unit,
    onDialogDismissRequest: () -> Unit
) {
    // Keyed on Unit, so the collector starts once and is not restarted by recomposition.
    // snapshotFlow re-reads event() whenever the snapshot state it touches changes.
    LaunchedEffect(key1 = Unit) {
        // イベント変化があった時の処理
        snapshotFlow { event() }.collect {
            // A null Event, or a null result from getContentIfNotHandled, is skipped, so
            // onEventChangeAction only receives what that call yields.
            it?.getContentIfNotHandled()?.let { event ->
                onEventChangeAction(event)
            }
        }
    }
    // Children of a Box are drawn in order, so the dialog below is drawn on top of the check-list
    // content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CheckListContent(
            onStartRidingButtonClick = onStartRidingButtonClick,
            onLastPrevButtonClick = onLastPrevButtonClick,
            checkListTypes = { itemToCheckListTypes() },
            showDialog = isLoading,
            deviceCategory = deviceCategory,
            isBottomButtonEnabled = bottomButtonEnabled
        )
        // The dialog exists only while dialogUiState() returns non-null. The secondary-button
        // callback is a no-op.
        dialogUiState()?.let {
            LuupDialogLayout(
                uiState = it,
                onPrimaryButtonClick = { _, _ ->
                    onDialogPrimaryButtonClick()
                },
                onSecondaryButtonClick = { _, _ -> },
                onGeneralButtonClick = { _, _ ->
                    onDialogGeneralButtonClick()
                },
                onDismissRequest = { _, _ ->
                    onDialogDismissRequest()
                }
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CheckListContent(
    onStartRidingButtonClick: () -> Unit,
    onLastPrevButtonClick: () -> Unit,
    checkListTypes: () -> List<CheckListType>,
    showDialog: () -> Boolean,
    deviceCategory: Device.DeviceType.DeviceCategory,
    isBottomButtonEnabled: () -> Boolean
) {
    // pageCount is a lambda, so the pager's size follows the current length of checkListTypes().
    val pagerState = rememberPagerState(
        pageCount = { checkListTypes().size }
    )
    val scope = rememberCoroutineScope()
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val systemUiController = rememberSystemUiController()
    // These two lists are rebuilt on each recomposition, and their indices match pager pages, so
    // index N describes page N.
    val backgroundColorList = checkListTypes().map {
        it.backgroundColor()
    }
    val isStatusBarDarkIconList = checkListTypes().map {
        it.isStatusBarDarkIcon
    }
    val isDarkMode = isSystemInDarkTheme()

    // Restarts only when a different checkListTypes lambda instance is passed. Inside, the colour
    // and icon lists captured when the effect started are used.
    LaunchedEffect(checkListTypes) {
        snapshotFlow {
            pagerState.currentPage
        }.collect { page ->
            // 動的にstatusBarColorを変更する
            if (page < checkListTypes().size) {
                // The second argument asks for dark icons. In light mode it is always true, and in
                // dark mode it follows the page's flag. For example, if isDarkMode is true and the
                // flag is false, the result is false, giving light icons.
                systemUiController.setStatusBarColor(
                    backgroundColorList[page],
                    !isDarkMode || isStatusBarDarkIconList[page]
                )
            }
        }
    }

    // Keyed on the dispatcher, so the callback is re-registered if the owner changes, and it is
    // removed when this content leaves composition.
    DisposableEffect(onBackPressedDispatcher) {
        // Created enabled, so while it is registered it takes every back press ahead of callbacks
        // added before it.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 戻ることが出来る場合は前のPageに戻る。
                // 戻ることが出来ない場合(最初のPageの場合)はonLastPrevButtonClickを呼ぶ。
                onPrevButtonClick(
                    scope,
                    pagerState,
                    onLastPrevButtonClick
                )
            }
        }

        // With no dispatcher owner, nothing is registered and back presses are not intercepted
        // here.
        onBackPressedDispatcher?.addCallback(callback)

        onDispose {
            callback.remove()
        }
    }

    // The toolbar uses getOrNull, so an out-of-range page falls back to a blank title, a white
    // container and a black icon. The back arrow appears only after the first page, while the
    // close action exits from any page.
    Scaffold(
        topBar = {
            CheckListToolbar(
                titleRes = checkListTypes().getOrNull(
                    pagerState.currentPage
                )?.titleResId ?: R.string.common_blank,
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = checkListTypes().getOrNull(pagerState.currentPage)?.backgroundColor?.invoke()
                        ?: colorFFFFFFFF,
                ),
                iconColor = checkListTypes().getOrNull(pagerState.currentPage)?.actionIconColor?.invoke()
                    ?: colorFF000000,
                showNavigationIcon = pagerState.currentPage > 0,
                onNavigationIconClick = {
                    onPrevButtonClick(scope, pagerState, onLastPrevButtonClick)
                },
                onActionIconClick = {
                    onCloseButtonClick(onLastPrevButtonClick)
                }
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The pager receives the list itself rather than the lambda, so it sees the value
                // read during this composition.
                CheckListPagerView(
                    pagerState = pagerState,
                    checkListTypes = checkListTypes(),
                )
                // Unlike the toolbar, this indexes the list directly, so currentPage must be a
                // valid index and the list must not be empty. The button is enabled only when both
                // the page's own flag and the caller's flag are true.
                CheckListNextButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    colors = checkListTypes()[pagerState.currentPage].colors(),
                    textResId = checkListTypes()[pagerState.currentPage].textResId,
                    isEnabled = checkListTypes()[pagerState.currentPage].isEnabled && isBottomButtonEnabled(),
                    onClick = {
                        onBottomButtonClick(
                            scope,
                            pagerState,
                            onStartRidingButtonClick
                        )
                    }
                )
            }
        }
    )
    // Placed after the Scaffold so it is drawn above it. Its visibility follows showDialog, which
    // CheckListPage supplies from isLoading.
    CheckListDeviceIndicator(showDialog, deviceCategory)
}

/**
 * Runs in a coroutine because animateScrollToPage suspends. With 3 pages, pages 0 and 1 scroll
 * forward one page, and page 2 calls onStartRidingButtonClick instead.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun onBottomButtonClick(
    scope: CoroutineScope,
    pagerState: PagerState,
    onStartRidingButtonClick: () -> Unit
) {
    scope.launch {
        if (pagerState.currentPage < pagerState.pageCount - 1) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            onStartRidingButtonClick()
        }
    }
}

/**
 * Shared by the toolbar back arrow and the system back callback. Page 2 goes to page 1, and page 0
 * calls onLastPrevButtonClick to leave the flow.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun onPrevButtonClick(
    scope: CoroutineScope,
    pagerState: PagerState,
    onLastPrevButtonClick: () -> Unit
) {
    scope.launch {
        if (pagerState.currentPage > 0) {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        } else {
            onLastPrevButtonClick()
        }
    }
}

/**
 * Leaves the flow through the same callback the first page's back action uses, whatever the
 * current page.
 */
private fun onCloseButtonClick(onLastPrevButtonClick: () -> Unit) {
    onLastPrevButtonClick()
}

/**
 * PreviewFunction
 */
@Preview(
    locale = "ja"
)
/**
 * With a single STATUS page, the next button calls the empty start callback instead of scrolling.
 * The inner LuupTheme pins the preview to light colours.
 */
@Composable
fun CheckListContentStatusPreview() {
    LuupTheme {
        LuupTheme(isDarkTheme = false) {
            CheckListContent(
                onStartRidingButtonClick = {},
                onLastPrevButtonClick = {},
                showDialog = { false },
                checkListTypes = {
                    listOf(CheckListType.STATUS(MutableCheckListStatusUiState(), {}, {}))
                },
                deviceCategory = Device.DeviceType.DeviceCategory.values().first(),
                isBottomButtonEnabled = { false }
            )
        }
    }
}

@Preview(
    locale = "ja"
)
/**
 * Same setup as the status preview, with one RIDER page built with isKickBoard set to true.
 */
@Composable
fun CheckListContentRiderPreview() {
    LuupTheme {
        LuupTheme(isDarkTheme = false) {
            CheckListContent(
                onStartRidingButtonClick = {},
                onLastPrevButtonClick = {},
                showDialog = { false },
                checkListTypes = {
                    listOf(CheckListType.RIDER(MutableCheckListRiderUiState(), isKickBoard = true))
                },
                deviceCategory = Device.DeviceType.DeviceCategory.values().first(),
                isBottomButtonEnabled = { false }
            )
        }
    }
}

@Preview(
    locale = "ja"
)
/**
 * Same setup as the status preview, with one GUIDE page built from a fresh
 * MutableCheckListGuideUiState.
 */
@Composable
fun CheckListContentGuidePreview() {
    LuupTheme {
        LuupTheme(isDarkTheme = false) {
            CheckListContent(
                onStartRidingButtonClick = {},
                onLastPrevButtonClick = {},
                showDialog = { false },
                checkListTypes = {
                    listOf(CheckListType.GUIDE(MutableCheckListGuideUiState()))
                },
                deviceCategory = Device.DeviceType.DeviceCategory.values().first(),
                isBottomButtonEnabled = { false }
            )
        }
    }
}
