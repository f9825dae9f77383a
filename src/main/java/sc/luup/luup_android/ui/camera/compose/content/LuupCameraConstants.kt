/*
 * Holds two fixed integer heights for the toolbar and the bottom button area.
 */
package sc.luup.luup_android.ui.camera.compose.content

object LuupCameraConstants {
    const val TOOLBAR_HEIGHT = 72
    const val BOTTOM_BUTTON_AREA_HEIGHT = 116
}
