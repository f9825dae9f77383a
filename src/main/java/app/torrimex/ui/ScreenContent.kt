/*
 * Provides two screen bodies that take scaffold inner padding and hand every user event to caller
 * lambdas, holding no state of their own. ScreenContent reads the status and shows a loader, the
 * full body or nothing, and adds a dialog host whenever a dialog is given. FormScreenContent
 * stacks the detail fields, a full-width submit button and a centered clickable text link in a
 * padded column.
 */
package app.torrimex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttonstyle.primaryButtonColors
import buttonstyle.primaryButtonSize
import components.ScreenBody
import components.ScreenDialogHost
import details.DetailsForm
import details.SubmitButtonLabel
import fields.DetailsFields
import indicators.LoadingIndicator
import state.ScreenState
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
internal fun ScreenContent(
    innerPadding: PaddingValues,
    dialog: ScreenDialog?,
    onDismissDialog: () -> Unit,
    state: ScreenState,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        // Any status other than Loading or Loaded falls to the else branch, which leaves the box
        // empty.
        when (state.status.value) {
            ScreenStatus.Loading -> LoadingIndicator()
            ScreenStatus.Loaded -> ScreenBody(
                state = state,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction,
                header = header,
                footer = footer
            )
            else -> Unit
        }
    }
    // The host sits outside the padded box and is composed whatever the status, even while
    // loading; a null dialog composes nothing here.
    if (dialog != null) {
        ScreenDialogHost(dialog, onDismissDialog)
    }
}

@Composable
internal fun FormScreenContent(
    innerPadding: PaddingValues,
    form: DetailsForm,
    onValueChange: (String) -> Unit,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onSelect: (Boolean) -> Unit,
    onSubmit: () -> Unit,
    onLinkClick: () -> Unit
) {
    // Scaffold padding is applied first and then 16dp more on each side, so the fields, button and
    // link sit inset inside the scaffold area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp)
    ) {
        DetailsFields(form, onValueChange, onFirstClick, onSecondClick, onSelect)
        PrimaryButton(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            colors = primaryButtonColors(),
            size = primaryButtonSize(),
            content = SubmitButtonLabel
        )
        // remember keeps one interaction source across recompositions, and indication = null means
        // tapping this text shows no ripple or other visual feedback, only running onLinkClick.
        Text(
            text = stringResource(2131887300),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onLinkClick() }
                ),
            color = LocalAppColors.current.linkText,
            style = LocalAppTypography.current.label
        )
    }
}
