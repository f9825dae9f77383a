/*
 * Builds a flow with ComposeUtils.snapshotFlow from a Settings2 that holds the shared scaffold
 * reference. It collects that flow into a ValueCollector, which is given the camera, map,
 * reservation-sheet and sheet-value holders. invoke suspends for as long as that collection runs.
 */
package app.map

import app.port.JaltaRexBottomSheetActions
import app.reservation.ReservationBottomSheetActions
import app.ride.flow.ValueCollector
import app.ui.dispatch.Settings2
import app.bottomsheet.ScreenState
import app.graphics.ScaffoldStateHolder
import compose.ComposeUtils
import compose.MutableState
import kotlin.jvm.internal.Ref

internal class CollectCameraContinuation(
  private val scaffoldState: Ref.ObjectRef<ScaffoldStateHolder?>,
  private val cameraHolder: BottomSheetStateHolderActions,
  private val mapState: JaltaRexBottomSheetActions,
  private val portRepository: ReservationBottomSheetActions,
  private val sheetValueState: MutableState<ScreenState?>
) {
  suspend operator fun invoke() {
    ComposeUtils.snapshotFlow(Settings2(scaffoldState, 1))
      .collect(ValueCollector(cameraHolder, mapState, portRepository, sheetValueState, 4))
  }
}
