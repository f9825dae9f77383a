package sc.luup.luup_android.core.designsystem.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.designsystem.compose.theme.stateColor

/**
 * Luup's default [OutlinedTextField], but with [labelText], [placeholder], [helpText] and
 * [errorString] texts, and [LuupOutlinedTextFieldDefaults] instead of
 * [OutlinedTextFieldDefaults]
 *
 * @param value the input text to be shown in the text field. If you need to do any text
 * parsing, such as limiting length, use the [onValueChange] callback to modify the incoming values
 * and send them back here.
 * @param onValueChange the callback that is triggered when the text of the text field changes.
 * The updated text comes as a parameter of the callback.
 * @param enabled controls the enabled state of this text field. When `false`, this component will
 * not respond to user input, and it will appear visually disabled and disabled to accessibility
 * services.
 * @param readOnly controls the editable state of the text field. When `true`, the text field
 * cannot be modified. However, a user can focus it and copy text from it. Read-only text fields
 * are usually used to display pre-filled forms that user can not edit.
 * @param textStyle style to be applied to the input text and the placeholder. Defaults to the body
 * regular typography of [LuupTheme].
 * @param labelText label shown above this text field.
 * @param helpText Help texts shown below this text field.
 * @param isError indicates if the text field's current value is in error. When `true`, the
 * [errorString] is shown below the text field.
 * @param errorString error string for this text field. Will show if [isError].
 * @param keyboardOptions software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits `IME Action`, the corresponding callback is
 * called.
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling text
 * field instead of wrapping onto multiple lines.
 * @param maxLines the maximum height in terms of maximum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is set.
 * @param minLines the minimum height in terms of minimum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is set.
 * @param allowNewLine set whether use enter to go to newline. When `true`, [ImeAction.Default] will
 * be applied to the [KeyboardOptions]
 * @param textFieldHeightRange define an range of height in dp which this [OutlinedTextField] can be.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this TextField. You can create and pass in your own remembered
 * [MutableInteractionSource] to observe [Interaction]s and customize the appearance / behavior of
 * this TextField in different [Interaction]s.
 * @param shape defines the shape of this text field's container
 * @param colors [TextFieldColors] that will be used to resolve the colors used for this text field
 * in different states. See [LuupOutlinedTextFieldDefaults.colors].
 */
@Composable
fun LuupOutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LuupTheme.typography.bodyRegular,
    labelText: String? = null,
    helpText: String? = null,
    isError: Boolean = false,
    errorString: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    allowNewLine: Boolean = false,
    textFieldHeightRange: IntRange = 56..122,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = LuupOutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = LuupOutlinedTextFieldDefaults.colors()
) {
    // Keeps the full TextFieldValue (selection and composition) here, while the caller owns only
    // the String. It is remembered once, so later values of value never reset it; the text shown
    // is always replaced by value below.
    val internalTextFieldState = remember { mutableStateOf(TextFieldValue(value)) }
    // Delegates to the TextFieldValue overload with the caller's text laid over the kept
    // selection. The cursor position therefore survives recompositions even though the caller only
    // passes a String.
    LuupOutlinedTextField(
        modifier = modifier,
        value = internalTextFieldState.value.copy(text = value),
        onValueChange = {
            internalTextFieldState.value = it
            if (value != it.text) {
                // Forwards only real text changes. Cursor moves and selection changes update the
                // internal state above and redraw the field, but never reach the caller, so a
                // String-only caller sees one callback per edit.
                onValueChange(it.text)
            }
        },
        placeholder = placeholder,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        labelText = labelText,
        helpText = helpText,
        isError = isError,
        errorString = errorString,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        allowNewLine = allowNewLine,
        textFieldHeightRange = textFieldHeightRange,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
}

/**
 * Luup's default [OutlinedTextField], but with [labelText], [placeholder], [helpText]
 * and [errorString] texts, and [LuupOutlinedTextFieldDefaults] instead of
 * [OutlinedTextFieldDefaults]
 *
 * @param value the input [TextFieldValue] to be shown in the text field.
 * @param onValueChange the callback that is triggered when the input service updates values in
 * [TextFieldValue]. An updated [TextFieldValue] comes as a parameter of the callback.
 * @param enabled controls the enabled state of this text field. When `false`, this component will
 * not respond to user input, and it will appear visually disabled and disabled to accessibility
 * services.
 * @param readOnly controls the editable state of the text field. When `true`, the text field
 * cannot be modified. However, a user can focus it and copy text from it. Read-only text fields
 * are usually used to display pre-filled forms that user can not edit.
 * @param textStyle style to be applied to the input text and the placeholder. Defaults to the body
 * regular typography of [LuupTheme].
 * @param labelText label shown above this text field.
 * @param helpText Help texts shown below this text field.
 * @param isError indicates if the text field's current value is in error. When `true`, the
 * [errorString] is shown below the text field.
 * @param errorString error string for this text field. Will show if [isError].
 * @param keyboardOptions software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits `IME Action`, the corresponding callback is
 * called.
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling text
 * field instead of wrapping onto multiple lines.
 * @param maxLines the maximum height in terms of maximum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is set.
 * @param minLines the minimum height in terms of minimum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is set.
 * @param allowNewLine set whether use enter to go to newline. When `true`, [ImeAction.Default] will
 * be applied to the [KeyboardOptions]
 * @param textFieldHeightRange define an range of height in dp which this [OutlinedTextField] can be.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this TextField. You can create and pass in your own remembered
 * [MutableInteractionSource] to observe [Interaction]s and customize the appearance / behavior of
 * this TextField in different [Interaction]s.
 * @param shape defines the shape of this text field's container
 * @param colors [TextFieldColors] that will be used to resolve the colors used for this text field
 * in different states. See [LuupOutlinedTextFieldDefaults.colors].
 */
@Composable
fun LuupOutlinedTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LuupTheme.typography.bodyRegular,
    labelText: String? = null,
    helpText: String? = null,
    isError: Boolean = false,
    errorString: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    allowNewLine: Boolean = false,
    textFieldHeightRange: IntRange = 56..122,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = LuupOutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = LuupOutlinedTextFieldDefaults.colors()
) {
    // The placeholder slot exists only while the text is empty and a placeholder string is given.
    // It is rebuilt on every recomposition, so it disappears with the first typed character and
    // comes back when the text is cleared.
    val placeholderSlot: @Composable (() -> Unit)? = if (value.text.isEmpty() && placeholder != null) {
        {
            // The colour comes from stateColor with the enabled flag, so the placeholder follows
            // the enabled state like the label and help text.
            val placeholderColor = stateColor(enabled, LuupTheme.colorToken.onBackgroundTertiary)
                .value
            // The placeholder is drawn with textStyle, so it matches the size and weight chosen
            // for this field.
            Text(
                text = placeholder,
                color = placeholderColor,
                style = textStyle
            )
        }
    } else {
        // Passing null rather than an empty lambda leaves the inner field with no placeholder
        // content at all.
        null
    }
    // The label is built only when labelText is given. A null slot also removes the 8dp gap under
    // the label in the slot overload.
    val labelSlot: @Composable (() -> Unit)? = if (labelText != null) {
        {
            // The label uses the primary token and the help text uses the secondary one, so the
            // label stands out more than the help text below the field.
            val labelSlotTextColor = stateColor(enabled, LuupTheme.colorToken.onBackgroundPrimary)
                .value
            Text(
                text = labelText,
                color = labelSlotTextColor,
                style = LuupTheme.typography.headline
            )
        }
    } else {
        null
    }
    // Help text is shown whenever it is given, whether or not the field is in error.
    val helpSlot: @Composable (() -> Unit)? = if (helpText != null) {
        {
            val helpSlotTextColor = stateColor(enabled, LuupTheme.colorToken.onBackgroundSecondary)
                .value
            Text(
                text = helpText,
                color = helpSlotTextColor,
                style = LuupTheme.typography.subheadlineRegular
            )
        }
    } else {
        null
    }
    // The error slot is built whenever errorString is non-null, even if isError is false. Whether
    // it is actually shown is decided by isError in the slot overload.
    val errorSlot: @Composable (() -> Unit)? = if (errorString != null) {
        {
            // The test tag lets UI tests find the error text. Changing the tag string breaks any
            // test that looks it up.
            Text(
                modifier = Modifier.testTag("luup_outlined_text_field_error_text"),
                text = errorString,
                color = LuupTheme.colorToken.accentRed,
                style = LuupTheme.typography.subheadlineRegular
            )
        }
    } else {
        null
    }
    // Hands the built slots to the slot-based TextFieldValue overload, which does all layout and
    // spacing.
    LuupOutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = labelSlot,
        placeholder = placeholderSlot,
        help = helpSlot,
        error = errorSlot,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        allowNewLine = allowNewLine,
        textFieldHeightRange = textFieldHeightRange,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
}

/**
 * Luup's default [OutlinedTextField], but with slot APIs for [label], [placeholder], [help] and
 * [error] texts, and [LuupOutlinedTextFieldDefaults] instead of
 * [OutlinedTextFieldDefaults]
 *
 * @param value the input text to be shown in the text field. If you need to do any text
 * parsing, such as limiting length, use the [onValueChange] callback to modify the incoming values
 * and send them back here.
 * @param onValueChange the callback that is triggered when the text of the text field changes.
 * The updated text comes as a parameter of the callback.
 * @param enabled controls the enabled state of this text field. When `false`, this component will
 * not respond to user input, and it will appear visually disabled and disabled to accessibility
 * services.
 * @param readOnly controls the editable state of the text field. When `true`, the text field
 * cannot be modified. However, a user can focus it and copy text from it. Read-only text fields
 * are usually used to display pre-filled forms that user can not edit.
 * @param textStyle style to be applied to the input text. Defaults to the body regular typography
 * of [LuupTheme].
 * @param label label shown above this text field.
 * @param help Help content shown below this text field.
 * @param isError indicates if the text field's current value is in error. When `true`, the
 * [error] content is shown below the text field.
 * @param error error content for this text field. Will show if [isError].
 * @param keyboardOptions software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits `IME Action`, the corresponding callback is
 * called.
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling text
 * field instead of wrapping onto multiple lines.
 * @param maxLines the maximum height in terms of maximum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is set.
 * @param minLines the minimum height in terms of minimum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is set.
 * @param allowNewLine set whether use enter to go to newline. When `true`, [ImeAction.Default] will
 * be applied to the [KeyboardOptions]
 * @param textFieldHeightRange define an range of height in dp which this [OutlinedTextField] can be.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this TextField. You can create and pass in your own remembered
 * [MutableInteractionSource] to observe [Interaction]s and customize the appearance / behavior of
 * this TextField in different [Interaction]s.
 * @param shape defines the shape of this text field's container
 * @param colors [TextFieldColors] that will be used to resolve the colors used for this text field
 * in different states. See [LuupOutlinedTextFieldDefaults.colors].
 */
@Composable
fun LuupOutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LuupTheme.typography.bodyRegular,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    help: @Composable (() -> Unit)? = null,
    error: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    allowNewLine: Boolean = false,
    textFieldHeightRange: IntRange = 56..122,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = LuupOutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = LuupOutlinedTextFieldDefaults.colors()
) {
    // Same pattern as the String overload with text parameters: the selection lives here, and the
    // text always comes from value.
    val internalTextFieldState = remember { mutableStateOf(TextFieldValue(value)) }
    LuupOutlinedTextField(
        modifier = modifier,
        value = internalTextFieldState.value.copy(text = value),
        onValueChange = {
            internalTextFieldState.value = it
            if (value != it.text) {
                // Only text changes reach the caller. Selection-only updates stay in the internal
                // state.
                onValueChange(it.text)
            }
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        help = help,
        error = error,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        allowNewLine = allowNewLine,
        textFieldHeightRange = textFieldHeightRange,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
}

/**
 * Luup's default [OutlinedTextField], but with slot APIs for [label], [placeholder], [help] and
 * [error] texts, and [LuupOutlinedTextFieldDefaults] instead of
 * [OutlinedTextFieldDefaults]
 *
 * @param value the input [TextFieldValue] to be shown in the text field.
 * @param onValueChange the callback that is triggered when the input service updates values in
 * [TextFieldValue]. An updated [TextFieldValue] comes as a parameter of the callback.
 * @param enabled controls the enabled state of this text field. When `false`, this component will
 * not respond to user input, and it will appear visually disabled and disabled to accessibility
 * services.
 * @param readOnly controls the editable state of the text field. When `true`, the text field
 * cannot be modified. However, a user can focus it and copy text from it. Read-only text fields
 * are usually used to display pre-filled forms that user can not edit.
 * @param textStyle style to be applied to the input text. Defaults to the body regular typography
 * of [LuupTheme].
 * @param label label shown above this text field.
 * @param help Help content shown below this text field.
 * @param isError indicates if the text field's current value is in error. When `true`, the
 * [error] content is shown below the text field.
 * @param error error content for this text field. Will show if [isError].
 * @param keyboardOptions software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction]
 * @param keyboardActions when the input service emits `IME Action`, the corresponding callback is
 * called.
 * @param singleLine when `true`, this text field becomes a single horizontally scrolling text
 * field instead of wrapping onto multiple lines.
 * @param maxLines the maximum height in terms of maximum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is set.
 * @param minLines the minimum height in terms of minimum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is set.
 * @param allowNewLine set whether use enter to go to newline. When `true`, [ImeAction.Default] will
 * be applied to the [KeyboardOptions]
 * @param textFieldHeightRange define an range of height in dp which this [OutlinedTextField] can be.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this TextField. You can create and pass in your own remembered
 * [MutableInteractionSource] to observe [Interaction]s and customize the appearance / behavior of
 * this TextField in different [Interaction]s.
 * @param shape defines the shape of this text field's container
 * @param colors [TextFieldColors] that will be used to resolve the colors used for this text field
 * in different states. See [LuupOutlinedTextFieldDefaults.colors].
 */
@Composable
fun LuupOutlinedTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LuupTheme.typography.bodyRegular,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    help: @Composable (() -> Unit)? = null,
    error: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    allowNewLine: Boolean = false,
    textFieldHeightRange: IntRange = 56..122,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = LuupOutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = LuupOutlinedTextFieldDefaults.colors()
) {
    // The modifier applies to the whole Column (label, field, help and error), not to the inner
    // OutlinedTextField. The field itself always fills the Column's width.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Without a label there is neither label content nor the 8dp gap, so the field starts at
        // the top of the Column.
        if (label != null) {
            label()
            Spacer(Modifier.size(8.dp))
        }
        // The field's height is kept within textFieldHeightRange, with both ends in dp and
        // inclusive. With the default 56..122 the field is at least 56dp tall, and it stops
        // growing at 122dp even when maxLines allows more lines.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .heightIn(min = textFieldHeightRange.first.dp, max = textFieldHeightRange.last.dp)
                .fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            placeholder = placeholder,
            isError = isError,
            keyboardOptions = if (allowNewLine) {
                // allowNewLine overrides whatever imeAction the caller set with ImeAction.Default.
                // All other keyboard options are kept as given.
                keyboardOptions.copy(imeAction = ImeAction.Default)
            } else {
                // Without allowNewLine the caller's keyboard options pass through unchanged.
                keyboardOptions
            },
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
        // Help is shown whenever help content is given, independent of isError.
        val shouldShowHelp = remember(help) { help != null }
        // Error content is shown only when it exists and isError is true. isError on its own only
        // changes the field's colours through colors.
        val shouldShowError = remember(isError, error) { error != null && isError }
        // The 8dp gap below the field is added only when something is shown beneath it, so a bare
        // field ends flush with the Column.
        if (shouldShowError || shouldShowHelp) {
            Spacer(
                modifier = Modifier
                    .size(8.dp)
            )
            // Error content is placed above help content when both are shown.
            if (shouldShowError) error?.invoke()
            if (shouldShowHelp) {
                // A 4dp gap separates error and help only when both are present. Help alone sits
                // directly after the 8dp gap.
                if (shouldShowError) Spacer(modifier = Modifier.size(4.dp))
                // shouldShowHelp is true only for non-null help, so the safe call never skips a
                // requested help slot.
                help?.invoke()
            }
        }
    }
}
