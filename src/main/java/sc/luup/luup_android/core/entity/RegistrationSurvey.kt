/*
 * Wraps one optional survey item for kotlinx.serialization.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

/**
 * A missing item key decodes to null.
 */
@Serializable
data class RegistrationSurvey(
    val item: Item? = null
)
