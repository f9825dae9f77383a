/*
 * Holds composable lambdas as shared singletons, each wrapped by composableLambdaInstance with a
 * fixed integer key and the tracked flag set to false, so call sites reuse one object. The first
 * three wrap lambdas declared elsewhere. The last two render RegistrationSurveyContent with a null
 * second argument, no-op callbacks and fixed survey state.
 */
package sc.luup.luup_android.ui.auth.compose.registration_survey

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import sc.luup.luup_android.core.entity.Item
import sc.luup.luup_android.core.entity.RegistrationSurvey
import sc.luup.luup_android.core.entity.RegistrationSurveyState

object `ComposableSingletons$RegistrationSurveyPageKt` {
    /**
     * Each cast only restates the declared composable type, with or without a RowScope receiver,
     * for the property that holds the wrapped lambda.
     */
    internal var lambda_1: @Composable () -> Unit =
        composableLambdaInstance(2069104495, false, registrationSurveyPageLambda1) as @Composable () -> Unit
    /**
     * The RowScope receiver lets these two lambdas be passed where content is expected inside a
     * Row.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit =
        composableLambdaInstance(-1533219842, false, registrationSurveyPageLambda2) as @Composable RowScope.() -> Unit
    internal var lambda_3: @Composable RowScope.() -> Unit =
        composableLambdaInstance(1885453493, false, registrationSurveyPageLambda3) as @Composable RowScope.() -> Unit
    internal var lambda_4: @Composable () -> Unit = composableLambdaInstance(2107787019,
        false,
        @Composable {
            // All five callbacks do nothing, and the two-argument ones ignore both values, so
            // interaction never changes the fixed state passed here.
            RegistrationSurveyContent(
                registrationSurveyUiState4(),
                null,
                {},
                {},
                {},
                { _, _ -> },
                { _, _ -> })
        }) as @Composable () -> Unit
    internal var lambda_5: @Composable () -> Unit = composableLambdaInstance(-1265178349,
        false,
        @Composable {
            // Every getter returns a constant, but because they use get() instead of initialised
            // values, each read of registrationSurveyState builds a new SingleAnswer object.
            RegistrationSurveyContent(object : RegistrationSurveyUiState {
                override val enableStartButton: Boolean
                    get() = true

                // The selected answer passed to SingleAnswer is the same string as the sixth entry
                // in the option list.
                override val progressState: RegistrationSurveyUiState.ProgressState
                    get() = RegistrationSurveyUiState.ProgressState.COMPLETE

                // Sample single-answer survey with one option already selected
                override val registrationSurveyState: RegistrationSurveyState
                    get() = RegistrationSurveyState.SingleAnswer(
                        RegistrationSurvey(
                            Item(
                                "awareness",
                                "ACME\u3092\u77e5\u3063\u305f\n\u304d\u3063\u304b\u3051\u3092\u6559\u3048\u3066\u304f\u3060\u3055\u3044",
                                mutableListOf(
                                    "\u30c1\u30e9\u30b7",
                                    "Web\u5e83\u544a",
                                    "\u77e5\u4eba\u304b\u3089\u306e\u53e3\u30b3\u30df\u30fbSNS\u306a\u3069\u3067\u306e\u7d39\u4ecb",
                                    "\u5c4b\u5916\u5e83\u544a",
                                    "\u8857\u4e2d\u3067\u8f09\u3063\u3066\u3044\u308b\u30fb\u30dd\u30fc\u30c8\u3092\u898b\u304b\u3051\u305f",
                                    "Web\u30e1\u30c7\u30a3\u30a2\u30fb\u30c6\u30ec\u30d3",
                                    "\u305d\u306e\u4ed6"
                                ),
                                false
                            )
                        ),
                        "Web\u30e1\u30c7\u30a3\u30a2\u30fb\u30c6\u30ec\u30d3"
                    )
            },
                null,
                {},
                {},
                {},
                { _, _ -> },
                { _, _ -> })
        }) as @Composable () -> Unit
}
