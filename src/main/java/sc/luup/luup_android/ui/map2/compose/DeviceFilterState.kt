package sc.luup.luup_android.ui.map2.compose

/**
 * Plain classes, not data classes, so two instances compare by identity even with equal isActive.
 */
sealed interface DeviceFilterState {
    val isActive: Boolean

    class Cycle(override val isActive: Boolean) : DeviceFilterState

	class Kickboard(override val isActive: Boolean) : DeviceFilterState
}
