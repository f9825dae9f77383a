/*
 * Wraps one call to ComposeHelpers.ConditionalIcon with a stored flag, as a function of a Composer
 * and an ignored Number.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import app.ui.shared.ComposeHelpers;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda extends q_2 implements Function2 {
    public final boolean enabled;

    public ToggleLambda(boolean enabled, int i) {
        super(2);
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object obj) {
        ((Number) obj).intValue();
        // The value given to P0.d_2.i0 is fixed at 1 on every call.
        ComposeHelpers.ConditionalIcon(this.enabled, (Composer) composer, P0.d_2.i0(1));
        return Unit.INSTANCE;
    }
}
