/*
 * Builds the end-ride report and hands it to finishRideController, then navigates on. It formats
 * lastUpdatedTime as the start and the current time as the end, both as ISO offset strings in the
 * system zone. It decodes the selectedOptions bitmask into pairs of category name and sub-category
 * label. The report is stored before the navigation coroutine is launched.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import app.logging.Logger
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.FinishRideRequestData
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Builds the end-ride report from the current selection and comment, stores it and moves on. */
class BuildReportLambda(private val viewModel: EndRideFeedbackViewModel) : () -> Unit {
    override operator fun invoke() {
        // Integer division then multiplication drops the milliseconds, e.g. 1700000123456 becomes
        // 1700000123000, so the text carries whole seconds.
        val zoneText = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(viewModel.lastUpdatedTime / 1000 * 1000),
            ZoneId.systemDefault(),
        ).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val formattedEnd = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(System.currentTimeMillis() / 1000 * 1000),
            ZoneId.systemDefault(),
        ).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val rawSelection = viewModel.stateHelper.selectedOptions
        var remainingSelection = rawSelection
        // Bits in selectedOptions are packed category after category, each taking detail.count
        // bits. For counts 2 and 3, selection 0b10110 gives category 0 the bits 0b10 (sub-category
        // 1). Shifting by 2 leaves 0b101, which gives category 1 sub-categories 0 and 2.
        val reportCategories = viewModel.stateHelper.reportConfig.categories.map { category ->
            val selected = remainingSelection
            // Scan the bits of the current category, then shift past them.
            (0 until category.detail.count)
                .fold(0) { acc, bitIndex ->
                    val bit = 1 shl bitIndex
                    // Infix `and` binds tighter than `!=`, so this tests (selected and bit) != 0.
                    if (selected and bit != 0) acc or bit else acc
                }
                .also { remainingSelection = remainingSelection shr category.detail.count }
        }.mapIndexed { categoryIndex, bits ->
            (0 until Int.SIZE_BITS).filter { bitIndex -> bits and (1 shl bitIndex) != 0 }.mapNotNull { bitIndex ->
                viewModel.stateHelper.reportConfig.categories[categoryIndex].detail.subCategories.getOrNull(bitIndex)?.label?.let { label ->
                    listOf(viewModel.stateHelper.reportConfig.categories[categoryIndex].name, label)
                }
            }
        }.flatten()
        // Bit indexes with no matching sub-category are dropped by getOrNull, so an empty
        // selection yields an empty categories list.
        val reportData = FinishRideRequestData.EndRideReportData(
            startTime = zoneText,
            endTime = formattedEnd,
            categories = reportCategories,
            freeText = viewModel.stateHelper.rideCompletionFreeTextInput,
        )
        Logger.debug("EndRideReportData: $reportData")
        viewModel.finishRideController.setEndRideReportData(reportData)
        // The launch returns at once, and the navigation event is sent later from viewModelScope.
        viewModel.viewModelScope.launch { NavigateAfterReportLambda(viewModel).invoke(this) }
    }
}
