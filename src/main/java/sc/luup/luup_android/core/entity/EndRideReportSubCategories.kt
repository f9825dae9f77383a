/*
 * Wraps a private item list so callers can count, index and iterate subcategories without reaching
 * the list itself.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

/**
 * Titled collection of [EndRideReportSubCategory] items belonging to an [EndRideReportCategory].
 */
@Serializable
data class EndRideReportSubCategories(
    private val title: String = "",
    private val items: List<EndRideReportSubCategory>
) {
    val size: Int = items.size

    operator fun get(index: Int): EndRideReportSubCategory = items[index]

    /**
     * Returns null for an out-of-range index, where get throws instead.
     */
    fun getOrNull(index: Int): EndRideReportSubCategory? = items.getOrNull(index)

    operator fun iterator(): Iterator<EndRideReportSubCategory> = items.iterator()
}
