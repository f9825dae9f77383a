/*
 * Lays out the country picker sheet body and the padded main screen body. The sheet part draws a
 * surface-colored header with a centered title and a close button. Below it, a background-colored
 * column holds a lazy list whose rows come from countryItems. The caller's LazyListState is the
 * same one ExpandSheetEffect scrolls to the selected index before showing the sheet, so the list
 * opens at the current country. PaddedScreenContent only applies the scaffold padding and fills
 * the remaining space before handing all state and callbacks to ScreenContent.
 */
package app.country

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screen.ScreenContent
import app.screen.ScreenState
import app.screen.state.ScreenUiState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.list.AppLazyColumn
import app.ui.modifier.bottomSheetInsets

// Content of the country picker sheet: a centered title with a close button, above the country list.
@Composable
internal fun ColumnScope.CountryPickerSheetContent(
    onClose: () -> Unit,
    listState: LazyListState,
    countries: Countries,
    onSelect: (Country) -> Unit,
    selectedCountry: MutableState<Country>,
    selectedIndex: MutableIntState,
) {
    // Padding comes after background, so the surface color also fills the 10dp top and side
    // padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface)
            .padding(top = 10.dp)
            .padding(horizontal = 10.dp)
    ) {
        // Center alignment keeps the title centered on the full width, independent of the close
        // button placed at the end edge of the same Box.
        Text(
            text = stringResource(2131887171),
            modifier = Modifier.align(Alignment.Center),
            color = LocalAppColors.current.textPrimary,
            fontSize = 17.sp,
            fontFamily = LocalAppTypography.current.title.bold.fontFamily,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        IconButton(
            onClick = { onClose() },
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
    // The list area uses the background color, distinct from the header's surface color.
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .bottomSheetInsets()
    ) {
        // Rows are inset 16dp horizontally, and the hoisted listState lets code outside this
        // function control the scroll position.
        AppLazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = listState,
        ) {
            // The state holders themselves are passed, not their current values, so any writes
            // through them reach the caller's state.
            countryItems(countries, onSelect, selectedCountry, selectedIndex)
        }
    }
}

// Scaffold body: the screen content filling the area inside the scaffold padding.
@Composable
internal fun PaddedScreenContent(
    innerPadding: PaddingValues,
    state: ScreenState,
    uiState: ScreenUiState,
    onBack: () -> Unit,
    onSelect: (String) -> Unit,
    onRetry: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Padding is applied before fillMaxSize, so the content fills only the area left inside
    // innerPadding.
    ScreenContent(
        Modifier.padding(innerPadding).fillMaxSize(),
        state,
        uiState,
        onBack,
        onSelect,
        onRetry,
        onValueChange,
    )
}
