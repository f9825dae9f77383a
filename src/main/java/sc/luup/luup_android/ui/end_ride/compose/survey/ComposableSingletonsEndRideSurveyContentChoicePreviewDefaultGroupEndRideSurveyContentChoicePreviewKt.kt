/*
 * Keeps a single shared composable lambda that renders EndRideSurveyContentChoicePreview. It is
 * created once, when this object is first accessed, and then reused.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$EndRideSurveyContentChoicePreviewDefaultGroupEndRideSurveyContentChoicePreviewKt` {
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
            -1430982054,
            false
            ) @Composable {
        EndRideSurveyContentChoicePreview();
    } as @Composable () -> Unit
}
