/*
 * Maps each theme mode to an integer (system -1, light 1, dark 2) and passes it to m.o.k.
 */
package app.ride

import app.model.ThemeDark
import app.model.ThemeLight
import app.model.ThemeMode
import app.model.ThemeSystem

suspend fun applyState(dest: ThemeMode) {
    when (dest) {
        ThemeSystem -> {
            m.o.k(-1)
        }
        ThemeLight -> {
            m.o.k(1)
        }
        ThemeDark -> {
            m.o.k(2)
        }
    }
}
