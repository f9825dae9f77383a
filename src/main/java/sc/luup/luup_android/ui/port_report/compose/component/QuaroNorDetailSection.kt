/*
 * Provides the free-text detail field of a port report by wrapping the design-system outlined text
 * field with localized placeholder, label and error strings. The current text arrives as a lambda
 * and every edit is handed to onValueChange. The caller therefore owns the text and must store it
 * before the field shows anything new.
 */
package sc.luup.luup_android.ui.port_report.compose.component

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.port_report.QuaroNorViewModel

/**
 * The height range 122..122 has equal bounds, so the field stays exactly 122 tall however much
 * text it holds.
 */
@Composable
fun QuaroNorDetailSection(
    value: () -> String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The value() lambda is called twice here, once for the shown text and once for the length
    // check against the view model's limit.
    LuupOutlinedTextField(
        modifier = modifier,
        value = value(),
        onValueChange = onValueChange,
        placeholder = stringResource(R.string.port_report_comment_hint),
        labelText = stringResource(R.string.port_report_label_detail),
        // Comments longer than 1000 characters are flagged as an error
        isError = value().length > QuaroNorViewModel.MAX_COMMENT_LENGTH,
        errorString = stringResource(R.string.end_ride_report_comment_error),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        textFieldHeightRange = 122..122
    )
}

@Preview(locale = "ja")
@Composable
private fun QuaroNorDetailSectionPreview() {
    LuupTheme {
        // An empty string and a no-op callback are passed, so typing in the preview never changes
        // the shown text.
        QuaroNorDetailSection(
            value = { "" },
            onValueChange = {},
        )
    }
}
