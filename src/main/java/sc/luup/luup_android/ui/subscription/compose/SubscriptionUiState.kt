/*
 * Read-only subscription screen state that Compose can treat as stable across recompositions.
 */
package sc.luup.luup_android.ui.subscription.compose

import androidx.compose.runtime.Stable

@Stable
interface SubscriptionUiState {
    val token: String
    val isForMainFrame: Boolean
    val isLoading: Boolean
}
