/*
 * Records a secondary click for NOTIFICATION_SHEET, then emits a request to open the
 * TRAFFIC_RULE_TEST_PREPARATION sheet for DrabeMexRoute to handle.
 */
package drabemex

import analytics.Screen
import events.ModalEvent
import events.ModalRequest
import sheet.SheetType

class ShowDrabeMexPreparation(
    private val viewModel: DrabeMexViewModel
) {
    suspend fun run() {
        viewModel.eventManager.trackSecondaryClick(Screen.NOTIFICATION_SHEET)
        viewModel.sheetEventsMutable.e(
            ModalEvent(ModalRequest(SheetType.TRAFFIC_RULE_TEST_PREPARATION))
        )
    }
}
