/*
 * Renders one code box per list item. Each box is focused by its bit in the state's focus mask,
 * and 10 dp spacers separate the boxes.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.verification_code

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class VerificationCodesInputItemContent(private val items: List<Any>,
                                                private val uiState: VerificationCodeInputContentUiState) {
    @Composable fun invoke(scope: LazyItemScope, index: Int) {
        // The index picks the focus bit, so mask 0b100 focuses only index 2. Each item must be a
        // String.
        items[index].apply { VerificationCodeInput(uiState.focusFlagOnDigits and (0b1 shl index) > 0, this as String)
            if (index < 5) { Spacer(Modifier.size(10.dp)) } }
    }
}
