/*
 * Renders a borderless Compose text input that draws a placeholder over itself while its text is
 * empty. The TextFieldValue overload does all the drawing. The String overload remembers the
 * cursor, selection and composition itself, puts the caller's text into that remembered value, and
 * forwards to the first overload. It notifies the caller only when the text changes. Two previews
 * show the field with text and with the placeholder, both under LuupTheme.
 */
package sc.luup.luup_android.core.designsystem.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * プレーンテキストフィールド. 背景や囲み線のないシンプルな入力欄を提供する.
 * 入力値が空の場合はプレースホルダーを重ねて表示する.
 *
 * @param modifier [Modifier].
 * @param value 入力値.
 * @param keyboardOptions キーボードオプション.
 * @param keyboardActions キーボードアクション.
 * @param singleLine 単一行入力のみ受け付けるか. 標準は `false` で、複数行入力を許可する.
 * @param maxLines 最大行数.
 * @param textStyle テキスト表示スタイル. 標準は [TextStyle.Default].
 * @param textAlign テキストの水平方向のアラインメント. [TextAlign.Start], [TextAlign.End], [TextAlign.Justify],
 * [TextAlign.Center] のいずれかを指定する。指定なしの場合は文章の向きに応じて、左寄せまたは右寄せとなる.
 * @param textColor 入力テキストの色.
 * @param placeholderText プレースホルダーとして表示する文字列.
 * @param placeholderTextColor プレースホルダーのテキスト色.
 * @param cursorBrush カーソルの描画に使う `Brush`. 標準は [SolidColor] でグリーンを指定する.
 * @param onValueChange [TextFieldValue] 値の変更があった際に呼ばれる関数.
 */
@Composable
fun PlainTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle.Default,
    textAlign: TextAlign = TextAlign.Start,
    textColor: Color = LuupTheme.colorToken.onBackgroundPrimary,
    placeholderText: String = "",
    placeholderTextColor: Color = LuupTheme.colorToken.onBackgroundTertiary,
    cursorBrush: Brush = SolidColor(LuupTheme.colorToken.accentGreen),
    onValueChange: (TextFieldValue) -> Unit,
) {
    // TopStart alignment stacks both children at the same origin, and the placeholder Text comes
    // later, so it is drawn on top of the field. Both fill the width, so the same textAlign puts
    // their text in the same place.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // textColor and textAlign are copied into textStyle, so they override any color or
        // alignment that the style passed in already carries.
        BasicTextField(
            value = value,
            modifier = Modifier.fillMaxWidth().testTag("plain_text_field_basic_text_field"),
            readOnly = false,
            textStyle = textStyle.copy(color = textColor, textAlign = textAlign),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            onValueChange = onValueChange,
            cursorBrush = cursorBrush,
        )
        // Only the text is checked, so any empty value shows the placeholder whatever its
        // selection or composition holds. The placeholder gets textStyle without the copy above
        // and takes its color from placeholderTextColor instead.
        if (value.text.isEmpty()) {
            // The two test tags let UI tests find the input and the placeholder separately.
            Text(
                text = placeholderText,
                modifier = Modifier.fillMaxWidth().testTag("plain_text_field_placeholder"),
                color = placeholderTextColor,
                textAlign = textAlign,
                style = textStyle,
            )
        }
    }
}

/**
 * プレーンテキストフィールド. 背景や囲み線のないシンプルな入力欄を提供する.
 * 入力値が空の場合はプレースホルダーを重ねて表示する.
 *
 * @param modifier [Modifier].
 * @param value 入力値.
 * @param keyboardOptions キーボードオプション.
 * @param keyboardActions キーボードアクション.
 * @param singleLine 単一行入力のみ受け付けるか. 標準は `false` で、複数行入力を許可する.
 * @param maxLines 最大行数.
 * @param textStyle テキスト表示スタイル. 標準は [TextStyle.Default].
 * @param textAlign テキストの水平方向のアラインメント. [TextAlign.Start], [TextAlign.End], [TextAlign.Justify],
 * [TextAlign.Center] のいずれかを指定する。指定なしの場合は文章の向きに応じて、左寄せまたは右寄せとなる.
 * @param textColor 入力テキストの色. 標準は `LocalContentColor` の値.
 * @param placeholderText プレースホルダーとして表示する文字列.
 * @param placeholderTextColor プレースホルダーのテキスト色.
 * @param cursorBrush カーソルの描画に使う `Brush`. 標準は [SolidColor] でグリーンを指定する.
 * @param onValueChange [String] 値の変更があった際に呼ばれる関数.
 */
@Composable
fun PlainTextField(
    modifier: Modifier = Modifier,
    value: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle.Default,
    textAlign: TextAlign = TextAlign.Start,
    textColor: Color = LocalContentColor.current,
    placeholderText: String = "",
    placeholderTextColor: Color = LuupTheme.colorToken.onBackgroundTertiary,
    cursorBrush: Brush = SolidColor(LuupTheme.colorToken.accentGreen),
    onValueChange: (String) -> Unit,
) {
    // 選択範囲などの状態は内部で保持し、テキストのみ呼び出し側の値を使う
    var internalTextFieldValue by remember { mutableStateOf(TextFieldValue(value)) }
    // On each recomposition the caller's text is combined with the remembered selection and
    // composition. For example, typing "c" after "ab" stores a value with the cursor at 3. Once
    // the caller passes "abc" back, the field shows "abc" with the cursor at 3. If the caller
    // keeps "ab", the text reverts while the stored selection stays.
    val currentTextFieldValue = internalTextFieldValue.copy(text = value)

    // The internal state is updated on every edit, so cursor moves and selection changes persist
    // even though the caller never sees them.
    PlainTextField(
        modifier = modifier,
        value = currentTextFieldValue,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        textStyle = textStyle,
        textAlign = textAlign,
        textColor = textColor,
        placeholderText = placeholderText,
        placeholderTextColor = placeholderTextColor,
        cursorBrush = cursorBrush,
        onValueChange = { newValue: TextFieldValue ->
            internalTextFieldValue = newValue
            if (value != newValue.text) {
                // Only runs when the new text differs from the value given in this composition, so
                // cursor-only or selection-only edits do not call the caller's callback.
                onValueChange(newValue.text)
            }
        },
    )
}

/**
 * Shows the field with text present, so the placeholder branch is skipped.
 */
@Composable
@Preview(name = "PlainTextField 入力文字列表示")
private fun PlainTextFieldPreview() {
    // The theme wrapper is required because the default colors read LuupTheme.colorToken.
    LuupTheme {
        // The callback ignores edits, so the shown text always stays "Plain Text".
        PlainTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            value = "Plain Text",
            onValueChange = {},
        )
    }
}

/**
 * Passes an empty value so the placeholder is drawn over the field.
 */
@Composable
@Preview(name = "PlainTextField プレースホルダ表示")
private fun PlainTextFieldPreviewPlaceholder() {
    LuupTheme {
        // placeholderText is given by name after onValueChange. Every parameter here is named, so
        // the order has no effect.
        PlainTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            value = "",
            onValueChange = {},
            placeholderText = "Plain Text",
        )
    }
}
