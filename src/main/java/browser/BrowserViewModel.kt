/*
 * Holds one TextDataState and exposes that same object as state, so updateKickboardType writes
 * straight into what readers see.
 */
package browser

import androidx.lifecycle.ViewModel
import app.state.TextDataState

class BrowserViewModel : ViewModel() {

    private val mutableState = TextDataState(0)
    val state = mutableState

    fun updateKickboardType(value: String) {
        mutableState.kickboardType = value
    }
}
