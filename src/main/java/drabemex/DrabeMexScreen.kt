/*
 * Draws the sheet whose two full-width throttled buttons start the traffic-rule test or its
 * preparation. DrabeMexRoute gets a view model, starts observing its sheet events and wraps
 * DrabeMexContent in a Surface. DrabeMexContent puts ActionButtons inside SheetLayout. Clicks go
 * out through the passed Actions, while any sheets to open arrive through the view model's
 * sheetEvents.
 */
package drabemex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import buttonstyle.AppButtonDefaults
import components.SheetLayout
import components.ThrottledButton
import events.ModalEvent
import state.ValueHolder
import theme.LocalAppColors

internal object DrabeMexScreen {

    /**
     * The view model defaults to the Hilt instance for the current navigation entry, so
     * recompositions reuse the same one.
     */
    @Composable
    fun DrabeMexRoute(
        actions: Actions,
        viewModel: DrabeMexViewModel = hiltViewModel()
    ) {

        // Hooks the sheet event stream to ModalEvent.Observe, so requests emitted by
        // ShowDrabeMexNotification or ShowDrabeMexPreparation are handled while this route is
        // composed.
        ModalEvent.Observe(viewModel.sheetEvents)

        Surface {
            DrabeMexContent(
                notificationText = viewModel.notificationText,
                actions = actions
            )
        }

    }

    @Composable
    fun DrabeMexContent(
        notificationText: ValueHolder,
        actions: Actions
    ) {
        SheetLayout {
            ActionButtons(
                modifier = Modifier,
                actions = actions
            )
        }
    }

    @Composable
    fun ActionButtons(modifier: Modifier, actions: Actions) {
        // Paints the app background behind the buttons and centres them horizontally.
        Column(
            modifier = modifier.background(LocalAppColors.current.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Primary button: the throttled click runs onTakeDrabeMexClick, and its label comes
            // from ThrottledButtonLambda.PrimaryInstance.
            ThrottledButton(
                onClick = actions.onTakeDrabeMexClick,
                modifier = Modifier.fillMaxWidth(),
                size = AppButtonDefaults.size(),
                colors = AppButtonDefaults.primaryColors(),
                content = ThrottledButtonLambda.PrimaryInstance,
            )

            Spacer(modifier = Modifier.height(8.dp))

            ThrottledButton(
                onClick = actions.onPreviewThenTakeTestClick,
                modifier = Modifier.fillMaxWidth(),
                size = AppButtonDefaults.size(),
                colors = AppButtonDefaults.secondaryColors(),
                content = ThrottledButtonLambda.SecondaryInstance,
            )

            // Leaves 24dp of space under the secondary button at the sheet's bottom edge.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
