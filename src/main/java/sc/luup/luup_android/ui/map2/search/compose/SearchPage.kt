/*
 * Builds the address search screen in Compose: a rounded search field at the top, then a list of
 * search results and history, with a centered spinner drawn over them while loading and an error
 * dialog when a search fails. SearchPage collects the view model's uiState and hands it to
 * SearchContent, which holds no state and reports every user action through callbacks. One-shot
 * conditions in the state, a failed search or a pending scroll to the top, are cleared by sending
 * a SearchUiEffect back through onConsumeEffect, which SearchPage routes to
 * viewModel.consumeEffect. A selected place in the state is passed to onPlaceEvent from an effect
 * keyed on that place.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.search.SearchAddress
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.ui.common.compose.getSystemBarHeights
import sc.luup.luup_android.ui.map2.search.SearchViewModel

/**
 * Entry point that wires the view model to the screen. All callbacks except effect consumption are
 * passed straight through to SearchContent, so the caller decides what typing, searching, closing
 * and clearing do.
 */
@Composable
fun SearchPage(
    viewModel: SearchViewModel,
    onItemClick: (SearchAddress) -> Unit,
    onPlaceEvent: (SearchPlace) -> Unit,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClose: () -> Unit,
    onClearText: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // state value recomposes SearchContent with it.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SearchContent(
        uiState = uiState,
        onItemClick = onItemClick,
        onPlaceEvent = onPlaceEvent,
        onValueChange = onValueChange,
        onSearch = onSearch,
        onClose = onClose,
        onClearText = onClearText,
        onConsumeEffect = { effect -> viewModel.consumeEffect(effect) }
    )
}

/**
 * Renders purely from the uiState it is given, so it can be driven by any SearchUiState value
 * without a view model. One-shot parts of the state stay on screen until the matching
 * SearchUiEffect is sent through onConsumeEffect.
 */
@Composable
fun SearchContent(
    uiState: SearchUiState,
    onItemClick: (SearchAddress) -> Unit,
    onPlaceEvent: (SearchPlace) -> Unit,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClose: () -> Unit,
    onClearText: () -> Unit,
    onConsumeEffect: (SearchUiEffect) -> Unit
) {
    // The two heights are used as dp amounts of top and bottom padding, which keeps the field
    // below the status bar and the list above the navigation bar.
    val (statusBarsPadding, navigationBarsPadding) = getSystemBarHeights()
    // The Column and the loading Box are both children of the Surface's content, so the Box is
    // drawn on top of the Column whenever isLoading is true.
    Surface(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LuupTheme.colorToken.backgroundPrimary)
                .padding(
                    top = statusBarsPadding.dp,
                    bottom = navigationBarsPadding.dp
                )
        ) {
            // 検索入力バー
            SearchFormContent(
                currentSearchWord = uiState.currentSearchWord,
                onValueChange = onValueChange,
                onSearch = onSearch,
                onClose = onClose,
                onClearText = onClearText
            )
            // 検索結果
            SearchListContent(
                searchAddressResults = uiState.searchAddressResults,
                searchAddressHistories = uiState.searchAddressHistories,
                isScrollTop = uiState.scrollTop != null,
                onItemClick = onItemClick,
                onConsumeEffect = onConsumeEffect
            )
        }
        if (uiState.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart alignment for this child, so the
                // spinner sits in the middle of the whole screen. The test tag lets UI tests find
                // it.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("progress_indicator"),
                    color = LuupTheme.colorToken.themeTheme
                )
            }
        }
    }
    // 検索エラー時のアラーとダイアログ
    uiState.failureSearch?.also { failureSearchError ->
        LuupDialog(
            title = stringResource(R.string.common_error_title),
            description = {
                Text(text = stringResource(failureSearchError.errorMessageRes))
            },
            generalButtonText = stringResource(R.string.common_close),
            onGeneralButtonClick = remember(onConsumeEffect) {
                { onConsumeEffect(SearchUiEffect.FailureSearch()) }
            },
            onDismissRequest = remember(onConsumeEffect) {
                { onConsumeEffect(SearchUiEffect.FailureSearch()) }
            }
        )
    }
    // タップした地点の処理
    LaunchedEffect(uiState.place) {
        // The effect restarts only when uiState.place changes, so the same place arriving twice in
        // a row is delivered once. A null place starts the effect but sends nothing.
        uiState.place?.let { onPlaceEvent(it) }
    }
}

/**
 * Emits directly into the caller's Column: a 16 dp spacer, the text field, then another 16 dp
 * spacer.
 */
@Composable
private fun SearchFormContent(
    currentSearchWord: String?,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClose: () -> Unit,
    onClearText: () -> Unit
) {
    Spacer(Modifier.height(16.dp))
    // remember keeps one FocusRequester across recompositions, so the request made in the effect
    // below targets the same requester that is attached to the field.
    val focusRequester = remember { FocusRequester() }
    // 少し待ってから入力欄にフォーカスを当てる
    LaunchedEffect(Unit){
        // Keyed on Unit, this runs once each time the form enters composition, not on
        // recomposition. If the form leaves composition within the 100 ms, the coroutine is
        // cancelled and no focus request is made.
        delay(100)
        focusRequester.requestFocus()
    }
    SearchTextField(
        value = currentSearchWord ?: "",
        onValueChange = { value ->
            if (currentSearchWord != value) {
                // Text equal to currentSearchWord is dropped. For example, with current word "abc"
                // and an incoming value "abc", the caller is not called; "abcd" is forwarded.
                onValueChange(value)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp)
            .padding(start = 10.dp, end = 20.dp)
            .border(
                width = 1.dp,
                color = LuupTheme.colorToken.outlinePrimary,
                shape = RoundedCornerShape(40.dp)
            )
            .focusRequester(focusRequester)
            .background(LuupTheme.colorToken.backgroundPrimary),
        textStyle = LuupTheme.typography.subheadlineRegular.copy(
            color = LuupTheme.colorToken.onBackgroundPrimary
        ),
        placeholder = {
            Text(
                text = stringResource(R.string.search_map_label),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LuupTheme.typography.subheadlineRegular,
                color = LuupTheme.colorToken.onBackgroundTertiary
            )
        },
        navigationIcon = {
            Icon(
                painter = painterResource(
                    id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_chevron_left
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember {
                            // Remembered so the close icon keeps one interaction source across
                            // recompositions. The unbounded ripple spreads beyond the 20 dp icon
                            // bounds.
                            MutableInteractionSource()
                        },
                        indication = ripple(bounded = false),
                        onClick = onClose
                    ),
                tint = LuupTheme.colorToken.onBackgroundPrimary
            )
        },
        trailingIcon = {
            // 検索中の文言が存在する場合のみ表示する
            AnimatedVisibility(
                visible = !currentSearchWord.isNullOrEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Shown only while the word is non-null and non-empty. For example, null or ""
                // fades it out and "a" fades it in.
                SearchFormClearIcon(
                    onClearText = onClearText
                ).run { invoke() }
            }
        },
        textPadding = PaddingValues(12.dp),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = { onSearch() }
        ),
        singleLine = true,
        shape = RoundedCornerShape(40.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = LuupTheme.colorToken.themeTheme,
            focusedBorderColor = Color.Unspecified,
            unfocusedBorderColor = Color.Unspecified
        )
    )
    // Matches the top spacer, so the field has 16 dp above and below it.
    Spacer(Modifier.height(16.dp))
}

/**
 * Lays out at most four groups in a fixed order: a results header and results when results exist,
 * then a history header that is always shown, then either the history rows or one empty
 * placeholder. The opt-in is for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SearchListContent(
    searchAddressResults: List<SearchAddress.Result>,
    searchAddressHistories: List<SearchAddress.History>,
    isScrollTop: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: (SearchAddress) -> Unit,
    onConsumeEffect: (SearchUiEffect) -> Unit
) {
    // The list state is remembered across recompositions so the scroll position survives updates.
    // It is also the handle scrollToItem acts on below.
    val lazyListState = rememberLazyListState()
    // Supplies a coroutine for the suspending scrollToItem call. The scope is tied to this
    // composable and is cancelled when it leaves composition.
    val coroutineScope = rememberCoroutineScope()
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .imePadding()
            .background(LuupTheme.colorToken.backgroundPrimary),
        state = lazyListState
    ) {
        when {
            searchAddressResults.isNotEmpty() -> {
                // A sticky header stays pinned at the top while the rows of its section scroll
                // beneath it. "resultTitle" and "historyTitle" are distinct keys, so both headers
                // can exist at once.
                stickyHeader(
                    key = "resultTitle",
                    content = {
                        SearchTitleContent(
                            textRes = R.string.search_result_title
                        )
                    }
                )
                // Keys come from position, not content. Three results get "result_0", "result_1"
                // and "result_2", and the same keys are reused when a new search replaces the
                // list.
                itemsIndexed(
                    items = searchAddressResults,
                    key = { index, _ -> "result_$index" }
                ) { index, searchAddressResult ->
                    SearchItemContent(
                        address = searchAddressResult,
                        isLastIndex = index == searchAddressResults.lastIndex,
                        onItemClick = onItemClick
                    )
                }
                // 先頭までスクロールしてからイベントを消費する
                if (isScrollTop) {
                    coroutineScope.launch {
                        lazyListState.scrollToItem(0)
                        onConsumeEffect(SearchUiEffect.ScrollTop)
                    }
                }
            }

            else -> Unit
        }
        // Emitted unconditionally, so the history title appears even when there are no results and
        // no history.
        stickyHeader(
            key = "historyTitle",
            content = {
                SearchTitleContent(
                    textRes = R.string.search_history_title
                )
            }
        )
        when {
            searchAddressHistories.isNotEmpty() -> {
                // The key comes from the item's hash code; for example, a history with hashCode 42
                // gets "history_42".
                items(
                    items = searchAddressHistories,
                    key = { searchAddressHistory -> "history_${searchAddressHistory.hashCode()}" }
                ) { searchAddressHistory ->
                    SearchItemContent(
                        address = searchAddressHistory,
                        isLastIndex = false,
                        onItemClick = onItemClick
                    )
                }
            }

            else -> {
                // Shown only when history is empty, in the same place the history rows would take.
                item(
                    key = "empty",
                    content = {
                        SearchEmptyContent()
                    }
                )
            }
        }
    }
}

/**
 * A row at least 52 dp tall, padded like the list items, holding the no-result text in muted
 * color.
 */
@Composable
private fun SearchEmptyContent(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 52.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.search_no_result),
            modifier = modifier.align(Alignment.Center),
            color = LuupTheme.colorToken.onBackgroundTertiary,
            style = LuupTheme.typography.subheadlineRegular
        )
    }
}

@Composable
private fun SearchItemContent(
    address: SearchAddress,
    isLastIndex: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: (SearchAddress) -> Unit
) {
    // clickable comes before padding, so the tap and ripple area covers the padded row. background
    // comes after padding, so it fills only the inner area.
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .defaultMinSize(minHeight = 68.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { onItemClick(address) }
            )
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .background(LuupTheme.colorToken.backgroundPrimary)
    ) {
        // All three references are created even when the secondary text is empty; in that case
        // SearchItemSecondaryText emits nothing.
        val (icon, primaryText, secondaryText) = createRefs()
        SearchItemIcon(
            modifier = Modifier
                .constrainAs(icon) {
                    // The icon is centered on the primary text's own height, not on the whole row,
                    // so it stays beside the first text line when a secondary line is present.
                    top.linkTo(primaryText.top)
                    bottom.linkTo(primaryText.bottom)
                    start.linkTo(parent.start)
                }
        )
        SearchItemPrimaryText(
            text = address.primaryAddress,
            modifier = Modifier
                .constrainAs(primaryText) {
                    // With fillToConstraints the text width spans from 8 dp after the icon to the
                    // parent's end, so long addresses wrap inside that span.
                    width = Dimension.fillToConstraints
                    start.linkTo(icon.end, margin = 8.dp)
                    end.linkTo(parent.end)
                    // With a secondary line, the primary text is linked between the parent top and
                    // the secondary top, and bias 0 pins it to the top. Without one, it is
                    // centered in the row.
                    if (address.secondaryAddress.isNotEmpty()) {
                        top.linkTo(parent.top)
                        bottom.linkTo(secondaryText.top)
                        verticalBias = 0.0f
                    } else {
                        centerVerticallyTo(parent)
                    }
                }
        )
        SearchItemSecondaryText(
            text = address.secondaryAddress,
            modifier = Modifier
                .constrainAs(secondaryText) {
                    width = Dimension.fillToConstraints
                    // The second line starts under the first line's start, so both texts share the
                    // left edge set by the icon margin.
                    top.linkTo(primaryText.bottom)
                    start.linkTo(primaryText.start)
                }
        )
    }
    // The divider is emitted after the ConstraintLayout into the caller's item scope. Height 1 dp
    // is set before the 24 dp horizontal padding, which insets the line from both edges.
    if (!isLastIndex) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 24.dp),
            color = LuupTheme.colorToken.outlinePrimary
        )
    }
}

@Composable
private fun SearchItemIcon(
    modifier: Modifier = Modifier
) {
    // The same ellipse image is used for every row, results and history alike.
    Image(
        modifier = modifier,
        painter = painterResource(id = R.drawable.ic_ellipse),
        contentDescription = "icon"
    )
}

@Composable
private fun SearchItemPrimaryText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Unlike the title text, this has no line limit, so long addresses wrap onto more lines within
    // the width set by the constraints.
    Text(
        modifier = modifier,
        text = text,
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.calloutBold
    )
}

@Composable
private fun SearchItemSecondaryText(
    text: String,
    modifier: Modifier = Modifier
) {
    // An empty string emits nothing, which matches the single-line layout chosen in
    // SearchItemContent.
    if (text.isNotEmpty()) {
        Text(
            modifier = modifier,
            text = text,
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = LuupTheme.typography.footnoteRegular
        )
    }
}

@Composable
private fun SearchTitleContent(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier
) {
    // The header is at least 36 dp tall and spans the full width.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 36.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Long titles are cut to one line with an ellipsis instead of growing the header.
        Text(
            text = stringResource(textRes),
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 8.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LuupTheme.typography.headline
        )
    }
}

@Preview(
    locale = "ja"
)
@Composable
fun SearchPagePreview() {
    LuupTheme {
    }
}
