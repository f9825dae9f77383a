/*
 * Renders a search screen in Jetpack Compose, with a text field on top, a lazy list of result rows
 * below it and an optional confirmation dialog. SearchRoute collects the view model's state flow
 * and passes each snapshot to SearchScreen, which keeps no screen state and reports user actions
 * through its callback parameters. Query edits, search, close and clear go straight to the caller,
 * while dismissing the dialog goes to the view model's consume method. Forwarding a place,
 * focusing the field and scrolling to the top run in LaunchedEffect blocks keyed on state values,
 * so they fire when those values change rather than on every recomposition.
 */
package app.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.place.ResultItem
import search.ui.SearchViewModel
import app.theme.AppTheme
import app.ui.dialog.showConfirmDialog
import app.ui.list.AppLazyColumn
import app.ui.window.rememberWindowSizeClass

@Composable
fun SearchScreen(
    uiState: SearchUiState,
    onItemClick: (ResultItem) -> Unit,
    onPlaceEvent: (PlaceEvent) -> Unit,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClose: () -> Unit,
    onClearText: () -> Unit,
    onConsumeEffect: (OneTimeEffect?) -> Unit,
) {
    val sizeClass = rememberWindowSizeClass()

    Surface(modifier = Modifier.fillMaxSize()) {
        Column {
            // The field and the list sit in one Column, so the field stays pinned above the
            // results and only the lazy list scrolls.
            SearchField(uiState.query, onValueChange, onSearch, onClose, onClearText)
            ItemList(uiState.items, uiState.history, uiState.scrollTop, onItemClick, onConsumeEffect)
        }
    }

    // The dialog is composed whenever uiState.dialog is non-null, with its subtitle taken from the
    // dialog's messageRes id. Dismissing it sends null to onConsumeEffect, so the dialog stays on
    // screen until a new state with dialog set to null arrives.
    uiState.dialog?.let { dialog ->
        showConfirmDialog(
            title = stringResource(R.string.search_title),
            subtitle = stringResource(dialog.messageRes),
            message = stringResource(R.string.search_entire_world_hint),
            onCancel = {},
            onDismiss = { onConsumeEffect(null) },
        )
    }

    // Keyed on uiState.place, so a given place is forwarded once. A recomposition with an equal
    // place does not resend it, and a change to null restarts the effect but forwards nothing.
    LaunchedEffect(uiState.place) {
        uiState.place?.let { onPlaceEvent(it) }
    }
}

/**
 * Draws a fixed drawable as the leading icon of each result row, and the caller's modifier
 * supplies its spacing.
 */
@Composable
fun SearchIcon(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_splashscreen),
        contentDescription = "icon",
        modifier = modifier,
    )
}

@Composable
fun TitleText(
    label: String,
    modifier: Modifier,
) {
    Text(
        text = label,
        modifier = modifier,
        color = AppTheme.color.overlayOverlay,
        style = AppTheme.typography.title1Bold,
    )
}

@Composable
fun SubtitleText(
    label: String,
    modifier: Modifier,
) {
    // An empty label composes nothing, so the row shrinks to the title alone instead of leaving a
    // blank line.
    if (label.isNotEmpty()) {
        Text(
            text = label,
            modifier = modifier,
            color = AppTheme.color.onBackgroundSecondary,
            style = AppTheme.typography.subheadlineRegular,
        )
    }
}

@Composable
fun SearchRoute(
    viewModel: SearchViewModel,
    onItemClick: (ResultItem) -> Unit,
    onPlaceEvent: (PlaceEvent) -> Unit,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClose: () -> Unit,
    onClearText: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
    // SearchScreen with the latest snapshot.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The caller's callbacks are passed through unchanged. Only onConsumeEffect is bound here, to
    // viewModel::consume, so SearchScreen never touches the view model directly.
    SearchScreen(
        uiState = uiState,
        onItemClick = onItemClick,
        onPlaceEvent = onPlaceEvent,
        onValueChange = onValueChange,
        onSearch = onSearch,
        onClose = onClose,
        onClearText = onClearText,
        onConsumeEffect = viewModel::consume,
    )
}

/**
 * Centers the hint text in a full-width box at least 52dp tall, with 24dp horizontal and 16dp
 * vertical padding.
 */
@Composable
fun InfoMessage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 52.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.search_hint),
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.color.onBackgroundTertiary,
            style = AppTheme.typography.bodyRegular,
        )
    }
}

/**
 * Emits a spacer, the field and a second spacer straight into the caller's layout, so inside
 * SearchScreen's Column the field gets 16dp of space above and below.
 */
@Composable
fun SearchField(
    text: String?,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    onClose: () -> Unit,
    onClearText: () -> Unit,
) {
    Spacer(modifier = Modifier.height(16.dp))

    // remember keeps one FocusRequester across recompositions. A new instance each time would not
    // be the one attached through the field's focusRequester modifier.
    val focusRequester = remember { FocusRequester() }

    // Focus the field as soon as it enters the composition
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // A null query is shown as an empty string. The IME action is Search, and pressing it calls
    // onSearch. Because padding comes before border in the chain, the 10dp start and 20dp end gaps
    // lie outside the rounded 40dp border.
    SearchTextField(
        text ?: "",
        { onValueChange(it) },
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp)
            .padding(start = 10.dp, end = 20.dp)
            .border(1.dp, AppTheme.color.backgroundSecondary, RoundedCornerShape(40.dp))
            .focusRequester(focusRequester)
            .background(AppTheme.color.backgroundPrimary),
        false,
        AppTheme.typography.bodyRegular.copy(color = AppTheme.color.overlayOverlay),
        { Text(text = stringResource(R.string.search_hint)) },
        {
            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable.ic_arrow_backward), contentDescription = null)
            }
        },
        {
            // The clear button appears only while the query has at least one character, so a null
            // or empty query shows no trailing icon.
            if (!text.isNullOrEmpty()) {
                IconButton(onClick = onClearText) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                }
            }
        },
        null,
        KeyboardOptions(imeAction = ImeAction.Search),
        KeyboardActions(
            onSearch = {
                onSearch()
            }
        ),
        true,
        0,
        0,
        null,
        RoundedCornerShape(40.dp),
        TextFieldDefaults.colors(
            cursorColor = AppTheme.color.cursor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
        PaddingValues(12.dp),
    )

    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Because clickable comes before padding, the whole row, including its 24dp and 16dp padding,
 * takes taps and shows the ripple. The background comes after the padding, so it fills only the
 * inner area.
 */
@Composable
fun SearchItem(item: ResultItem, isChecking: Boolean, modifier: Modifier, onClick: (ResultItem) -> Unit) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .defaultMinSize(minHeight = 68.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
            ) { onClick(item) }
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .background(AppTheme.color.backgroundPrimary)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SearchIcon(Modifier.padding(end = 16.dp))
            // weight(1f) gives the text column all the width left after the icon, so a long title
            // wraps instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                TitleText(item.getTitle(), modifier = Modifier.fillMaxWidth())
                if (item.getSubtitle().isNotEmpty()) {
                    SubtitleText(item.getSubtitle(), modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }

    // When isChecking is true, the row draws no divider. ItemList sets it for the last item, so
    // rows are separated without a trailing line under the final one.
    if (!isChecking)
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 24.dp),
            color = AppTheme.color.backgroundSecondary,
        )
}

@Composable
fun ItemList(
    items: List<ResultItem>,
    history: List<ResultItem>,
    scrollTop: Boolean,
    onItemClick: (ResultItem) -> Unit,
    onRetry: (OneTimeEffect?) -> Unit,
) {
    // The remembered list state keeps the scroll position across recompositions and is the same
    // object that the scrollTop effect moves.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Jumps to the first item without animation when scrollTop becomes true. If it stays true,
    // nothing repeats, so another jump needs the flag to turn false and then true again.
    LaunchedEffect(scrollTop) {
        if (scrollTop) listState.scrollToItem(0)
    }

    // imePadding lifts the list above the keyboard, and the bottom content padding equals the
    // navigation bar height so the last row can scroll clear of it.
    AppLazyColumn(
        Modifier.fillMaxWidth().wrapContentHeight().imePadding().background(AppTheme.color.backgroundPrimary),
        listState,
        PaddingValues(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
    ) {
        // The last item is found by reference. With [a, b, c], only c gets true, and if the last
        // instance also appears earlier, that earlier row gets true too. For an empty list the
        // lambda never runs, so last() is never called.
        items(items) { item ->
            SearchItem(item, item === items.last(), Modifier, onItemClick)
        }
    }
}

/**
 * Shows a string resource id as one ellipsized line in a full-width box at least 36dp tall.
 */
@Composable
fun SectionLabel(label: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 36.dp)
            .fillMaxWidth()
            .background(AppTheme.color.backgroundPrimary),
    ) {
        Text(
            text = stringResource(label),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            color = AppTheme.color.overlayOverlay,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.footnoteRegular,
        )
    }
}
