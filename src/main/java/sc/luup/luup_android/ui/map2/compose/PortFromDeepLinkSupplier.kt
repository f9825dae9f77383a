/*
 * Returns the deep-link port stored in Map2UiState, which may be null, on every call.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Port

internal class PortFromDeepLinkSupplier(
    private val map2UiState: Map2UiState,
) : () -> Port? {
    override fun invoke(): Port? = map2UiState.portFromDeepLink
}
