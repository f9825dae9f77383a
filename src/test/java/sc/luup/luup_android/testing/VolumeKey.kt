package sc.luup.luup_android.testing

import android.app.Activity
import android.view.KeyEvent
import android.view.View

/**
 * Presses a volume key as the device's input pipeline does: the window's views get it first, and
 * a key that none of them takes goes to the unhandled-key listeners (the camera's second shutter
 * button) before the window's own volume handling. Robolectric injects no key events and its
 * window skips that listener step, so the framework's own dispatch is called here.
 */
fun Activity.pressVolumeKey() {
    val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)
    if (!window.superDispatchKeyEvent(event)) {
        View::class.java.getDeclaredMethod("dispatchUnhandledKeyEvent", KeyEvent::class.java)
            .apply { isAccessible = true }
            .invoke(window.decorView, event)
    }
}
