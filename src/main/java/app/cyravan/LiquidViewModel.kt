/*
 * Holds the dependencies and mutable state that the top-level job functions share. The jobs read
 * the use cases and savedStateHandle, write into state, and emit one-off effects, while observers
 * read stateView and effectFlow.
 */
package app.cyravan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.CacheRepository
import app.domain.LiquidSubmitUseCase
import app.state.LiquidState
import app.ui.components5.ScreenState
import app.ride.UserDispatcherHolder2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

public class LiquidViewModel(
    public val savedStateHandle: SavedStateHandle,
    public val liquidApplyUseCase: CacheRepository,
    public val liquidSubmitUseCase: LiquidSubmitUseCase,
    public val updateAge16ProofUseCase: UserDispatcherHolder2,
    public val eventManager: CameraStatus,
) : ViewModel() {
    public val state: LiquidState = LiquidState()
    /**
     * Same instance as state, not a copy, so it shows every write the jobs make.
     */
    public val stateView: LiquidState = state
    /**
     * Created with no replay or extra buffer, so emit suspends until each current collector
     * receives the value, and a value emitted with no collector is dropped.
     */
    public val effects: MutableSharedFlow<Any> = MutableSharedFlow()
    public val effectFlow: SharedFlow<Any> = effects.asSharedFlow()
    public fun setScreenState(screenState: ScreenState): Unit {
        state.screenState = screenState
    }

    public fun setLoading(isLoading: Boolean): Unit {
        state.loading.value = isLoading
    }
}
