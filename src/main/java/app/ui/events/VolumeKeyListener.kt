/*
 * Handles volume up and down presses that no view consumed by calling the owner's volume callback
 * and reporting them handled; the owner must also be a VolumeKeyHandler.
 */
package app.ui.events

import android.view.KeyEvent
import android.view.View
import keys.VolumeKeyHandler

class VolumeKeyListener(
    val owner: VolumeKeyOwner
) : View.OnUnhandledKeyEventListener {

    override fun onUnhandledKeyEvent(
        view: View,
        event: KeyEvent
    ): Boolean {
        val onVolumeClicked = (owner as VolumeKeyHandler).onVolumeClicked

        return when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                onVolumeClicked()
                true
            }

            else -> false
        }
    }
}
