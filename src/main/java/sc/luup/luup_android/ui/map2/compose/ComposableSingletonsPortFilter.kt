package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PortFilterType

internal object ComposableSingletonsPortFilter {
    private val lambda1: @Composable () -> Unit = {
        PortFilter(
            uiState = MutablePortFilterUiState(),
            actions = PortFilterActions()
        )
    }

    /**
     * Shows lambda1's default-state filter inside a Surface.
     */
    private val lambda2: @Composable () -> Unit = {
        Surface(
            content = lambda1
        )
    }

    /**
     * Anonymous fixed state (both device types, returnable ports) gives a second preview that
     * needs no mutable state.
     */
    private val lambda3: @Composable () -> Unit = {
        PortFilter(
            uiState = object : PortFilterUiState {
                override val deviceFilterType: DeviceFilterType = DeviceFilterType.BOTH
                override val filterType: PortFilterType = PortFilterType.RETURNABLE
            },
            actions = PortFilterActions()
        )
    }

    /**
     * Shows the fixed returnable state from lambda3 inside a Surface in the same way.
     */
    private val lambda4: @Composable () -> Unit = {
        Surface(
            content = lambda3
        )
    }

    internal val getLambda1 = lambda1
    internal val getLambda2 = lambda2
    internal val getLambda3 = lambda3
    internal val getLambda4 = lambda4
}
