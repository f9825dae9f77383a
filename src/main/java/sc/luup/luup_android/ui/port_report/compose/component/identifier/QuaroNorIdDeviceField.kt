/*
 * Renders a required, single-line serial-number input by wrapping LuupOutlinedTextField, with
 * placeholder and label text read from string resources. The caller owns the text state: the field
 * shows `value` as given and passes every edit out through `onValueChange`. Pressing the
 * keyboard's Done action clears focus, which ends editing.
 */
package sc.luup.luup_android.ui.port_report.compose.component.identifier

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * 機器識別テキスト入力フィールド
 */
@Composable
fun QuaroNorIdDeviceField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The focus manager is read here during composition because the onDone lambda runs later,
    // outside composition, where it cannot read CompositionLocals.
    val focusManager = LocalFocusManager.current

    // KeyboardType.Number only chooses the soft keyboard, and this code adds no filter to
    // onValueChange, so values with letters and dashes still reach the caller.
    LuupOutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        placeholder = stringResource(R.string.port_report_label_device_serial_number),
        labelText = stringResource(R.string.port_report_label_require),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
        ),
        singleLine = true,
    )
}

/**
 * The preview shows the empty placeholder state and a filled value.
 */
@Preview(locale = "ja")
@Composable
private fun QuaroNorIdDeviceFieldPreview() {
    LuupTheme {
        Column {
            QuaroNorIdDeviceField(
                value = "",
                onValueChange = {},
            )

            QuaroNorIdDeviceField(
                value = "TEST-NK-86T8S-48T6R-Z6",
                onValueChange = {},
            )
        }
    }
}
