/*
 * Builds the card-entry screen in Compose: CreditCardScreen wires a view model and a Stripe
 * payment launcher to the stateless CreditCardForm, which lays out a header, a notice card, three
 * grouped card fields and the submit and skip buttons. The card number, expiry and CVC inputs are
 * Stripe's Android EditText views hosted through AndroidView; they report edits upward through
 * callbacks and report focus back into Compose state. Focus and scroll coordination comes from one
 * shared requester set created in CreditCardFormContent and handed to each field. View-model
 * events are collected for as long as the screen is composed and run against the launcher and the
 * navigation actions.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.cardform

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.doAfterTextChanged
import androidx.hilt.navigation.compose.hiltViewModel
import focus.FieldFocusAndView
import app.cardfocus.rememberCardFocusAndViewRequesters
import app.cardformstate.CreditCardFormState
import payment.CreditCardViewModel
import app.formstate.InnerStateHolder
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.button.ButtonStyles
import app.ui.dialog.DialogHost
import app.ui.dialog.SimpleDialog
import app.ui.modifier.bringIntoViewModifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.stripe.android.PaymentConfiguration
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.ExpiryDateEditText

@Composable
fun CreditCardForm(
    uiState: CreditCardFormState,
    innerState: InnerStateHolder,
    onCardNumberChange: (String, Boolean) -> Unit,
    onExpiryDateChange: (String, Boolean) -> Unit,
    onExpiryMonthChange: (Int) -> Unit,
    onExpiryYearChange: (Int) -> Unit,
    onCvcChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onSkipSignupCreditCardStep: () -> Unit,
    onClose: () -> Unit,
    onRequestAutofill: () -> Unit,
) {
    // Outside ACCOUNT_REGISTRATION no BackHandler is composed, so back presses fall through to
    // whatever handler sits below this screen.
    if (uiState.mode == CreditCardFormMode.ACCOUNT_REGISTRATION) {
        // Back navigation is swallowed during account registration.
        BackHandler {}
    }

    val backgroundColor = LocalAppColors.current.background
    Scaffold(
        topBar = {
            CloseTopBar(
                uiState = uiState,
                containerColor = backgroundColor,
                onClose = onClose,
            )
        },
        containerColor = backgroundColor,
    ) { contentPadding ->
        CreditCardFormContent(
            modifier = Modifier.padding(contentPadding),
            uiState = uiState,
            onCardNumberChange = onCardNumberChange,
            onExpiryDateChange = onExpiryDateChange,
            onExpiryMonthChange = onExpiryMonthChange,
            onExpiryYearChange = onExpiryYearChange,
            onCvcChange = onCvcChange,
            onSubmit = onSubmit,
            onSkipSignupCreditCardStep = onSkipSignupCreditCardStep,
            onRequestAutofill = onRequestAutofill,
        )
        // DialogHost sits in the Scaffold content slot after the form and is driven only by
        // innerState, not by uiState.
        DialogHost(innerState)
    }
}

/* ────────── Card form content ────────── */

@Composable
fun CreditCardFormContent(
    modifier: Modifier,
    uiState: CreditCardFormState,
    onCardNumberChange: (String, Boolean) -> Unit,
    onExpiryDateChange: (String, Boolean) -> Unit,
    onExpiryMonthChange: (Int) -> Unit,
    onExpiryYearChange: (Int) -> Unit,
    onCvcChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onSkipSignupCreditCardStep: () -> Unit,
    onRequestAutofill: () -> Unit,
) {
    // imePadding comes before verticalScroll, so the keyboard inset shrinks the scroll viewport
    // itself, and the lower fields and buttons can still be scrolled above the keyboard instead of
    // being hidden under it.
    Column(
        modifier = modifier.imePadding().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Registration mode adds an icon and a title above the form; every other mode only gets a
        // 24dp top gap.
        if (uiState.mode == CreditCardFormMode.ACCOUNT_REGISTRATION) {
            Spacer(Modifier.height(16.dp))
            Icon(
                painter = painterResource(2131231495),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(2131887331),
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.onBackground,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title,
            )
            Spacer(Modifier.height(32.dp))
        } else {
            Spacer(Modifier.height(24.dp))
        }

        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surfaceVariant),
        ) {
            CardFormNotice()
        }
        Spacer(Modifier.height(24.dp))

        // One requester set is shared by all three fields and both buttons; bringIntoViewModifier
        // is built from the same object that the fields fill in, so the fields and buttons read
        // one shared set rather than separate copies.
        val focusRequesters = rememberCardFocusAndViewRequesters()
        val cardNumberRequesters = focusRequesters.cardNumber

        /* ────────── Card number ────────── */
        Card(
            modifier = Modifier
                .bringIntoViewRequester(cardNumberRequesters.bringIntoViewRequester)
                .focusRequester(cardNumberRequesters.focusRequester)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        ) {
            // The card number field gets the whole requester group, including its view slot,
            // whereas expiry and CVC receive only their bring-into-view requester.
            CardNumberField(
                requesters = focusRequesters.cardNumber,
                onCardNumberChange = onCardNumberChange,
                fieldBinder = uiState.fieldBinder,
                onRequestAutofill = onRequestAutofill,
            )
        }

        /* ────────── Expiry date ────────── */
        Card(
            modifier = Modifier
                .focusRequester(focusRequesters.expiryDate.focusRequester)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        ) {
            // Its Card uses zero top corners so the three cards read as one block: rounded top on
            // card number, square middle, rounded bottom on CVC.
            ExpiryDateField(
                bringIntoViewRequester = focusRequesters.expiryDate.bringIntoViewRequester,
                onExpiryDateChange = onExpiryDateChange,
                onExpiryMonthChange = onExpiryMonthChange,
                onExpiryYearChange = onExpiryYearChange,
                fieldBinder = uiState.fieldBinder,
            )
        }

        /* ────────── CVC ────────── */
        Card(
            modifier = Modifier
                .focusRequester(focusRequesters.cvc.focusRequester)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        ) {
            CvcField(
                bringIntoViewRequester = focusRequesters.cvc.bringIntoViewRequester,
                onCvcChange = onCvcChange,
                cvcHint = uiState.cvcHint,
            )
        }

        Spacer(Modifier.height(32.dp))
        // The button's enabled flag reads isSubmitEnabled.value during composition, so the button
        // recomposes whenever that state changes.
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .then(
                    if (uiState.mode == CreditCardFormMode.ACCOUNT_REGISTRATION) {
                        Modifier
                    } else {
                        // In registration mode this modifier moves to the skip button below
                        // instead, so in either mode only the last button in the column carries
                        // it.
                        bringIntoViewModifier(focusRequesters)
                    }
                ),
            enabled = uiState.isSubmitEnabled.value,
            shape = ButtonStyles.shape(),
            elevation = ButtonStyles.primaryElevation(),
        ) {
            SubmitButtonLabel(uiState)
        }
        Spacer(Modifier.height(10.dp))

        if (uiState.mode == CreditCardFormMode.ACCOUNT_REGISTRATION) {
            Button(
                onClick = onSkipSignupCreditCardStep,
                modifier = bringIntoViewModifier(focusRequesters)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                shape = ButtonStyles.shape(),
                elevation = ButtonStyles.secondaryElevation(),
            ) {
                SkipButtonLabel()
            }
        }
    }
}

/* ────────── Screen ────────── */

@Composable
fun CreditCardScreen(
    actions: CreditCardSetupActions,
    statusBarColor: Color = LocalAppColors.current.primary,
    viewModel: CreditCardViewModel = hiltViewModel(),
) {
    // The publishable key and account id come from the process-wide PaymentConfiguration, which
    // has to be initialised before this screen composes.
    val paymentConfiguration = PaymentConfiguration.getInstance(LocalContext.current.applicationContext)
    // Payment results are delivered straight to viewModel.onPaymentResult, not through the event
    // stream below.
    val paymentLauncher = rememberPaymentLauncher(
        publishableKey = paymentConfiguration.publishableKey,
        stripeAccountId = paymentConfiguration.stripeAccountId,
        callback = viewModel::onPaymentResult,
    )

    // Keyed on the events flow object, so collection starts once and restarts only if the view
    // model exposes a different flow. Each event is handled with the current launcher and actions,
    // and collection stops when the screen leaves composition.
    LaunchedEffect(viewModel.events) {
        viewModel.events.collect { event ->
            viewModel.handleEvent(event, paymentLauncher, actions)
        }
    }

    val systemUiController = rememberSystemUiController()
    val darkTheme = isSystemInDarkTheme()
    // SideEffect reapplies the status bar colour after every successful recomposition; darkIcons
    // is the inverse of the system dark theme, so a light system theme gets dark icons.
    SideEffect {
        systemUiController.setStatusBarColor(color = statusBarColor, darkIcons = !darkTheme)
    }

    // Most form callbacks forward to the view model, but skip and close also reach the navigation
    // actions. For skip, the view model is told first and navigation runs second.
    CreditCardForm(
        uiState = viewModel.uiState,
        innerState = viewModel.innerState,
        onCardNumberChange = { number, isComplete -> viewModel.onCardNumberChange(number, isComplete) },
        onExpiryDateChange = { date, isComplete -> viewModel.onExpiryDateChange(date, isComplete) },
        onExpiryMonthChange = { month -> viewModel.onExpiryMonthChange(month) },
        onExpiryYearChange = { year -> viewModel.onExpiryYearChange(year) },
        onCvcChange = { cvc -> viewModel.onCvcChange(cvc) },
        onSubmit = viewModel::submit,
        onSkipSignupCreditCardStep = {
            viewModel.skipSignupCreditCardStep()
            actions.onSkipSignupCreditCardStep()
        },
        onClose = { actions.onClose() },
        onRequestAutofill = viewModel.eventTracker::submitDidRequestGoogleWalletAutofill,
    )
}

@Composable
fun CreditCardFormDialog() {
    // Both dismiss and confirm are no-ops, so the dialog cannot close itself; it disappears only
    // when the caller stops composing it.
    SimpleDialog(
        onDismissRequest = {},
        onConfirm = {},
    ) {
        CreditCardFormDialogContent()
    }
}

/* ────────── Card number ────────── */

@Composable
fun CardNumberField(
    requesters: FieldFocusAndView,
    onCardNumberChange: (String, Boolean) -> Unit,
    fieldBinder: CardFieldBinder,
    onRequestAutofill: () -> Unit,
) {
    // Null when no software keyboard controller is available, so the show call below is skipped in
    // that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    var isFocused by remember { mutableStateOf(false) }
    var cardNumberView by remember { mutableStateOf<CardNumberEditText?>(null) }
    // Lets the keyboard be forced open only on the first time the field gains focus; later focus
    // gains just scroll the field into view.
    var isFirstFocus by remember { mutableStateOf(true) }

    // factory runs once per view instance and update is empty, so the binder and listeners capture
    // the callbacks from the first composition. Later lambda changes do not reach the view unless
    // it is recreated.
    AndroidView(
        factory = { context ->
            CardNumberEditText(context).also { view ->
                fieldBinder.bindCardNumber(view, onCardNumberChange, onRequestAutofill)
                // Bridges the Android focus listener into Compose state, which then triggers the
                // LaunchedEffect keyed on isFocused.
                view.setOnFocusChangeListener { _, hasFocus -> isFocused = hasFocus }
                // Writing the view into state from inside factory causes a recomposition, after
                // which the effect below publishes it to the shared requesters.
                cardNumberView = view
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(end = 16.dp),
        update = {},
    )

    // Publishing happens in an effect rather than inside factory, so requesters.view is assigned
    // after composition. It is reassigned whenever cardNumberView changes, and it is null until
    // the view exists.
    LaunchedEffect(cardNumberView) {
        requesters.view = cardNumberView
    }
    // Restarts on each focus change; a loss of focus (false) does nothing, and a new change
    // cancels a bring-into-view still running from the previous one.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            if (isFirstFocus) {
                isFirstFocus = false
                keyboardController?.show()
            }
            // bringIntoView suspends until scrolling finishes. This requester is the one attached
            // to the card number Card, so the whole card is scrolled into view.
            requesters.bringIntoViewRequester.bringIntoView()
        }
    }
}

/* ────────── CVC ────────── */

@Composable
fun CvcField(
    bringIntoViewRequester: BringIntoViewRequester,
    onCvcChange: (String) -> Unit,
    cvcHint: String,
) {
    var isFocused by remember { mutableStateOf(false) }

    // Text edits go straight to onCvcChange as the full current string after each change, with no
    // completeness flag, unlike the card number and expiry callbacks.
    AndroidView(
        factory = { context ->
            CvcEditText(context).also { view ->
                view.doAfterTextChanged { text -> onCvcChange(text.toString()) }
                view.setOnFocusChangeListener { _, hasFocus -> isFocused = hasFocus }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(end = 16.dp),
        update = { view -> view.hint = cvcHint },
    )

    // Same pattern as the other fields: only a gain of focus requests scrolling, and losing focus
    // is ignored.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            bringIntoViewRequester.bringIntoView()
        }
    }
}

/* ────────── Expiry date ────────── */

@Composable
fun ExpiryDateField(
    bringIntoViewRequester: BringIntoViewRequester,
    onExpiryDateChange: (String, Boolean) -> Unit,
    onExpiryMonthChange: (Int) -> Unit,
    onExpiryYearChange: (Int) -> Unit,
    fieldBinder: CardFieldBinder,
) {
    var isFocused by remember { mutableStateOf(false) }

    // The binder receives both the combined date callback and the separate month and year
    // callbacks, so the view model can be told about the date in both forms.
    AndroidView(
        factory = { context ->
            ExpiryDateEditText(context).also { view ->
                fieldBinder.bindExpiryDate(view, onExpiryDateChange, onExpiryMonthChange, onExpiryYearChange)
                view.setOnFocusChangeListener { _, hasFocus -> isFocused = hasFocus }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(end = 16.dp),
        update = {},
    )

    // Scrolls using the requester passed in from the shared set, so the expiry field's scroll
    // target is whatever that requester is attached to.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            bringIntoViewRequester.bringIntoView()
        }
    }
}
