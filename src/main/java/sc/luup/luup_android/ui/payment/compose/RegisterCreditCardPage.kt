/*
 * Builds the credit card registration screen in Jetpack Compose. RegisterCreditCardPage connects
 * the Hilt view model to RegisterCreditCardContent, which draws a Scaffold and passes layout to
 * RegisterCreditCardMainContent, where three Stripe Android input views (card number, expiry, CVC)
 * sit inside grouped cards. Each edit goes from a Stripe view's text listener through a callback
 * into the view model, and the screen redraws from the uiState it exposes: error labels, button
 * enablement, progress and dialogs. Two MutableState<Boolean> flags shared between the input
 * composables move focus forward, card number to expiry to CVC. screenType chooses between the
 * account-registration layout and the layout used by every other type.
 */
package sc.luup.luup_android.ui.payment.compose

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.ExpiryDateEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupCard
import sc.luup.luup_android.core.designsystem.compose.component.LuupCardDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.analytics.TapSkipSigninCreditcardEvent
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.payment.RegisterCreditCardViewModel

/**
 * Stateful entry point. It reads uiState, dialogUiState and dialogActionHandler from the view
 * model once per composition and hands RegisterCreditCardContent one lambda per event. The
 * caller's own onSkip and onRedirectNextPage are the only outward navigation hooks, and the top
 * bar and the skip button reach them through this wiring.
 */
@Composable
internal fun RegisterCreditCardPage(
    onSkip: () -> Unit,
    onRedirectNextPage: () -> Unit,
    viewModel: RegisterCreditCardViewModel = hiltViewModel(),
) {
    // ステータスバーの色を更新する
    val systemUIController = rememberSystemUiController()
    // Read during composition so the SideEffect below captures the current theme color and
    // dark-mode flag. Status bar icons are dark only when the system is in light theme, so they
    // stay readable on the primary background.
    val statusBarColor = LuupTheme.colorToken.backgroundPrimary
    val darkIcons = !isSystemInDarkTheme()
    // SideEffect runs after every successful composition, not only the first. The status bar is
    // therefore set again whenever the theme color or dark mode changes while this page is shown.
    SideEffect {
        systemUIController.setStatusBarColor(
            color = statusBarColor,
            darkIcons = darkIcons,
        )
    }

    val uiState = viewModel.uiState
    val dialogUiState = viewModel.dialogUiState
    val dialogActionHandler = viewModel.dialogActionHandler

    // Each input callback stores the text first and then the matching validity flag, so the flag
    // always describes text the view model already holds. Card number and expiry validity come
    // from the Stripe view. For the CVC only the text is passed, and validCvc gets the same
    // string. onSkip logs TapSkipSigninCreditcardEvent before calling the caller's onSkip, so the
    // event is sent before navigation begins. Dialog button and dismiss events go to
    // dialogActionHandler, not to the caller.
    RegisterCreditCardContent(
        uiState = uiState,
        dialogUiState = dialogUiState,
        onCardNumberChange = { cardNumber, isValid ->
            viewModel.updateCardInfo(cardNumber = cardNumber)
            viewModel.validCardNumber(isCardNumberValid = isValid)
        },
        onExpiryDateChange = { expiryDateText, isValid ->
            viewModel.updateCardInfo(expireDate = expiryDateText)
            viewModel.validDateValid(isDateValid = isValid)
        },
        onExpiryMonthChange = { month ->
            viewModel.updateExpiryMonth(month = month)
        },
        onExpiryYearChange = { year ->
            viewModel.updateExpiryYear(year = year)
        },
        onCvcChange = { cvc ->
            viewModel.updateCardInfo(cvcNumber = cvc)
            viewModel.validCvc(cvcNumber = cvc)
        },
        onSubmit = {
            viewModel.submit()
        },
        onSkip = {
            viewModel.logService.logEvent(TapSkipSigninCreditcardEvent())
            onSkip()
        },
        onRedirectNextPage = onRedirectNextPage,
        onDialogGeneralButtonClick = { dialogActionHandler.onGeneralButtonClick() },
        onDialogDismissRequest = { dialogActionHandler.onDismissRequest() },
    )
}

/**
 * Stateless shell that takes all state and events as parameters, which is what lets the previews
 * below render it with fixed uiState values. It draws the top bar per screenType, places the form,
 * and layers the error dialog, the busy indicator and the completion dialog on top according to
 * dialogUiState and progressState.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
internal fun RegisterCreditCardContent(
    uiState: RegisterCreditCardUiState,
    dialogUiState: LuupDialogUiState?,
    onCardNumberChange: (String, Boolean) -> Unit,
    onExpiryDateChange: (String, Boolean) -> Unit,
    onExpiryMonthChange: (Int?) -> Unit,
    onExpiryYearChange: (Int?) -> Unit,
    onCvcChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    onRedirectNextPage: () -> Unit,
    onDialogGeneralButtonClick: () -> Unit,
    onDialogDismissRequest: () -> Unit,
) {
    // In ACCOUNT_REGISTRATION an empty BackHandler consumes system back presses, so back does
    // nothing on this screen. The close icon and the skip button remain as ways out. Every other
    // screen type keeps the default back behaviour.
    if (uiState.screenType == RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) {
        BackHandler { }
    }

    // Kept in a local so the Scaffold background and, in account registration, the top bar use one
    // color and the bar blends into the page.
    val systemBackgroundSecondary = LuupTheme.colorToken.backgroundSecondary

    Scaffold(
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {
                    if (uiState.screenType != RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) {
                        // The title appears in the top bar only outside account registration. In
                        // that mode the same string is drawn instead as a large centred heading
                        // inside the scrolling content.
                        Text(
                            text = stringResource(id = R.string.registration_payment_method_title_label),
                        )
                    }
                },
                navigationIcon = {
                    if (uiState.screenType != RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) {
                        // Back arrow for every non-registration screen type. It calls
                        // onRedirectNextPage, the same callback as the close icon used in account
                        // registration, so both exits take one path.
                        IconButton(onClick = onRedirectNextPage) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    }
                },
                actions = {
                    if (uiState.screenType == RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) {
                        // In account registration the close icon takes the place of the back
                        // arrow, on the opposite side of the bar in actions.
                        IconButton(onClick = onRedirectNextPage) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                            )
                        }
                    }
                },
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = if (uiState.screenType == RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) {
                        systemBackgroundSecondary
                    } else {
                        // Other screen types use the primary background, which matches the status
                        // bar color set in RegisterCreditCardPage, while the page behind stays on
                        // the secondary background.
                        LuupTheme.colorToken.backgroundPrimary
                    },
                ),
            )
        },
        containerColor = systemBackgroundSecondary,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // The form is drawn first in the Box, so the dialog layout declared after it is
            // painted above it.
            RegisterCreditCardMainContent(
                uiState = uiState,
                onCardNumberChange = onCardNumberChange,
                onExpiryDateChange = onExpiryDateChange,
                onExpiryMonthChange = onExpiryMonthChange,
                onExpiryYearChange = onExpiryYearChange,
                onCvcChange = onCvcChange,
                onSubmit = onSubmit,
                onSkip = onSkip,
            )

            // Dialog
            dialogUiState?.let {
                // Only general-button clicks and dismiss requests are passed on. Primary and
                // secondary button clicks are accepted and dropped here.
                LuupDialogLayout(
                    uiState = dialogUiState,
                    onPrimaryButtonClick = { _, _ -> },
                    onSecondaryButtonClick = { _, _ -> },
                    onGeneralButtonClick = { _, _ -> onDialogGeneralButtonClick() },
                    onDismissRequest = { _, _ -> onDialogDismissRequest() },
                )
            }
        }

        // While submission is IN_PROCESS a blocking indicator is shown over the screen. It leaves
        // composition as soon as progressState moves to any other value.
        if (uiState.progressState == RegisterCreditCardUiState.ProgressState.IN_PROCESS) {
            LuupIndicator(showDialog = true)
        }

        if (uiState.progressState == RegisterCreditCardUiState.ProgressState.COMPLETE) {
            // Shown for as long as progressState stays COMPLETE. The dialog ignores back presses
            // and outside taps, so it goes away only when that state changes.
            RegistrationPaymentMethodDialog()
        }
    }
}

/**
 * Scrollable form made of an optional registration header, the supported-brands image, three
 * grouped input rows, the submit button and, in account registration, a skip button. It owns the
 * two focus-chain flags. It also owns the BringIntoViewRequester and CoroutineScope that it hands
 * to each Android input view.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongMethod", "LongParameterList")
fun RegisterCreditCardMainContent(
    modifier: Modifier = Modifier,
    uiState: RegisterCreditCardUiState,
    onCardNumberChange: (String, Boolean) -> Unit,
    onExpiryDateChange: (String, Boolean) -> Unit,
    onExpiryMonthChange: (Int?) -> Unit,
    onExpiryYearChange: (Int?) -> Unit,
    onCvcChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
) {
    // Needed when embedding Android Views in Compose to:
    // - correctly transmit the keypad presence event from Android to Compose,
    // - automatically scroll the screen so that the focus view remains visible
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Scope bound to this composable. Each field's focus listener launches bringIntoView in it,
    // and those coroutines are cancelled when the composable leaves composition.
    val scope = rememberCoroutineScope()

    // verticalScroll gives the form a scroll container, so bringIntoView requests from the focused
    // fields can move it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Account-registration header: step image, the page title as a centred heading, and
        // spacing. Other screen types get only a 24dp top gap, because their title sits in the top
        // bar.
        if (uiState.screenType == RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) {
            Spacer(modifier = Modifier.size(16.dp))
            Icon(
                painter = painterResource(id = R.drawable.img_register_process_3),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.size(32.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.registration_payment_method_title_label),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                textAlign = TextAlign.Center,
                style = LuupTheme.typography.title1Bold,
            )
            Spacer(modifier = Modifier.size(32.dp))
        } else {
            Spacer(Modifier.size(24.dp))
        }

        // 決済手段入力のGroup
        val inputMethodGroupModifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
        // Card holding the accepted-brands image. It and the three input cards share
        // inputMethodGroupModifier, which starts from the incoming modifier. A modifier passed by
        // a caller is therefore applied to the outer Column and again to each card.
        LuupCard(
            modifier = inputMethodGroupModifier,
            shape = RoundedCornerShape(16.dp),
            colors = LuupCardDefaults.cardColors(
                containerColor = LuupTheme.colorToken.accentWhite,
            ),
        ) {
            Icon(
                modifier = Modifier.padding(16.dp),
                painter = painterResource(id = R.drawable.img_available_credit_card_brands),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.size(24.dp))
        // 次の入力欄へフォーカスを移すための状態
        val requestNextFocus = remember { mutableStateOf(false) }
        // requestNextFocus is raised by a valid card number and consumed by the expiry view.
        // requestNextNextFocus is raised by a valid expiry and consumed by the CVC view. Each
        // consumer sets its flag back to false after requesting focus, so a later valid edit can
        // raise it again.
        val requestNextNextFocus = remember { mutableStateOf(false) }
        // カード番号のGroup
        LuupCard(
            modifier = inputMethodGroupModifier.wrapContentHeight(),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            colors = LuupCardDefaults.cardColors(
                containerColor = LuupTheme.colorToken.backgroundContainerPrimary,
            ),
        ) {
            // The top card rounds only its upper corners, the middle card none, and the bottom
            // card only its lower corners. Together with the dividers, the three rows read as one
            // rounded block.
            Column {
                // Label on the left and Android input on the right. The input takes the remaining
                // width and aligns its text to the end.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 13.dp, end = 0.dp, bottom = 13.dp),
                        text = stringResource(id = R.string.registration_payment_method_card_number_label),
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                    // onNext only sets the flag. The actual focus move happens when
                    // ExpiryDateEditTextView's update block reads the flag after the resulting
                    // recomposition.
                    CardNumberEditTextView(
                        bringIntoViewRequester = bringIntoViewRequester,
                        scope = scope,
                        onCardNumberChange = onCardNumberChange,
                        onNext = { requestNextFocus.value = true },
                    )
                }
                // Compared with true because the error field is nullable. Both null and false hide
                // the label.
                if (uiState.inputCardNumberError == true) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                        text = stringResource(id = R.string.registration_payment_method_card_number_error_label),
                        color = LuupTheme.colorToken.accentRed,
                        fontSize = 11.29.sp,
                    )
                    // This gap exists only while the error label is shown. The card grows by the
                    // label plus 12dp and shrinks back when the error clears.
                    Spacer(modifier = Modifier.size(12.dp))
                }
            }
        }
        // 決済有効期限のGroup
        LuupCard(
            modifier = inputMethodGroupModifier.wrapContentHeight(),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp),
            colors = LuupCardDefaults.cardColors(
                containerColor = LuupTheme.colorToken.backgroundContainerPrimary,
            ),
        ) {
            // Hairline separator, inset 8dp on each side, between the card-number row and this
            // row. The bottom card repeats it.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(0.5.dp),
                color = LuupTheme.colorToken.outlinePrimary,
            )
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 13.dp, end = 0.dp, bottom = 13.dp),
                        text = stringResource(id = R.string.registration_payment_method_expiration_date_label),
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                    // Consumes requestNextFocus and raises requestNextNextFocus through onNext,
                    // making it the middle link of the focus chain.
                    ExpiryDateEditTextView(
                        bringIntoViewRequester = bringIntoViewRequester,
                        scope = scope,
                        onExpiryDateChange = onExpiryDateChange,
                        onExpiryMonthChange = onExpiryMonthChange,
                        onExpiryYearChange = onExpiryYearChange,
                        requestFocus = requestNextFocus,
                        onNext = { requestNextNextFocus.value = true },
                    )
                }
                // Same nullable check as the card number row: only an explicit true shows the
                // expiry error.
                if (uiState.inputExpiryDateError == true) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                        text = stringResource(id = R.string.registration_payment_method_expiration_date_error_label),
                        color = LuupTheme.colorToken.accentRed,
                        fontSize = 11.29.sp,
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                }
            }
        }
        // セキュリティコードのGroup
        LuupCard(
            modifier = inputMethodGroupModifier.wrapContentHeight(),
            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
            colors = LuupCardDefaults.cardColors(
                containerColor = LuupTheme.colorToken.backgroundContainerPrimary,
            ),
        ) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(0.5.dp),
                color = LuupTheme.colorToken.outlinePrimary,
            )
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 13.dp, end = 0.dp, bottom = 13.dp),
                        text = stringResource(id = R.string.registration_payment_method_security_code_label),
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                    // cardNumber is the number from uiState, not read from the card view. It
                    // decides the CVC length limit in CvcEditTextView's update block, so the limit
                    // follows whatever the view model stored.
                    CvcEditTextView(
                        bringIntoViewRequester = bringIntoViewRequester,
                        scope = scope,
                        onCvcChange = onCvcChange,
                        requestFocus = requestNextNextFocus,
                        cardNumber = uiState.inputCardNumber,
                    )
                }
                // As with the other rows, only inputCvcError == true shows the label and its gap.
                if (uiState.inputCvcError == true) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                        text = stringResource(id = R.string.registration_payment_method_security_code_error_label),
                        color = LuupTheme.colorToken.accentRed,
                        fontSize = 11.29.sp,
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                }
            }
        }
        Spacer(modifier = Modifier.size(32.dp))

        // Enabled only by uiState.enableStartButton. This composable does no field checking of its
        // own before onSubmit.
        LuupButton(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                ),
            onClick = onSubmit,
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
            enabled = uiState.enableStartButton,
        ) {
            // One button with two labels: the common next label during account registration, and
            // the card registration submit label otherwise.
            Text(
                text = stringResource(id = if (uiState.screenType == RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) R.string.common_next else R.string.credit_card_registration_submit),
            )
        }

        Spacer(modifier = Modifier.size(10.dp))

        // The skip button and the spacer after it exist only in account registration.
        if (uiState.screenType == RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) {
            LuupButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        Modifier
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    ),
                onClick = onSkip,
                buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                colors = LuupButtonDefaults.buttonColorsTransparent(),
            ) {
                Text(
                    text = stringResource(id = R.string.registration_payment_method_card_skip_button_label),
                )
            }
            // The only element attached to bringIntoViewRequester, and it exists only in account
            // registration. When any field gains focus, bringIntoView scrolls the Column so that
            // this spacer, just below the skip button, becomes visible. In other screen types
            // nothing is attached to the requester.
            Spacer(modifier = Modifier
                .size(13.dp)
                .bringIntoViewRequester(bringIntoViewRequester))
        }
    }
}

// サブメソッド: カード番号入力のAndroidView
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
private fun CardNumberEditTextView(
    bringIntoViewRequester: BringIntoViewRequester,
    scope: CoroutineScope,
    onCardNumberChange: (String, Boolean) -> Unit,
    onNext: () -> Unit,
) {
    // factory runs once per view instance, so all styling and listeners are set there. update is
    // empty, so recompositions never touch this view, and its text lives only in the view.
    AndroidView(
        factory = { context ->
            CardNumberEditText(context).apply {
                // Replacing the background with a transparent color removes the default EditText
                // background, so the card container color shows through.
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                textSize = 16f
                gravity = Gravity.END
                hint = "0000 0000 0000 0000"
                setHintTextColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_tertiary))
                setTextColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_primary))
                // The error color equals the normal text color, so a number the Stripe view flags
                // as invalid still looks like normal text. The Compose label under the row reports
                // the error instead.
                setErrorColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_primary))
                // Runs after every edit, including formatting the view applies itself, and reports
                // the text as shown together with isCardNumberValid read at that moment. While the
                // number stays valid, every further edit calls onNext again, which re-raises the
                // focus flag once the expiry view has cleared it.
                addTextChangedListener(
                    afterTextChanged = {
                        onCardNumberChange(it.toString(), isCardNumberValid)
                        if (isCardNumberValid) {
                            onNext()
                        }
                    },
                )
                // Each time the field gains focus, a coroutine in the shared scope asks the
                // requester to bring its element into view. Losing focus does nothing.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
                // Focus is requested when the view is created, making the card number the starting
                // field. It is not repeated later, because update is empty.
                requestFocus()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .then(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            ),
        update = {},
    )
}

// サブメソッド: 有効期限入力のAndroidView
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
private fun ExpiryDateEditTextView(
    bringIntoViewRequester: BringIntoViewRequester,
    scope: CoroutineScope,
    onExpiryDateChange: (String, Boolean) -> Unit,
    onExpiryMonthChange: (Int?) -> Unit,
    onExpiryYearChange: (Int?) -> Unit,
    requestFocus: MutableState<Boolean>,
    onNext: () -> Unit,
) {
    // Unlike the card number view, this one has a real update block, which consumes the
    // requestFocus flag.
    AndroidView(
        factory = { context ->
            ExpiryDateEditText(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                textSize = 16f
                gravity = Gravity.END
                hint = "MM/YY"
                setHintTextColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_tertiary))
                setTextColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_primary))
                // Error color matches the text color here too, so the view's own error styling is
                // not visible.
                setErrorColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_primary))
                // Reports the text with the view's isDateValid, then month and year from
                // validatedDate, in that order. validatedDate is null until the view accepts a
                // date, so incomplete input sends null for both. onNext runs last, after the view
                // model already has all three values.
                addTextChangedListener(
                    afterTextChanged = {
                        onExpiryDateChange(it.toString(), isDateValid)
                        onExpiryMonthChange(validatedDate?.month)
                        onExpiryYearChange(validatedDate?.year)
                        if (isDateValid) {
                            onNext()
                        }
                    },
                )
                // Same focus-to-scroll behaviour as the card number field, sharing one requester
                // and scope.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
                // Turns off the Stripe view's own error display. Invalid dates are then shown only
                // by the Compose label under the row.
                shouldShowError = false
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .then(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            ),
        update = { view: ExpiryDateEditText ->
            if (requestFocus.value) {
                // update re-runs when requestFocus.value, a snapshot state read here, changes.
                // Raising the flag from the card number listener therefore reaches this view
                // without any other trigger.
                view.requestFocus()
                // Inside this branch the flag is true, so this always writes false. One raised
                // flag moves focus once, and a later true can trigger it again.
                requestFocus.value = !requestFocus.value
            }
        },
    )
}

// サブメソッド: セキュリティコード入力のAndroidView
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
private fun CvcEditTextView(
    bringIntoViewRequester: BringIntoViewRequester,
    scope: CoroutineScope,
    onCvcChange: (String) -> Unit,
    requestFocus: MutableState<Boolean>,
    cardNumber: String,
) {
    // Last field in the chain. It raises no next-focus flag and hides the keyboard on Done. Its
    // update block both consumes requestFocus and reapplies input filters from cardNumber on each
    // run.
    AndroidView(
        factory = { context ->
            CvcEditText(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                textSize = 16f
                gravity = Gravity.END
                hint = "123"
                setHintTextColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_tertiary))
                setTextColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_primary))
                setErrorColor(ContextCompat.getColor(context, sc.luup.luup_android.core.designsystem.R.color.color_palette_on_background_primary))
                // Only the text is reported. Unlike the other fields, no validity flag is read
                // from the view, so checking the CVC is left to the callback.
                addTextChangedListener(
                    afterTextChanged = {
                        onCvcChange(it.toString())
                    },
                )
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
                // Handles only IME_ACTION_DONE: it hides the soft keyboard for this view's window
                // and returns true to consume the action. Any other action returns false and falls
                // through to default handling.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, 0)
                        true
                    } else {
                        false
                    }
                }
                // As in the expiry field, the view's own error state is hidden in favour of the
                // Compose label.
                shouldShowError = false
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .then(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            ),
        update = { view: CvcEditText ->
            if (requestFocus.value) {
                // Same one-shot consume as the expiry field, here driven by requestNextNextFocus
                // after a valid expiry.
                view.requestFocus()
                requestFocus.value = !requestFocus.value
            }
            // カードブランドに応じてセキュリティコードの桁数を制限する
            when (CardBrand.fromCardNumber(cardNumber.replace(" ", ""))) {
                // Spaces are removed before the brand lookup. For example, "4242 4242 4242 4242"
                // becomes "4242424242424242", which is detected as Visa and gets a 3-digit limit
                // along with the other brands listed here.
                CardBrand.Visa,
                CardBrand.MasterCard,
                CardBrand.Discover,
                CardBrand.JCB,
                CardBrand.DinersClub,
                CardBrand.CartesBancaires,
                CardBrand.UnionPay,
                -> {
                    // Assigning filters replaces the view's whole filter array. The anonymous
                    // filter keeps only digits from inserted text, then LengthFilter caps the
                    // total. Each filter receives the previous one's output, so pasting "1a2b34"
                    // into an empty field becomes "1234" and then "123".
                    view.filters = arrayOf<InputFilter>(
                        object : InputFilter {
                            override fun filter(
                                source: CharSequence?,
                                start: Int,
                                end: Int,
                                dest: Spanned?,
                                dstart: Int,
                                dend: Int,
                            ): CharSequence? = source?.filter { it.isDigit() }
                        },
                        InputFilter.LengthFilter(3),
                    )
                }
                // American Express and Unknown allow 4 digits, so a number that matches no brand
                // leaves room for the longer code. Any brand not listed falls to else and keeps
                // whichever filters were last applied to the view.
                CardBrand.AmericanExpress,
                CardBrand.Unknown,
                -> {
                    view.filters = arrayOf<InputFilter>(
                        object : InputFilter {
                            override fun filter(
                                source: CharSequence?,
                                start: Int,
                                end: Int,
                                dest: Spanned?,
                                dstart: Int,
                                dend: Int,
                            ): CharSequence? = source?.filter { it.isDigit() }
                        },
                        InputFilter.LengthFilter(4),
                    )
                }
                else -> Unit
            }
        },
    )
}

// Dialog
@Composable
fun RegistrationPaymentMethodDialog() {
    // Completion dialog with no buttons. The dismiss request does nothing and back or outside taps
    // are disabled, so it stays until the caller stops composing it. Padding before clip gives a
    // 24dp outer margin, the background follows the rounded clip, and the 32dp top padding after
    // it is inner space above the image.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
        content = {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(LuupTheme.colorToken.backgroundPrimary)
                    .padding(top = 32.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Unspecified tint keeps the drawable's own colors, as the other image Icons in
                // this file also do.
                Icon(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    painter = painterResource(id = R.drawable.img_registration_card_complete),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
                // Title
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(id = R.string.registration_payment_method_dialog_title_label),
                    textAlign = TextAlign.Center,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.title3Bold.copy(
                        letterSpacing = 0.sp,
                    ),
                )
                // Content
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(id = R.string.registration_payment_method_dialog_content_label),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.subheadlineRegular,
                )
            }
        },
    )
}

/**
 * The previews use no-op callbacks and a fixed uiState. The Android input views are never filled
 * from uiState, so the fields start empty in every preview. MENU shows the top-bar title and back
 * arrow.
 */
@Preview(locale = "ja")
@Composable
fun RegisterCreditCardInMenuPreview() {
    LuupTheme {
        RegisterCreditCardContent(
            uiState = RegisterCreditCardUiState(
                screenType = RegisterCreditCardUiState.ScreenType.MENU,
            ),
            dialogUiState = null,
            onCardNumberChange = { _, _ -> },
            onExpiryDateChange = { _, _ -> },
            onExpiryMonthChange = {},
            onExpiryYearChange = {},
            onCvcChange = {},
            onSubmit = {},
            onSkip = {},
            onRedirectNextPage = {},
            onDialogGeneralButtonClick = {},
            onDialogDismissRequest = {},
        )
    }
}

/**
 * DIRECT takes the same non-registration branches as MENU: title and back arrow in the top bar,
 * with no step header and no skip button.
 */
@Preview(locale = "ja")
@Composable
fun RegisterCreditCardInDirectPreview() {
    LuupTheme {
        RegisterCreditCardContent(
            uiState = RegisterCreditCardUiState(
                screenType = RegisterCreditCardUiState.ScreenType.DIRECT,
            ),
            dialogUiState = null,
            onCardNumberChange = { _, _ -> },
            onExpiryDateChange = { _, _ -> },
            onExpiryMonthChange = {},
            onExpiryYearChange = {},
            onCvcChange = {},
            onSubmit = {},
            onSkip = {},
            onRedirectNextPage = {},
            onDialogGeneralButtonClick = {},
            onDialogDismissRequest = {},
        )
    }
}

/**
 * Account-registration layout: step image, heading, close icon and skip button, with system back
 * consumed by the empty BackHandler.
 */
@Preview(locale = "ja")
@Composable
fun RegisterCreditCardInAccountRegistrationPreview() {
    LuupTheme {
        RegisterCreditCardContent(
            uiState = RegisterCreditCardUiState(
                screenType = RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION,
            ),
            dialogUiState = null,
            onCardNumberChange = { _, _ -> },
            onExpiryDateChange = { _, _ -> },
            onExpiryMonthChange = {},
            onExpiryYearChange = {},
            onCvcChange = {},
            onSubmit = {},
            onSkip = {},
            onRedirectNextPage = {},
            onDialogGeneralButtonClick = {},
            onDialogDismissRequest = {},
        )
    }
}

/**
 * Of these values, only inputCardNumber and enableStartButton change what is drawn.
 * inputCardNumber selects the 3-digit Visa CVC limit, and enableStartButton enables submit. The
 * expiry and CVC values are not read by these composables.
 */
@Preview(locale = "ja")
@Composable
fun RegisterCreditCardInputNumberPreview() {
    LuupTheme {
        RegisterCreditCardContent(
            uiState = RegisterCreditCardUiState(
                screenType = RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION,
                inputCardNumber = "4242 4242 4242 4242",
                inputExpiryMonth = 1,
                inputExpiryYear = 2025,
                inputCvc = "123",
                enableStartButton = true,
            ),
            dialogUiState = null,
            onCardNumberChange = { _, _ -> },
            onExpiryDateChange = { _, _ -> },
            onExpiryMonthChange = {},
            onExpiryYearChange = {},
            onCvcChange = {},
            onSubmit = {},
            onSkip = {},
            onRedirectNextPage = {},
            onDialogGeneralButtonClick = {},
            onDialogDismissRequest = {},
        )
    }
}

/**
 * All three error flags are true, so each row shows its red label and 12dp gap, and the submit
 * button is disabled.
 */
@Preview(locale = "ja")
@Composable
fun RegisterCreditCardInputNumberErrorPreview() {
    LuupTheme {
        RegisterCreditCardContent(
            uiState = RegisterCreditCardUiState(
                screenType = RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION,
                inputCardNumber = "4242 4242 4242 4242",
                inputCardNumberError = true,
                inputExpiryMonth = 1,
                inputExpiryYear = 2025,
                inputExpiryDateError = true,
                inputCvc = "123",
                inputCvcError = true,
                enableStartButton = false,
            ),
            dialogUiState = null,
            onCardNumberChange = { _, _ -> },
            onExpiryDateChange = { _, _ -> },
            onExpiryMonthChange = {},
            onExpiryYearChange = {},
            onCvcChange = {},
            onSubmit = {},
            onSkip = {},
            onRedirectNextPage = {},
            onDialogGeneralButtonClick = {},
            onDialogDismissRequest = {},
        )
    }
}

/**
 * Shows the completion dialog on its own, outside the Scaffold and independent of progressState.
 */
@Preview(locale = "ja")
@Composable
fun RegistrationPaymentMethodDialogPreview() {
    LuupTheme {
        RegistrationPaymentMethodDialog()
    }
}
