/*
 * Switches the view model's bottom sheet to the Normal type.
 */
package app.location

import app.bottomsheet.Normal

class TrackingStartCoroutine(private val viewModel: LocationViewModel) {

    suspend fun run() {
        viewModel.bottomSheetController.setSheetType(nextType = Normal)
    }

}
