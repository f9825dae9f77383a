/*
 * Captures the arguments of one ButtonComposables.ColoredButton call so the call can be made later
 * as a two-argument function of a composer and a change value. invoke never reads the passed
 * change value. It forwards the stored arguments, with changedFlags (bit 1 set) passed through
 * d_2.i0.
 */
package app.ui.components4;

import P0.d_2;
import V1.e_2;
import app.ui.components3.ButtonComposables;
import b1.p_2;
import ef.q_2;
import app.account.ui.v_2;
import app.flow.events.j_2;
import w0.f0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 extends q_2 implements Function2 {
    public final Function0 onClick;
    public final p_2 modifier;
    public final boolean enabled;
    public final C0.i_2 shape;
    public final FourLongKey colors;
    public final e_2 contentStyle;
    public final v_2 state;
    public final f0_2 padding;
    public final j_2 focusRequester;
    public final X0.a_2 content;
    public final int changedFlags;

    public ContentLambda2(Function0 onClick, p_2 modifier, boolean enabled, C0.i_2 shape,
                                    FourLongKey colors, e_2 contentStyle,
                                    v_2 state, f0_2 padding,
                                    j_2 focusRequester,
                                    X0.a_2 content, int changedFlags) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentStyle = contentStyle;
        this.state = state;
        this.padding = padding;
        this.focusRequester = focusRequester;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        // Bit 1 is set before the d_2.i0 call: for changedFlags 6 the input is 7, and for 7 it
        // stays 7.
        int changedValue = d_2.i0(changedFlags | 1);

        // Every stored argument goes through unchanged, in the order the constructor took them,
        // followed by the composer and the adjusted flags.
        ButtonComposables.ColoredButton( onClick, modifier, enabled, shape,
                colors, contentStyle, state, padding,
                focusRequester, content, composer2, changedValue);
        return Unit.INSTANCE;
    }
}
