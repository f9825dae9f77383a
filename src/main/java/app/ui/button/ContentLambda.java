/*
 * Function2 that repeats one of two composable calls, chosen by which constructor was used. Kind 0
 * calls UiHelpers.LabeledButton with the captured modifier, text, click action and enabled state.
 * Kind 1 calls Y0_2.a.a with enabled, the interaction, the Y1_2 colors and the shape. The three
 * Object fields hold different types depending on the kind, and invoke casts them back according
 * to kind.
 */
package app.ui.button;

import M0.Y0_2;
import M0.Y1_2;

import P0.o;

import app.ui7.UiHelpers;

import b1.p_2;

import androidx.compose.runtime.Composer;

import ef.q_2;

import i1.O_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends q_2 implements Function2 {
    public final Object textOrColors;

    public final Object modifierOrSource;

    public final boolean enabled;

    public final Object actionOrShape;

    public final int kind;
    public ContentLambda(Function0 onClick, p_2 minWidth, boolean enabled, int iconSize, String text) {
        super(2);
        this.kind = 0;
        this.modifierOrSource = minWidth;
        this.textOrColors = text;
        this.enabled = enabled;
        this.actionOrShape = onClick;
    }

    /**
     * Kind 1 puts the interaction in modifierOrSource, the Y1_2 in textOrColors and the shape in
     * actionOrShape. invoke reads them back in exactly this mapping, so changing the assignment
     * here breaks its casts.
     */
    public ContentLambda(boolean enabled, v0.j_2 interaction, Y1_2 source, O_2 shape) {
        super(2);
        this.kind = 1;
        this.enabled = enabled;
        this.modifierOrSource = interaction;
        this.textOrColors = source;
        this.actionOrShape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Number) changedArg).intValue();
                // Kind 0 ignores the incoming changed value and always passes P0.d_2.i0(1).
                UiHelpers.LabeledButton(P0.d_2.i0(1), (Composer) composerArg, (p_2) this.modifierOrSource, (String) textOrColors, (Function0) actionOrShape, enabled);
                return Unit.INSTANCE;
            default:
                break;
        }
        // Kind 1 masks with 0x3 rather than 0xB. Changed 2 leads to the B() check, while changed
        // 0, 1 or 3 call Y0_2.a.a directly.
        if ((((Number) changedArg).intValue() & 0x3) != 2 || !((o) composerArg).B()) {
            boolean flag = enabled;
            Y1_2 colors = (Y1_2) textOrColors;
            Y0_2.a.a(flag, false, (v0.j_2) modifierOrSource, null, colors, (O_2) actionOrShape, 0.0F, 0.0F, (Composer) composerArg, 100663296, 200);
        } else {
            ((o) composerArg).P();
        }
        return Unit.INSTANCE;
    }
}
