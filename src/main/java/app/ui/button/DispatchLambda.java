/*
 * Function2 that repeats one of four composable calls with a captured modifier, content and flags,
 * chosen by kind: 0 calls NavButton, 1 calls ColorCard, 2 calls ContactFormButton, and any other
 * value calls OperatorButton. Each call receives the captured flags with bit 0x1 set, passed
 * through P0.d_2.i0, never the changed value given to invoke.
 */
package app.ui.button;

import app.di.ComposeUtils;

import app.ui.components.BaseDecoder;

import app.ui2.Utils;

import b1.m_2;

import androidx.compose.runtime.Composer;

import ef.q_2;

import scaffold.ShowkaseColorCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda extends q_2 implements Function2 {
    public final q_2 content;

    public final int flags;

    public final m_2 modifier;

    public final int kind;
    /**
     * General constructor that takes the kind explicitly. Any value outside 0 to 2 ends up at
     * OperatorButton.
     */
    public DispatchLambda(int changed, int kind, m_2 modifier, Function0 content) {
        super(2);
        this.kind = kind;
        this.content = (q_2) content;
        this.modifier = modifier;
        this.flags = changed;
    }
    /**
     * Shorthand constructor that fixes kind to 0, so invoke always calls Utils.NavButton.
     */
    public DispatchLambda(m_2 modifier, Function0 content, int changed) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.content = (q_2) content;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                Utils.NavButton(P0.d_2.i0(flags | 0x1), (Composer) composerArg, modifier, (Function0) content);
                return Unit.INSTANCE;
            case 1:
                ShowkaseColorCard.ColorCard(P0.d_2.i0(flags | 0x1), (Composer) composerArg, modifier, (Function0) content);
                return Unit.INSTANCE;
            case 2:
                BaseDecoder.ContactFormButton(P0.d_2.i0(flags | 0x1), (Composer) composerArg, modifier, (Function0) content);
                return Unit.INSTANCE;
            default:
                break;
        }
        // Reached for every kind other than 0, 1 and 2, for example kind 3 or -1.
        ComposeUtils.OperatorButton(P0.d_2.i0(flags | 0x1), (Composer) composerArg, modifier, (Function0) content);
        return Unit.INSTANCE;
    }
}
