/*
 * Holds the immutable state of a report form: attached photos, comment, device serial number,
 * report type, and flags for the report button, photo registration and loading. Changes to the
 * images return a new state through copy, so callers must keep the returned value because the old
 * one is never changed.
 */
package sc.luup.luup_android.ui.port_report.compose

import android.graphics.Bitmap
import android.net.Uri

import sc.luup.luup_android.ui.port_report.PortFormReportType

data class QuaroNorUiState(
    val reportImages: ReportImages = ReportImages(),
    val comment: String = "",
    val deviceSerialNumber: String? = null,
    val formReportType: PortFormReportType? = null,
    val canClickReportButton: Boolean = false,
    val enableRegisterPhoto: Boolean = true,
    val isLoading: Boolean = false,
) {

    /**
     * This is set once when the instance is built and is not a constructor property, so copy
     * recomputes it and equals ignores it.
     */
    val hasAnyReportImage: Boolean = reportImages.isNotEmpty

    fun addReportImage(reportImage: ReportImage): QuaroNorUiState {
        return copy(
            reportImages = reportImages.add(reportImage)
        )
    }

    fun removeReportImageAt(index: Int): QuaroNorUiState {
        return copy(
            reportImages = reportImages.removeAt(index)
        )
    }

    data class ReportImages(
        val elements: List<ReportImage> = emptyList(),
    ) {

        val size: Int = elements.size
        val isNotEmpty: Boolean = elements.isNotEmpty()

        fun add(reportImage: ReportImage): ReportImages {
            return ReportImages(
                elements = elements.toMutableList().apply {
                    add(reportImage)
                }
            )
        }

        fun removeAt(index: Int): ReportImages {
            // An index outside 0 until size, such as 2 for a list of two photos, returns this same
            // instance unchanged instead of throwing.
            elements.getOrNull(index) ?: return this
            return ReportImages(
                elements = elements.toMutableList().apply {
                    removeAt(index)
                }
            )
        }
    }

    data class ReportImage(
        val bitmap: Bitmap,
        val cameraUri: Uri,
    )
}
