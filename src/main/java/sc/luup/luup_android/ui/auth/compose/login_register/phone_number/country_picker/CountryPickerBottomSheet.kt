/*
 * Shows a country list in a modal bottom sheet laid over the caller's content, and reports the
 * tapped country back to the caller. The caller drives visibility through the show flag: an effect
 * scrolls the list to the remembered index and opens the sheet, or hides it. A second effect
 * watches the sheet's settled value and calls onDismissRequest whenever it is Hidden. The tapped
 * country is kept in local state, which both tints its check mark and gives the index to scroll to
 * the next time the sheet opens.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.twotone.Check
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CountryPickerBottomSheet(
    show: Boolean,
    countries: Countries,
    selectedCountry: Country,
    onItemSelected: (Country) -> Unit,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // remember has no key, so this takes selectedCountry only on first composition; later changes
    // to that parameter do not reset it, and only row taps update it.
    var currentCountry: Country by remember { mutableStateOf(selectedCountry) }
    // Kept as state so a tap can move it; the show effect reads it to decide where the list starts
    // when the sheet reopens.
    var initialIndex by remember { mutableStateOf(countries.initialIndex(currentCountry.isoCode)) }

    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
    // initialFirstVisibleItemIndex only applies when the state is first created, which is why the
    // show effect also scrolls explicitly.
    val listState: LazyListState =
        rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)

    // Keyed on show, so it restarts only when the flag flips. Scrolling comes before show() so the
    // sheet opens already positioned on the selected row.
    LaunchedEffect(show) {
        if (show) {
            listState.scrollToItem(initialIndex)
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }

    // Detect changes to `currentValue` in BottomSheetState
    LaunchedEffect(modalBottomSheetState.currentValue) {
        // The sheet starts Hidden, so this also runs on first composition and calls
        // onDismissRequest once before the sheet is ever opened. It fires again after any hide,
        // whether from show turning false or a swipe or scrim tap.
        when (modalBottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> onDismissRequest()
            else -> {}
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, start = 10.dp, end = 10.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(R.string.phone_number_input_select_country),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    fontStyle = LuupTheme.typography.title1Bold.fontStyle,
                )
                // Only notifies the caller; the sheet itself closes only when the caller sets show
                // to false.
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    onClick = onDismissRequest,
                    content = {
                        Icon(Icons.Filled.Close, null)
                    }
                )
            }

            Column(
                modifier = Modifier.background(LuupTheme.colorToken.backgroundSecondary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LazyColumn(modifier = Modifier.padding(horizontal = 16.dp), state = listState) {
                    // Each item draws its own leading spacer, divider and trailing spacer by
                    // index, so the rows read as one rounded card without extra list items.
                    items(countries.elements.size) { index ->
                        val country = countries.elements[index]

                        // The top gap belongs to item 0, so it scrolls away with that row.
                        if (index == 0) {
                            Spacer(modifier = Modifier.size(16.dp))
                        }

                        // For three countries (lastIndex 2), index 0 rounds its top corners, index
                        // 1 is square and index 2 rounds its bottom corners. With a single
                        // country, index 0 matches the first branch, so only the top corners are
                        // rounded.
                        val shape: Shape =
                            when (index) {
                                0 -> {
                                    RoundedCornerShape(
                                        topStart = 10.dp,
                                        topEnd = 10.dp,
                                    )
                                }

                                countries.elements.lastIndex -> {
                                    RoundedCornerShape(
                                        bottomEnd = 10.dp,
                                        bottomStart = 10.dp,
                                    )
                                }

                                else -> {
                                    RectangleShape
                                }
                            }

                        Row(
                            modifier = Modifier
                                .height(58.dp)
                                .background(LuupTheme.colorToken.backgroundPrimary, shape)
                                .clickable {
                                    // The sheet stays open after a tap; closing is up to the
                                    // caller through show or onDismissRequest.
                                    currentCountry = country
                                    onItemSelected(currentCountry)
                                    // Records where the list should start when the sheet is next
                                    // shown.
                                    initialIndex = countries.initialIndex(currentCountry.isoCode)
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Spacer(modifier = Modifier.size(16.dp))
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = country.emoji,
                                fontSize = 19.sp,
                                fontStyle = LuupTheme.typography.bodyRegular.fontStyle,
                            )
                            // weight with fill false caps a long name at the width left after the
                            // check icon and end spacer, so those stay on screen. A short name
                            // keeps its own width, so the check sits right after the text.
                            Text(
                                text = country.selectionDisplay,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(start = 8.dp)
                                    .weight(2f, fill = false),
                                fontSize = 17.sp,
                                color = LuupTheme.colorToken.onBackgroundPrimary,
                                fontStyle = LuupTheme.typography.bodyRegular.fontStyle,
                            )

                            // Always laid out, even when not selected, so every row reserves the
                            // same 20 dp and the text never shifts when the selection changes.
                            Icon(
                                Icons.TwoTone.Check,
                                null,
                                modifier = Modifier
                                    .width(20.dp)
                                    .height(20.dp)
                                    .align(Alignment.CenterVertically),
                                tint = getColorOfCheckIcon(country, currentCountry),
                            )
                            Spacer(modifier = Modifier.size(16.dp))
                        }

                        // Dividers go only between rows. With three countries, indices 0 and 1 get
                        // one each and index 2 gets none.
                        if (index < countries.elements.lastIndex) {
                            TabRowDefaults.Divider(
                                thickness = 0.5.dp,
                                color = LuupTheme.colorToken.outlinePrimary,
                            )
                        }

                        // Mirrors the top gap, so the card has 16 dp of space below it as well.
                        if (index == countries.elements.lastIndex) {
                            Spacer(modifier = Modifier.size(16.dp))
                        }
                    }
                }
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
        ),
        sheetBackgroundColor = LuupTheme.colorToken.backgroundPrimary,
        content = content,
    )
}

/**
 * Gives the accent color only when the row's country equals the current one by ==. Any other row
 * gets the same color as its background, so its check mark cannot be seen.
 */
@Composable
private fun getColorOfCheckIcon(country: Country, currentCountry: Country): Color {
    return if (currentCountry == country) {
        LuupTheme.colorToken.accentGreen
    } else {
        LuupTheme.colorToken.backgroundPrimary
    }
}
