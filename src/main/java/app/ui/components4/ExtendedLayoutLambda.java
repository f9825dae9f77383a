/*
 * Stores every argument of one ButtonComposables.DelayedButton call, including delayMillis and two
 * change-flag words, and makes that call when invoked with a composer. The change value given to
 * invoke is not read. The first stored word gets bit 1 set and goes through d_2.i0, while changed2
 * is passed as stored.
 */
package app.ui.components4;

import V1.e_2;
import app.ui.components3.ButtonComposables;
import b1.p_2;
import df.l_2;
import ef.q_2;
import P0.d_2;
import app.account.ui.v_2;
import app.flow.events.j_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExtendedLayoutLambda extends q_2 implements Function2 {
    public final Function0 onClick;
    public final p_2 modifier;
    public final boolean enabled;
    public final ButtonSizeProperty size;
    public final C0.i_2 shape;
    public final FourLongKey colors;
    public final e_2 contentStyle;
    public final v_2 state;
    public final j_2 focusRequester;
    public final long delayMillis;
    public final l_2 content;
    public final int changed;
    public final int changed2;

    public ExtendedLayoutLambda(Function0 onClick, p_2 modifier, boolean enabled, ButtonSizeProperty size,
                                C0.i_2 shape, FourLongKey colors, e_2 contentStyle,
                                v_2 state, j_2 focusRequester, long delayMillis,
                                l_2 content, int changed, int changed2) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.size = size;
        this.shape = shape;
        this.colors = colors;
        this.contentStyle = contentStyle;
        this.state = state;
        this.focusRequester = focusRequester;
        this.delayMillis = delayMillis;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        // this.changed is required because the parameter named changed hides the field, and that
        // parameter is never read; a stored 0 becomes 1 before d_2.i0, while 5 stays 5.
        int changedValue = d_2.i0(this.changed | 1);
         ButtonComposables.DelayedButton(
                onClick, modifier, enabled, size,
                shape, colors, contentStyle, state, focusRequester,
                delayMillis, content, composer1, changedValue, changed2);
        return Unit.INSTANCE;
    }
}
