/*
 * Serializable page state holding an optional error label and a Status; both fields have defaults.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class RidePreparationPageContent(
    val errorLabel: String? = "",
    val status: Status = Status()
)
