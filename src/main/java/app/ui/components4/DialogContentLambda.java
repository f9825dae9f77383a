/*
 * Holds the arguments of a V1_2.b call and, when invoked with a composer and change bits, either
 * skips or makes that call. Making it wraps contentColor, padding and content in a D0.b_2. That
 * wrapper becomes an X0.a_2 through X0.b_2.c under a fixed key. The result is passed to V1_2.b
 * with the other stored values, while onDismiss is forwarded unchanged.
 */
package app.ui.components4;

import M0.V1_2;
import P0.o;
import b1.p_2;
import ef.q_2;
import app.account.ui.v_2;
import app.flow.events.j_2;
import w0.f0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda extends q_2 implements Function2 {
    public final Function0 onDismiss;
    public final p_2 modifier;
    public final boolean enabled;
    public final C0.i_2 shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final v_2 state;
    public final j_2 focusRequester;
    public final f0_2 padding;
    public final X0.a_2 content;

    public DialogContentLambda(Function0 onDismiss, p_2 modifier, boolean enabled, C0.i_2 shape,
                               long containerColor, long contentColor, float elevation, v_2 state,
                               j_2 focusRequester, f0_2 padding, X0.a_2 content) {
        super(2);
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.state = state;
        this.focusRequester = focusRequester;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 0xB) == 2 && ((o) composer).B()) {
            ((o) composer).P();
        }
        else {
            v_2 state = this.state;
            D0.b_2 wrappedContent = new D0.b_2(contentColor, padding, content, 4);
            X0.a_2 windowPaddingValues = X0.b_2.c(-1434444192, composer, wrappedContent);
            
            // The stored elevation follows a fixed 0.0f, and the call ends with fixed flag values
            // 0 and 64 rather than values derived from changed.
            V1_2.b(onDismiss, modifier, enabled, shape,
                    containerColor, contentColor, 0.0f, elevation,
                    state, focusRequester, windowPaddingValues, composer, 0, 64);
        }
        // Returns Unit.INSTANCE whether the call was skipped or not.
        return Unit.INSTANCE;
    }
}
