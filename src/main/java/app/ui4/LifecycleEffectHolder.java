/*
 * Composable helper that reads the LifecycleOwner from LocalLifecycleOwner and hands it, together
 * with a LifecycleObserverEffect, to P0.d_2.e. Whether that body runs depends on the changed bits.
 * On both branches it leaves a LifecycleEffectContent to re-run the call.
 */
package app.ui4;

import P0.X_2;
import P0.o0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public abstract class LifecycleEffectHolder {
    public static final void ObserveLifecycle(Function1 onEvent, Composer composer, int changed) {
        P0.o composerImpl = (P0.o) composer;
        composerImpl.Y(1750640282);
        // Skips recomposition when the callback is unchanged and skipping is allowed
        if ((((composerImpl.h(onEvent) ? 4 : 2) | changed) & 0xb) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            X_2 currentOnEvent = P0.d_2.Y(onEvent, composerImpl);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The effect is keyed on lifecycleOwner, and the observer receives currentOnEvent, the
            // value P0.d_2.Y returned, rather than onEvent itself.
            P0.d_2.e(lifecycleOwner, new LifecycleObserverEffect(lifecycleOwner, currentOnEvent), composerImpl);
        }
        o0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new LifecycleEffectContent(onEvent, changed);
        }
    }
}
