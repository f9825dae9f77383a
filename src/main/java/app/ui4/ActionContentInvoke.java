/*
 * Replays a SheetComposables.CloseHeader call. It captures the modifier, interaction source, click
 * callback, elevation, shape and two int values at construction, and invoke calls CloseHeader
 * again with the Composer it is given. It works as a Function2 over a Composer and an int and
 * returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentInvoke extends ef.q_2 implements Function2 {
    public final b1.p_2 $modifier;
    public final b1.f_2 $interactionSource;
    public final Function0 $onClick;
    public final float $elevation;
    public final X0.a_2 $shape;
    public final int $flags;
    /**
     * Holds the constructor's colors argument, which reaches CloseHeader unchanged as the last
     * argument.
     */
    public final int pattern;

    public ActionContentInvoke(b1.p_2 modifier, b1.f_2 interactionSource, Function0 onClick, float elevation, X0.a_2 shape, int flags, int colors) {
        super(2);
        this.$modifier = modifier;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$flags = flags;
        this.pattern = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get bit 0 set before going through P0.d_2.i0. The int passed to invoke
        // is read and ignored.
        int updateChangedFlags = P0.d_2.i0(this.$flags | 1);
        Function0 function0 = this.$onClick;
        int $changed$iv = this.pattern;
        SheetComposables.CloseHeader(this.$modifier, this.$interactionSource, function0, this.$elevation, this.$shape, composer, updateChangedFlags, $changed$iv);
        return Unit.INSTANCE;
    }
}
