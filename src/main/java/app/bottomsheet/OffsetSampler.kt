/*
 * Copies the bottom sheet's live offset into SheetOffset.current at a throttled rate. A
 * snapshotFlow reads requireOffset, the flow is passed through j0_2.k and w_2 with 3, and sample
 * keeps at most one value per period before each value is stored.
 */
package app.bottomsheet

import Eg.j0_2
import Eg.w_2
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.sample
import kotlin.time.Duration.Companion.milliseconds

/**
 * Samples the sheet offset about 60 times per second and stores it in [SheetOffset.current].
 */
 class OffsetSampler(
    private val sheetState: BottomSheetScaffoldState,
    private val sheet: SheetOffset
) {
    @OptIn(ExperimentalMaterial3Api::class, FlowPreview::class)
    suspend operator fun CoroutineScope.invoke() {
        // Integer division gives 16 ms, about 62.5 samples per second.
        val sampleMillis: Long = 1000L / 60
        val samplePeriod = sampleMillis.milliseconds
        j0_2.k(w_2(snapshotFlow { sheetState.bottomSheetState.requireOffset() }, 3))
            .sample(samplePeriod)
            .collect { offset -> sheet.current.value = offset }
    }
}
