/*
 * Restart callback for LifecycleEffectHolder.ObserveLifecycle. invoke calls it again with the
 * stored onEvent and the given Composer, ignoring its own int argument.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectContent extends ef.q_2 implements Function2 {
    public final ef.q_2 $content;

    public LifecycleEffectContent(Function1 content, int changed) {
        super(2);
        // The cast throws ClassCastException unless content is an ef.q_2.
        this.$content = (ef.q_2) content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = P0.d_2.i0(1);
        LifecycleEffectHolder.ObserveLifecycle((Function1) this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
