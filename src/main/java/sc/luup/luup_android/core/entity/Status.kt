/*
 * Holds three serializable completion flags, each defaulting to false when missing from decoded
 * input.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val creditCardCompleted: Boolean = false,
    val cyraVanCompleted: Boolean = false,
    val trafficRuleCompleted: Boolean = false
)
