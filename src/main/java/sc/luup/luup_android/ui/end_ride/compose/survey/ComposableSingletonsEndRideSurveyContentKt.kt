/*
 * Builds four sample screens for EndRideSurveyContent, one for each of the NPS, five-point,
 * good/bad and multiple-choice question types, and pairs each with a lambda that wraps it in a
 * Material 3 Surface. Each lambda is held in a property of this object, so it is created once,
 * when the object is first accessed, and then shared. In each pair, the odd-numbered lambda builds
 * the content and the even-numbered one after it wraps that content. The models are fixed
 * anonymous objects built only from vals, and every callback is empty, so tapping never changes
 * what a sample shows.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import sc.luup.luup_android.core.entity.survey.SurveyAnswer
import sc.luup.luup_android.core.entity.survey.SurveyAnswerId
import sc.luup.luup_android.core.entity.survey.SurveyQuestion
import sc.luup.luup_android.core.entity.survey.SurveyQuestionId
import sc.luup.luup_android.core.entity.survey.SurveyType

internal object `ComposableSingletons$EndRideSurveyContentKt` {
    /**
     * NPS sample: page text 3/3, no answers in data, and a fixed selection mask.
     */
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(1961503717, false) @Composable {
        EndRideSurveyContent(
            model = object : EndRideSurveyQuestion {
                override val hasAnySelection: Boolean = false
                override val data: SurveyQuestion = SurveyQuestion (
                    id = SurveyQuestionId.empty(),
                    content = "LUUPについて、友達や家族など周囲の人に勧めたいと思いますか？",
                    ruleId = null,
                    surveyType = SurveyType.RATING_NPS,
                    answers = emptyList(),
                    pageNumberText = "3/3",
                    buttonText = "送信"
                )
                override val imageUrl: String = "https://dummy.img"
                // 32 equals 1 shl 5, a mask with only bit 5 set.
                override val selectedFlags: Int = 32
            },
            onClick = { int ->  },
            onSubmitClick = { },
            onDismissClick = {  }
        );
    } as @Composable () -> Unit

    internal var `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-783299616, false) @Composable {
        // The body reads lambda-1 each time it runs, so the Surface draws the shared NPS sample
        // rather than building its own copy.
        Surface(content = `lambda-1`);
    } as @Composable () -> Unit

    internal var `lambda-3`: @Composable () -> Unit = composableLambdaInstance(-205805774, false) @Composable {
        // Five-point rating sample: page text 1/3 and an empty answer list.
        EndRideSurveyContent(
            model = object : EndRideSurveyQuestion {
                override val hasAnySelection: Boolean = false
                override val data: SurveyQuestion = SurveyQuestion (
                    id = SurveyQuestionId.empty(),
                    content = "LUUPについて、友達や家族など周囲の人に勧めたいと思いますか？",
                    ruleId = null,
                    surveyType = SurveyType.RATING_FIVE_POINT,
                    answers = emptyList(),
                    pageNumberText = "1/3",
                    buttonText = "つぎへ"
                )
                override val imageUrl: String = "https://dummy.img"
                // 0b00000100 is 4, which is 1 shl 2, so only bit 2 is set.
                override val selectedFlags: Int = 0b00000100
            },
            onClick = { int ->  },
            onSubmitClick = { },
            onDismissClick = {  }
        );
    } as @Composable () -> Unit

    internal var `lambda-4`: @Composable () -> Unit = composableLambdaInstance(-1930813715, false) @Composable {
        // Same Surface wrapper pattern, here pointing at the five-point sample in lambda-3.
        Surface(content = `lambda-3`);
    } as @Composable () -> Unit

    internal var `lambda-5`: @Composable () -> Unit = composableLambdaInstance(-1490500932, false) @Composable {
        // Good/bad rating sample: page 1/3, and like the two rating samples above, it has no
        // answers.
        EndRideSurveyContent(
            model = object : EndRideSurveyQuestion {
                override val hasAnySelection: Boolean = false
                override val data: SurveyQuestion = SurveyQuestion (
                    id = SurveyQuestionId.empty(),
                    content = "LUUPについて、友達や家族など周囲の人に勧めたいと思いますか？",
                    ruleId = null,
                    surveyType = SurveyType.RATING_GOOD_BAD,
                    answers = emptyList(),
                    pageNumberText = "1/3",
                    buttonText = "つぎへ"
                )
                override val imageUrl: String = "https://dummy.img"
                // 1 is 1 shl 0, so only the lowest bit is set.
                override val selectedFlags: Int = 1
            },
            onClick = { int ->  },
            onSubmitClick = { },
            onDismissClick = {  }
        );
    } as @Composable () -> Unit

    internal var `lambda-6`: @Composable () -> Unit = composableLambdaInstance(393735479, false) @Composable {
        // Wraps the good/bad sample from lambda-5 in a Surface.
        Surface(content = `lambda-5`);
    } as @Composable () -> Unit

    internal var `lambda-7`: @Composable () -> Unit = composableLambdaInstance(-1363828787, false) @Composable {
        // Multiple-choice sample, the only one here with answers: mapping over 1..6 yields six
        // SurveyAnswer values, and the content text of each ends with the same number as its id.
        EndRideSurveyContent(
            model = object : EndRideSurveyQuestion {
                override val hasAnySelection: Boolean = false
                override val data: SurveyQuestion = SurveyQuestion (
                    id = SurveyQuestionId.empty(),
                    content = "人に勧めたいと思うポイントについて、すべて教えてください",
                    ruleId = null,
                    surveyType = SurveyType.CHOICE_MULTI,
                    answers = (1..6).map { SurveyAnswer(
                        id = SurveyAnswerId(it),
                        content = "アンサー$it"
                    ) },
                    pageNumberText = "3/3",
                    buttonText = "送信"
                )
                override val imageUrl: String = "https://dummy.img"
                // Bits 0, 2 and 4 are combined with or: 1 + 4 + 16 = 21, so three bits are set
                // while six answers exist.
                override val selectedFlags: Int =  (1 shl 0) or
                        (1 shl 2) or
                        (1 shl 4)
            },
            onClick = { int ->  },
            onSubmitClick = { },
            onDismissClick = {  }
        );
    } as @Composable () -> Unit

    internal var `lambda-8`: @Composable () -> Unit = composableLambdaInstance(82426354, false) @Composable {
        // Wraps the multiple-choice sample from lambda-7 in a Surface.
        Surface(content = `lambda-7`);
    } as @Composable () -> Unit
}
