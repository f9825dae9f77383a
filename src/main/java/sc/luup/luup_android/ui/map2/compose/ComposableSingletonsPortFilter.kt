/*
 * Keeps four PortFilter preview lambdas, each created once. Two lambdas pass a default
 * MutablePortFilterUiState. The other two pass a fixed state with device filter BOTH and filter
 * RETURNABLE. In each pair, one lambda wraps the other in a Surface, and the getters expose the
 * same instances.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PortFilterType

internal object ComposableSingletonsPortFilter {
    /**
     * A new MutablePortFilterUiState and PortFilterActions are built each time this lambda runs,
     * since neither is remembered.
     */
    private val defaultFilterSample: @Composable () -> Unit = {
        PortFilter(
            uiState = MutablePortFilterUiState(),
            actions = PortFilterActions()
        )
    }

    /**
     * Shows defaultFilterSample's default-state filter inside a Surface.
     */
    private val defaultFilterSurfaceSample: @Composable () -> Unit = {
        Surface(
            content = defaultFilterSample
        )
    }

    private val returnableBothFilterSample: @Composable () -> Unit = {
        PortFilter(
            uiState = object : PortFilterUiState {
                // Both values are constant vals, so this state stays fixed whatever the actions
                // do.
                override val deviceFilterType: DeviceFilterType = DeviceFilterType.BOTH
                override val filterType: PortFilterType = PortFilterType.RETURNABLE
            },
            actions = PortFilterActions()
        )
    }

    /**
     * Shows returnableBothFilterSample's fixed returnable state inside a Surface in the same way.
     */
    private val returnableBothFilterSurfaceSample: @Composable () -> Unit = {
        Surface(
            content = returnableBothFilterSample
        )
    }

    /**
     * These getters must come after the lambdas they copy, because object properties initialize in
     * order. Declared above them, the getters would read null.
     */
    internal val getDefaultFilterSample = defaultFilterSample
    internal val getDefaultFilterSurfaceSample = defaultFilterSurfaceSample
    internal val getReturnableBothFilterSample = returnableBothFilterSample
    internal val getReturnableBothFilterSurfaceSample = returnableBothFilterSurfaceSample
}
