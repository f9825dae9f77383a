/*
 * Composable slot that replays one of three calls with stored arguments, chosen by kind: kind 0
 * renders SearchScreenKt.ItemList, kind 1 calls X_2.c, and kind 2 calls m1_2.a. The generic fields
 * hold different things for each kind, so each constructor and its matching invoke branch must
 * agree on which field carries which argument.
 */
package app.search;

import I0.X_2;
import I0.o0_2;

import M0.l1_2;
import M0.m1_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent extends ef.q_2 implements Function2 {
    public final int $changed;
    public final int kind;
    public final Object action;
    public final Object action2;
    public final boolean isEnabled;
    public final Object label;
    public final Object trailingIcon;

    /**
     * Kind 0: action holds the first list, label the second, and trailingIcon and action2 the two
     * Function1 values. Both functions must also be ef.q_2, or the casts throw.
     */
    public ScreenContent(List list, List list2, boolean z, b1.p_2 modifier2, Function1 function1, Function1 function12, int iUpdateChangedFlags) {
        super(2);
        this.kind = 0;
        this.action = list;
        this.label = list2;
        this.isEnabled = z;
        this.trailingIcon = (ef.q_2) function1;
        this.action2 = (ef.q_2) function12;
        this.$changed = iUpdateChangedFlags;
    }

    /**
     * Kind 2: action holds the Function0, label the modifier, trailingIcon the colors and action2
     * the interaction source.
     */
    public ScreenContent(boolean z, Function0 function0, b1.p_2 modifier2, l1_2 colors, v0.j_2 interactionSource, int iUpdateChangedFlags) {
        super(2);
        this.kind = 2;
        this.action = function0;
        this.label = modifier2;
        this.isEnabled = z;
        this.trailingIcon = colors;
        this.action2 = interactionSource;
        this.$changed = iUpdateChangedFlags;
    }

    /**
     * Kind 1: action holds the picture, label the Function0, trailingIcon the modifier and action2
     * the colors.
     */
    public ScreenContent(H1.a_2 picture, Function0 function0, b1.p_2 modifier2, boolean z, o0_2 colors, int iUpdateChangedFlags) {
        super(2);
        this.kind = 1;
        this.action = picture;
        this.label = function0;
        this.trailingIcon = modifier2;
        this.isEnabled = z;
        this.action2 = colors;
        this.$changed = iUpdateChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // isEnabled is passed as the boolean argument in every branch. It goes third for kind 0,
        // fourth (after the modifier) for kind 1, and first for kind 2.
        boolean z = this.isEnabled;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = P0.d_2.i0(this.$changed | 1);
                SearchScreenKt.ItemList((List) this.action, (List) this.label, z, (Function1) this.trailingIcon, (Function1) this.action2, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = P0.d_2.i0(this.$changed | 1);
                Function0 function0 = (Function0) this.label;
                X_2.c((H1.a_2) this.action, function0, (b1.p_2) this.trailingIcon, z, (o0_2) this.action2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = P0.d_2.i0(this.$changed | 1);
                l1_2 colors = (l1_2) this.trailingIcon;
                Function0 function02 = (Function0) this.action;
                b1.p_2 modifier2 = (b1.p_2) this.label;
                m1_2.a(z, function02, modifier2, colors, (v0.j_2) this.action2, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
