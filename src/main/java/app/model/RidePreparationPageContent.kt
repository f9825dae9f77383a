/*
 * Serializable page state that can be built without arguments, since every field has a default.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class RidePreparationPageContent(
    val errorLabel: String? = "",
    val status: OnboardingStatus = OnboardingStatus(),
)
