/*
 * Wraps the report's image list with a precomputed count and an emptiness flag.
 */
package quaronor

import androidx.compose.runtime.Immutable

@Immutable
data class ReportImages(val elements: List<ReportImage>) {
    
    val count = elements.size
    
    val notEmpty = elements.isNotEmpty()
}
