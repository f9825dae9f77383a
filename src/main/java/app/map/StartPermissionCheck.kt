package app.map

import android.content.Context

import androidx.lifecycle.Lifecycle

import kotlin.jvm.functions.Function1

/** On every ON_START, stores the negated result of the map state's check into the given state. */
class StartPermissionCheck(
    val mapState: MapState,
    val context: Context,
    val resultState: P0.X_2<Boolean?>,
) : Function1<Lifecycle.Event, Unit> {
    override fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // Other events are ignored. The stored value is inverted: when check returns true,
            // false is stored.
            val result: Boolean = !this.mapState.getMapUiState().check(this.context)
            resultState.setValue(result)
        }
    }
}
