package survey

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.core.entity.survey.SurveyAnswerId
import sc.luup.luup_android.di.KotlinSerializationModule

/** The finished-ride survey as getFinishedRideSurvey sends it: ids and category as bare values. */
@RunWith(AndroidJUnit4::class)
class SurveyTest {
    private val json: Json = KotlinSerializationModule().provideJsonCoerceInputValuesTrue()

    @Test
    fun surveyWithBareIdsDecodes() {
        val survey = json.decodeFromString<Survey>(
            """{"surveyId":"s1","category":"afterRide","questions":[{"questionId":1,"title":"How was the ride?",""" +
                """"type":"choice:single","answers":[{"answerId":1,"label":"Great"},{"answerId":2,"label":"Poor"}],""" +
                """"pageNumberLabel":"1/1","nextButtonLabel":"Answer"}]}""",
        )
        assertEquals(SurveyId("s1"), survey.surveyId)
        assertEquals(SurveyCategory("afterRide"), survey.category)
        assertEquals(listOf(SurveyAnswerId(1), SurveyAnswerId(2)), survey.questions.single().answers.map { it.answerId })
    }
}
