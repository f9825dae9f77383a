package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

/**
 * End-ride report category with a [name], a [label] and its nested [subCategories].
 */
@Serializable
data class EndRideReportCategory(
    val name: String = "",
    val label: String = "",
    val subCategories: EndRideReportSubCategories
)
