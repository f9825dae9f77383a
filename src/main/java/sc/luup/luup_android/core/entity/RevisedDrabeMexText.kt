/*
 * Wraps RevisedDrabeMex under the revised_traffic_rule_test key; if that key is absent, an
 * all-empty default is used.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RevisedDrabeMexText(
    @SerialName(value = "revised_traffic_rule_test")
    val revisedDrabeMex: RevisedDrabeMex = RevisedDrabeMex()
)
