/*
 * Holds fixed composable lambdas: some draw a loading indicator that fills the available space,
 * and others wrap one of those in a Material Surface by passing it as the Surface content.
 */
package sc.luup.luup_android.core.designsystem.compose.component.indicator

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared composable lambdas for the indicators in LuupIndicator.kt.
 */
object `ComposableSingletons$LuupIndicatorKt` {

    internal val lambda_1: @Composable () -> Unit = {
        LuupLoadingContent()
    }

    /**
     * Fills all available space and passes a fixed waiting message to the indicator.
     */
    internal val lambda_2: @Composable () -> Unit = {
        LuupKickboardIndicator(
            modifier = Modifier.fillMaxSize(),
            message = "アプリを開いたままお待ちください",
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        Surface(
            content = lambda_2,
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        LuupCycleIndicator(
            modifier = Modifier.fillMaxSize(),
            message = "アプリを開いたままお待ちください",
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        Surface(
            content = lambda_4,
        )
    }

    /**
     * The second argument is passed by position after a named modifier, which Kotlin accepts only
     * because modifier sits in its own parameter position.
     */
    internal val lambda_6: @Composable () -> Unit = {
        LuupIndicator(
            modifier = Modifier.fillMaxSize(),
            true,
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        Surface(
            content = lambda_6,
        )
    }
}
