/*
 * Turns a stored index into a PortFilterType from ServerPortType2.options, using index 0 when
 * nothing is stored.
 */
package app.data.remote

import app.model.PortFilterType
import app.prefs.PreferenceKey
import app.prefs.PreferenceStore
import javax.inject.Inject

class ServerPortProvider @Inject constructor(
    private val sharedPreferencesUtil: PreferenceStore
) {
    fun getPort(): PortFilterType {
        val index =
            sharedPreferencesUtil.getValueOrDefault(PreferenceKey.PortFilterTypeKey, 0)  // Default to 0
        // A stored index outside options throws IndexOutOfBoundsException.
        return ServerPortType2.options[index]
    }

}
