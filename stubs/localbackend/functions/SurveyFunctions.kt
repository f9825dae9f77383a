// Stand-in for the backend's Survey callables (see CallableRegistry.kt). Surveys are documents of
// "surveys" in the form the app reads ({category, image, questions}) with an optional minVersion;
// a survey shown to the caller (users/{uid}/surveyDisplays) is not handed out again.
package localbackend.functions

import com.google.firebase.firestore.FieldValue

object SurveyFunctions {

    /** The first survey after a ride that the caller has not been shown, or null when there is none. */
    fun getFinishedRideSurvey(call: Call): Any? {
        val version = call.string("version").orEmpty()
        val shown = Db.list("users/${call.uid}/surveyDisplays").map { it.first }.toSet()
        return Db.list("surveys")
            .filter { (id, _) -> id !in shown }
            .filter { (_, survey) -> (survey["minVersion"] as? String)?.let { compareVersions(version, it) >= 0 } ?: true }
            .firstOrNull()
            ?.let { (id, survey) -> jsonValue(mapOf("surveyId" to id) + survey.without("minVersion")) }
    }

    fun sendSurveyDisplayed(call: Call): Any? {
        val surveyId = call.requireString("surveyId")
        Db.set(
            "users/${call.uid}/surveyDisplays/$surveyId",
            mapOf("category" to call.string("category"), "rideId" to call.string("rideId"), "displayedAt" to FieldValue.serverTimestamp()),
        )
        return emptyMap<String, Any?>()
    }
}
