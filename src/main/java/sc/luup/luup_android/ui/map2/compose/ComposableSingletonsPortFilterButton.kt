/*
 * Keeps three PortFilterButtonPreview lambdas, each created once: RideableOn, ReturnableOn and
 * Off. The getters below expose these same instances.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPortFilterButton {

    // The first preview parameter is left at its default value.
    private val rideableOnPreview: @Composable () -> Unit = {
        PortFilterButtonPreview(buttonStyle = PortFilterButtonStyle.RideableOn)
    }

    private val returnableOnPreview: @Composable () -> Unit = {
        PortFilterButtonPreview(buttonStyle = PortFilterButtonStyle.ReturnableOn)
    }

    private val offPreview: @Composable () -> Unit = {
        PortFilterButtonPreview(buttonStyle = PortFilterButtonStyle.Off)
    }

    /**
     * Each getter follows the lambda it copies, since object properties initialize top to bottom.
     */
    internal val getRideableOnPreview = rideableOnPreview
    internal val getReturnableOnPreview = returnableOnPreview
    internal val getOffPreview = offPreview
}
