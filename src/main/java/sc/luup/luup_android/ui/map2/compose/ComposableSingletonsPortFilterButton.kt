package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * Keeps one preview lambda per PortFilterButtonStyle. The getters return these same stored
 * instances rather than building new lambdas.
 */
internal object ComposableSingletonsPortFilterButton {

    // The first preview parameter is left at its default value.
    private val lambda1: @Composable () -> Unit = {
        PortFilterButtonPreview(buttonStyle = PortFilterButtonStyle.RideableOn)
    }

    private val lambda2: @Composable () -> Unit = {
        PortFilterButtonPreview(buttonStyle = PortFilterButtonStyle.ReturnableOn)
    }

    private val lambda3: @Composable () -> Unit = {
        PortFilterButtonPreview(buttonStyle = PortFilterButtonStyle.Off)
    }

    internal val getLambda1 = lambda1
    internal val getLambda2 = lambda2
    internal val getLambda3 = lambda3
}
