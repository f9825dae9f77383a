/*
 * Builds the phone-number entry step of sign-in: an illustration, a title and explanation, a
 * country code field beside a phone number field, and a Next button.
 * PhoneNumberInputContentWithCountryPicker owns the country selection and whether the picker sheet
 * is open, and passes both down to PhoneNumberInputContent. That composable and
 * PhoneNumberInputTextField share a focusedView value that records whether the phone field or the
 * surrounding column last took focus. Whenever the sheet closes or that value changes, each runs a
 * delayed effect, and the conditions are opposite: at most one of them asks for focus, so focus
 * goes back to whichever view held it. The typed number and the Next button's enabled state come
 * from the caller's uiState, and each edit is passed back through onPhoneNumberChange.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker.Country
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker.CountryPickerBottomSheet
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker.CountryTextField
import sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker.getAllCountries

private const val TOP_BAR_HEIGHT = 58
/**
 * Height in dp of the blank space above the step illustration.
 */
private const val TOP_MARGIN = 74
private const val CONTENT_TOP_MARGIN = 16

@Composable
fun PhoneNumberInputContent(
    modifier: Modifier = Modifier,
    uiState: PhoneNumberInputContentUiState,
    expanded: Boolean,
    selectedCountry: Country?,
    onPhoneNumberChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onExpandedChange: () -> Unit,
) {
    // Lets the column take focus itself, which pulls focus and the keyboard away from the phone
    // field.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // Set to PhoneNumber only when the phone field gains focus, and back to OutSide only by a tap
    // on the column; losing focus alone never resets it.
    var focusedView by remember { mutableStateOf<FocusedView>(FocusedView.OutSide) }
    // A tap on any empty area moves focus to the column. Passing indication = null with its own
    // interaction source means the tap shows no ripple.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    focusRequester.requestFocus()
                    focusedView = FocusedView.OutSide
                },
            )
            .focusRequester(focusRequester)
            .focusTarget(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(TOP_MARGIN.dp))
        Icon(
            painter = painterResource(id = R.drawable.img_register_process_1),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.size(32.dp))
        Text(
            text = stringResource(id = R.string.phone_number_input_title),
            modifier = Modifier.fillMaxWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Center,
            style = LuupTheme.typography.title1Bold,
        )
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            text = stringResource(id = R.string.phone_number_input_behavior),
            modifier = Modifier.fillMaxWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.size(32.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // This is only a fallback. It is passed next to the nullable selectedCountry, so the
            // field still has a country when the caller passes null.
            val defaultCountry = Country.ofJapan()
            CountryTextField(
                modifier = Modifier.weight(weight = 0.4f, fill = false),
                country = selectedCountry,
                defaultCountry = defaultCountry,
                onCountryPickerTap = onExpandedChange,
            )

            PhoneNumberInputTextField(
        modifier = Modifier.weight(weight = 0.6f, fill = false),
                expanded = expanded,
                phoneNumber = uiState.phoneNumber,
                focusedView = focusedView,
                onFocusChange = { focusedView = it },
                onPhoneNumberChange = onPhoneNumberChange,
            )
        }
        Spacer(modifier = Modifier.size(32.dp))
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on the keyboard controller and onSubmit so the lambda is rebuilt only when one of
        // them changes. The keyboard is hidden before onSubmit runs.
        val onClick = remember(keyboardController, onSubmit) {
            {
                keyboardController?.hide()
                onSubmit()
            }
        }
        LuupButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("next_button"),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
            enabled = uiState.canSubmit,
        ) {
            Text(text = stringResource(id = R.string.next))
        }
    }
    // Restarts whenever expanded or focusedView changes, which cancels any pending delay. Example:
    // the sheet closes (expanded becomes false) while focusedView is OutSide; after 200 ms the
    // column takes focus back. The matching effect in the text field handles the PhoneNumber case.
    LaunchedEffect(expanded, focusedView) {
        delay(200)
        if (!expanded && !focusedView.isPhoneNumber) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun PhoneNumberInputContentWithCountryPicker(
    modifier: Modifier = Modifier,
    uiState: PhoneNumberInputContentUiState,
    onPhoneNumberChange: (String) -> Unit,
    onCountryChange: (Country) -> Unit,
    onSubmit: () -> Unit,
) {
    val context = LocalContext.current
    val countries = remember { getAllCountries(context) }
    // Because apply runs inside a remember with no keys, onCountryChange is called with Japan
    // once, on the first composition. The caller therefore has a country before the user picks
    // one.
    val defaultCountryForChange = remember { Country.ofJapan().apply { onCountryChange(this) } }
    var expanded by remember { mutableStateOf(false) }
    // Starts as the same Japan instance reported above, so the shown selection and the caller's
    // value agree.
    var country by remember { mutableStateOf(defaultCountryForChange) }
    Box(contentAlignment = Alignment.TopStart) {
        CountryPickerBottomSheet(
            show = expanded,
            countries = countries,
            selectedCountry = country,
            onItemSelected = remember(onCountryChange) {
                { selectedCountry ->
                    country = selectedCountry
                    expanded = false
                    onCountryChange(selectedCountry)
                }
            },
            onDismissRequest = { expanded = false },
        ) {
            PhoneNumberInputContent(
                modifier = modifier,
                uiState = uiState,
                expanded = expanded,
                selectedCountry = country,
                onPhoneNumberChange = onPhoneNumberChange,
                onSubmit = onSubmit,
                onExpandedChange = { expanded = !expanded },
            )
        }
    }
}

@Composable
fun PhoneNumberInputTextField(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    phoneNumber: String,
    focusedView: FocusedView,
    onFocusChange: (FocusedView) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only reports gaining focus. Losing focus leaves focusedView as it was, so after the Done key
    // the field can still be the one that gets focus back when the sheet closes.
    val onFocusChanged = remember(onFocusChange) {
        { focusState: FocusState ->
            if (focusState.isFocused) {
                onFocusChange(FocusedView.PhoneNumber)
            }
        }
    }
    // Keyed on the callback so the lambda stays the same across recompositions until
    // onPhoneNumberChange changes.
    OutlinedTextField(
        value = phoneNumber,
        onValueChange = remember(onPhoneNumberChange) {
            { onPhoneNumberChange(it) }
        },
        modifier = modifier
            .height(55.dp)
            .padding(vertical = 0.dp)
            .focusRequester(focusRequester)
            .onFocusChanged(onFocusChanged),
        readOnly = false,
        textStyle = LuupTheme.typography.bodyRegular,
        placeholder = {
            Text(text = stringResource(id = R.string.phone_number_input_placeholder))
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusRequester.freeFocus()
                keyboardController?.hide()
                focusManager.clearFocus()
            },
        ),
        singleLine = true,
        shape = RoundedCornerShape(6.dp),
        colors = TextFieldDefaults.textFieldColors(
            textColor = LuupTheme.colorToken.onBackgroundPrimary,
            backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
            cursorColor = LuupTheme.colorToken.themeTheme,
            focusedIndicatorColor = LuupTheme.colorToken.themeTheme,
            unfocusedIndicatorColor = LuupTheme.colorToken.outlinePrimary,
            placeholderColor = LuupTheme.colorToken.onBackgroundTertiary,
        ),
    )
    // 一度フォーカスを外してから、再度フォーカスしてキーボードを表示する
    LaunchedEffect(key1 = true) {
        // The key never changes, so this sequence runs only once each time the field enters
        // composition. It takes about 400 ms in total before the keyboard appears.
        delay(200)
        focusRequester.freeFocus()
        focusManager.clearFocus()

        delay(200)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
    // The mirror of the column's effect: 200 ms after the sheet closes, or after focusedView
    // changes, the field takes focus back if it was the last to hold it.
    LaunchedEffect(expanded, focusedView) {
        delay(200)
        if (!expanded && focusedView.isPhoneNumber) {
            focusRequester.requestFocus()
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun PhoneNumberInputContentPreview() {
    LuupTheme {
    }
}

@Preview(locale = "ja")
@Composable
private fun PhoneNumberInputContentPhoneNumberPreview() {
    LuupTheme {
    }
}
