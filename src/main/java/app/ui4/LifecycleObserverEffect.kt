/*
 * Runs as a disposable-effect body. It registers a LifecycleDispatchObserver over observerSource
 * on the owner's lifecycle and returns a result that holds both the owner and the observer.
 */
package app.ui4

import app.ui.dispatch.DisposableEffectResult
import app.ui.dispatch.LifecycleDispatchObserver
import androidx.lifecycle.LifecycleOwner
import compose.DisposableEffectScope
import compose.MutableState

class LifecycleObserverEffect(
    val owner: LifecycleOwner,
    val observerSource: MutableState<*>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleDispatchObserver(observerSource, 4)
        owner.lifecycle.addObserver(observer)
        return DisposableEffectResult(9, owner, observer)
    }
}
