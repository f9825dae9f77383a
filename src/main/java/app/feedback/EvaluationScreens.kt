/*
 * Renders a report page. ReportRoute gets its view model from Koin, collects the view model's UI
 * state with lifecycle awareness and forwards its one-shot events to the NavController. It then
 * hands state, actions and dialog holder to ReportScreen. ReportScreen is stateless: a scaffold
 * with a back top bar, a floating column of next and previous buttons, and a bordered card that
 * lists label/value string-resource pairs from state.rows. The loading overlay and the optional
 * dialog are emitted after the scaffold, each only when its condition holds.
 */
package app.feedback

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.R
import app.dialog.DialogStateHolder
import app.dialog.EventCollector
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.components.AppButton
import app.ui.components.AppButtonDefaults
import app.ui.components.LoadingOverlay
import app.ui.components.ReportTopBar
import app.ui.dialog.AppDialog
import org.koin.androidx.compose.koinViewModel

/**
 * All behaviour comes in through actions, so a fixed state and fake actions are enough to render
 * it. When dialogHolder is null no dialog is drawn, and containerColor defaults to the theme
 * background from the composition local.
 */
@Composable
fun ReportScreen(
    state: ReportUiState,
    actions: ReportActions,
    dialogHolder: DialogStateHolder? = null,
    containerColor: Color = LocalAppColors.current.background,
) {
    // The floating action button slot holds both navigation buttons, so they stay outside the
    // padded content column.
    Scaffold(
        topBar = { ReportTopBar(onBackClick = actions.onBackClick) },
        floatingActionButton = {
            ActionButtonRow(
                onPrevButtonClick = actions.onPrevClick,
                onNextButtonClick = actions.onNextClick,
            )
        },
        containerColor = containerColor,
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The Column applies the scaffold's inner padding so the card starts below the top
            // bar.
            ReportSection(state)
        }
    }
    // The overlay is only composed while isLoading is true and disappears on the next
    // recomposition after it turns false.
    if (state.isLoading) {
        LoadingOverlay()
    }
    // Two null checks: a missing holder and a holder with no current dialog both draw nothing, and
    // holder.onAction receives the dialog's button callbacks.
    dialogHolder?.let { holder ->
        holder.dialog?.let { dialog -> AppDialog(dialog, holder.onAction) }
    }
}

@Composable
fun ReportRoute(navController: NavController) {
    val viewModel: ReportViewModel = koinViewModel()
    // collectAsStateWithLifecycle pauses collection when the lifecycle drops below STARTED, and
    // the delegated state triggers recomposition on each new value.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // One-shot events go to the collector with the NavController rather than into UI state, so
    // they are not replayed on recomposition.
    EventCollector.CollectEvents(viewModel.events, navController)
    ReportScreen(state, viewModel.actions, viewModel.dialogHolder)
}

@Composable
fun ActionButtonRow(
    onPrevButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
) {
    // Painting the theme background gives the floating buttons an opaque strip instead of drawing
    // them directly over the card.
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .padding(top = 16.dp)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Next is placed first and uses primary colors, and Previous uses secondary colors below
        // it.
        AppButton(
            onClick = onNextButtonClick,
            modifier = Modifier.fillMaxWidth(),
            shape = AppButtonDefaults.shape(),
            colors = AppButtonDefaults.primaryColors(),
        ) {
            Text(text = stringResource(R.string.next))
        }
        Spacer(modifier = Modifier.height(16.dp))
        AppButton(
            onClick = onPrevButtonClick,
            modifier = Modifier.fillMaxWidth(),
            shape = AppButtonDefaults.shape(),
            colors = AppButtonDefaults.secondaryColors(),
        ) {
            Text(text = stringResource(R.string.previous))
        }
        // The trailing spacer leaves a 16dp gap under the last button.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun ReportSection(state: ReportUiState) {
    val colors = LocalAppColors.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, colors.outline, RoundedCornerShape(10.dp)),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colors.background),
        elevation = CardDefaults.cardElevation(),
    ) {
        // One StatRow is drawn per entry in list order, and an empty list leaves the card with no
        // rows.
        state.rows.forEach { row -> StatRow(row.labelRes, row.valueRes) }
    }
}

@Composable
fun StatRow(@StringRes labelRes: Int, @StringRes valueRes: Int) {
    // Rows have only top padding, so each row sits 8dp below the one before and nothing pads below
    // the last one.
    Row(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
        Text(
            text = stringResource(labelRes),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption,
        )
        // The value follows the label in the same row, offset 8dp, with the same color and style.
        Text(
            text = stringResource(valueRes),
            modifier = Modifier.padding(start = 8.dp),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption,
        )
    }
}
