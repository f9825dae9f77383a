/*
 * On each input change, sets an offset that grows with the number of typed digits. After a 200 ms
 * pause, it then adjusts focus in one of two ways, depending on whether six digits are present.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.VerificationSubmitEffect(
    uiState: VerificationCodeInputContentUiState,
    focusRequester: g1.q_2,
    keyboardController: SoftwareKeyboardController?,
    extendedFabOffset: MutableState<Int>,
    focusManager: FocusManager
) {
    // Each digit adds 54, so three digits give 162 and six give 324.
    extendedFabOffset.value = uiState.inputDigits.length * 54
    if (uiState.inputDigits.length == 6) {
        delay(200L)
        focusRequester.c()
        focusManager.clearFocus()
    }
    // Any length under six, empty included, takes this branch; a length above six takes neither
    // branch.
    if (uiState.inputDigits.length == 0 || uiState.inputDigits.length < 6) {
        delay(200L)
        focusRequester.b()
        (keyboardController as A1.H0_2?)?.b()
    }
}
