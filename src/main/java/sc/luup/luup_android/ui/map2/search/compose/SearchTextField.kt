/*
 * Builds an outlined text field from BasicTextField and Material's OutlinedTextFieldDecorationBox,
 * which lets the caller set the inner content padding and put a navigation icon in the leading
 * slot. One MutableInteractionSource is shared by the field, the decoration and the border, so
 * focus changes reach the label colours and the border together. The field is always enabled,
 * never in the error state, and shows the text without a visual transformation.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The search form's outlined field: the navigation icon leads, the text sits inside textPadding,
 * and the placeholder shows while the value is empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)? = null,
    navigationIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    textPadding: PaddingValues = TextFieldDefaults.outlinedTextFieldPadding(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
) {
    // remember keeps the same source across recompositions; a fresh one each time would drop the
    // focus state that the decoration and the border read.
    val interactionSource = remember { MutableInteractionSource() }
    // The cursor colour and the border both ask the colours for the non-error state, and BorderBox
    // receives enabled = true and isError = false, so the outline only reacts to focus.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError = false).value),
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholder,
                leadingIcon = navigationIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = textPadding,
                border = {
                    TextFieldDefaults.BorderBox(true, false, interactionSource, colors, shape)
                },
            )
        },
    )
}
