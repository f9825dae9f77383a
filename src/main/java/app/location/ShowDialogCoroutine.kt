/*
 * Decides what follows a device selection. A locked device goes to the from-map path. Otherwise
 * the device's vehicle type picks between the kickboard handler and a bicycle standby dialog built
 * from local resources.
 */
package app.location

import app.dialog2.CloseButtonSection
import app.dialog2.DrawableImage
import app.dialog2.DialogUiStateTwo
import app.dialog2.TextSection
import app.ui4.AdaptiveImage
import app.ui4.AdaptiveString
import app.ui4.FillMaxWidth

internal suspend fun LocationViewModel.showDialogCoroutine() {
    val device = stateHolder.device
    if (device?.isLocked == true) {
        dialogActions.onFromMapSelected()
        return
    }
    // The device is read again through dialogActions.viewModel's state holder; if the device or
    // its type is missing, the function returns without showing anything.
    val areaType = dialogActions.viewModel.stateHolder.device?.deviceType?.vehicleType ?: return

    when (areaType) {
        VehicleType.Kickboard -> dialogActions.onKickboardSelected()
        // Builds a dialog with a standby image, a title and message, and a single confirm button
        // that closes it.
        VehicleType.Bicycle -> {
            val content = DialogUiStateTwo(
                image = DrawableImage(
                    image = AdaptiveImage(
                        drawableId = R.drawable.img_bicycle_standby,
                        modifier = FillMaxWidth(false)
                    )
                ),
                text = TextSection(
                    title = AdaptiveString(R.string.bicycle_standby_dialog_title),
                    message = AdaptiveString(R.string.bicycle_standby_dialog_message)
                ),
                closeButtonSection = CloseButtonSection(AdaptiveString(R.string.common_confirm)),
            )
            dialogActions.showSimpleDialog(content)
        }
    }


}
