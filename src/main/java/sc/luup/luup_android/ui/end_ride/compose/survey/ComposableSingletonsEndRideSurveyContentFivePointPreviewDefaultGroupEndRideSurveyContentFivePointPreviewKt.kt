/*
 * Keeps one composable lambda, built once with its own fixed key and marked as untracked, that
 * renders EndRideSurveyContentFivePointPreview whenever it is invoked.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$EndRideSurveyContentFivePointPreviewDefaultGroupEndRideSurveyContentFivePointPreviewKt` {
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
            1781949386,
            false
            ) @Composable {
        EndRideSurveyContentFivePointPreview();
    } as @Composable () -> Unit
}
