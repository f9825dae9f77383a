/*
 * Records a primary click for NOTIFICATION_SHEET, then emits a request to open the
 * TRAFFIC_RULE_TEST_EXECUTION sheet for DrabeMexRoute to handle.
 */
package drabemex

import analytics.Screen
import events.ModalEvent
import events.ModalRequest
import sheet.SheetType

class ShowDrabeMexNotification(
    private val viewModel: DrabeMexViewModel
) {
    suspend fun run() {
        viewModel.eventManager.trackPrimaryClick(Screen.NOTIFICATION_SHEET)
        viewModel.sheetEventsMutable.e(
            ModalEvent(ModalRequest(SheetType.TRAFFIC_RULE_TEST_EXECUTION))
        )
    }
}
