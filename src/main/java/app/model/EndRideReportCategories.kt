package app.model

import kotlinx.serialization.Serializable

/**
 * elements defaults to empty, so a missing list decodes as zero categories.
 */
@Serializable
data class EndRideReportCategories(
    val elements: List<EndRideReportCategory> = emptyList(),
) {
    // Falls back to the number of elements when absent from the input.
    val count = elements.size
}
