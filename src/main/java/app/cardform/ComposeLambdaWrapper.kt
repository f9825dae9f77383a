/*
 * Composable body chosen by kind that binds a FlowState and a callback: kind 0 renders a top-bar
 * icon button only on the direct payment screen, and any other kind renders the card setup content
 * inside the given padding.
 */
package app.cardform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cardsetup.CreditCardSetupContent

class ComposeLambdaWrapper(
    private val state: FlowState,
    private val content: () -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scopeOrPadding: Any) {
        when (kind) {
            0 -> {
                // Top bar action, shown only on the direct screen
                if (state.screen == PaymentScreen.DIRECT) {
                    // The stored callback is used as the click handler.
                    IconButton(onClick = content) {
                        ComposeLambdas.kind2()
                    }
                }
            }
            else -> {
                // In this branch the argument must be PaddingValues, or the cast throws
                // ClassCastException.
                Box(modifier = Modifier.fillMaxSize().padding(scopeOrPadding as PaddingValues)) {
                    CreditCardSetupContent(null, state, content)
                }
            }
        }
    }
}
