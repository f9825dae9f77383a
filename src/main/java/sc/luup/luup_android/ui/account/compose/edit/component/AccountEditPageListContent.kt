/*
 * Renders the account edit form as a column of three outlined text fields for name, birthday and
 * email, filled from AccountEditPageUiState, and reports each edit through a string callback. A
 * field shows an error when its state error converts to a non-empty message. Fields go through two
 * private overloads. The String one keeps a remembered TextFieldValue so that cursor and selection
 * survive while the caller owns the text. The TextFieldValue one attaches a focus requester and a
 * Done action, then delegates to LuupOutlinedTextField.
 */
package sc.luup.luup_android.ui.account.compose.edit.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.ui.account.compose.edit.AccountEditPageUiState
import sc.luup.luup_android.ui.auth.compose.profile_input.toMessage

@Composable
internal fun AccountEditPageListContent(
    uiState: AccountEditPageUiState,
    onNameChange: (String) -> Unit,
    onBirthdayChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by every field's clearFocusAction; the keyboard controller can be null, so hiding is
    // skipped then while focus is still cleared.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(19.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // isError and errorString both come from toMessage(), so a field is marked as an error
        // only when that message is neither null nor empty.
        AccountEditTextField(
            value = uiState.inputName,
            onValueChange = onNameChange,
            placeholder = stringResource(id = R.string.profile_input_name_placeholder),
            labelText = stringResource(id = R.string.profile_name),
            isError = !uiState.inputNameError.toMessage().isNullOrEmpty(),
            errorString = uiState.inputNameError.toMessage(),
            clearFocusAction = { keyboardController?.hide(); focusManager.clearFocus() },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        )

        // Birthday skips the String overload and rebuilds its TextFieldValue on each
        // recomposition, always placing the cursor after the last character, e.g. "1990" gives
        // selection 4.
        val value = uiState.inputBirthday.value
        val textFieldValue = TextFieldValue(
            text = value,
            selection = TextRange(value.length),
        )

        AccountEditTextField(
            value = textFieldValue,
            onValueChange = {
                onBirthdayChange(
                    // Drop a "/" that was just typed at the end
                    if (value.length < it.text.length && (it.text.takeLast(1) == "/")) {
                        // Only applies when the text grew and ends in "/": previous "1990", typed
                        // "1990/" sends "1990". Deleting, or a slash that is not at the end,
                        // passes the text through unchanged.
                        it.text.substring(0,it.text.length-1)
                    } else {
                        it.text
                    }
                )
            },
            placeholder = stringResource(id = R.string.profile_input_birthday_placeholder),
            labelText = stringResource(id = R.string.profile_birthday),
            isError = !uiState.inputBirthdayError.toMessage().isNullOrEmpty(),
            errorString = uiState.inputBirthdayError.toMessage(),
            clearFocusAction = { keyboardController?.hide(); focusManager.clearFocus() },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            )
        )

        // Email uses the email keyboard; like the other two fields, Done hides the keyboard and
        // clears focus rather than moving to a next field.
        AccountEditTextField(
            value = uiState.inputEmail,
            onValueChange = onEmailChange,
            placeholder = stringResource(id = R.string.profile_input_email_placeholder),
            labelText = stringResource(id = R.string.profile_email),
            isError = !uiState.inputEmailError.toMessage().isNullOrEmpty(),
            errorString = uiState.inputEmailError.toMessage(),
            clearFocusAction = { keyboardController?.hide(); focusManager.clearFocus() },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            )
        )
    }
}

/**
 * Adapts a caller-owned String to the TextFieldValue overload, keeping selection and composition
 * locally between recompositions.
 */
@Composable
private fun AccountEditTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    labelText: String,
    isError: Boolean,
    errorString: String?,
    clearFocusAction: () -> Unit,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier
) {
    // Remembered per call site, so the initial value is read only on the first composition; later
    // text always comes from the value parameter.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(value)) }
    // Text is taken from the caller while selection comes from the last local edit, so if the
    // caller rejects a change, the shown text reverts but the local selection stays.
    val tmp = textFieldValue.value.copy(text = value)

    // Each edit is stored locally, but onValueChange fires only when the text differs, so cursor
    // moves alone never reach the caller.
    AccountEditTextField(
        value = tmp,
        onValueChange = {
            textFieldValue.value = it
            if (value!= it.text) onValueChange(it.text)
        },
        placeholder = placeholder,
        labelText = labelText,
        isError = isError,
        errorString = errorString,
        clearFocusAction = clearFocusAction,
        keyboardOptions = keyboardOptions,
        modifier = modifier
    )
}

/**
 * Wraps LuupOutlinedTextField with a remembered focus requester and a Done action that calls
 * freeFocus on it before running clearFocusAction.
 */
@Composable
private fun AccountEditTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    labelText: String,
    isError: Boolean,
    errorString: String?,
    clearFocusAction: () -> Unit,
    keyboardOptions: KeyboardOptions,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester stays bound to this field across recompositions; the
    // modifier below attaches it.
    val nameFocusRequester = remember { FocusRequester() }
    val keyboardActions = KeyboardActions(onDone = { nameFocusRequester.freeFocus(); clearFocusAction() })
    val mod = modifier.focusRequester(nameFocusRequester)

    LuupOutlinedTextField(
        modifier = mod,
        value = value,
        onValueChange = onValueChange,
        placeholder = placeholder,
        labelText = labelText,
        isError = isError,
        errorString = errorString,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )

}
