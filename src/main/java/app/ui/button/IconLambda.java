/*
 * Function2 with two shared instances. Kind 0 emits Utils.InfoTitle with a null first argument.
 * Kind 1 gets an m1.c_2 from Oa.m0_2.H for a fixed integer and reads outlinePrimary from the
 * AppColorTokens obtained through DefaultTokens.tokensProvider. It then passes both, with a
 * modifier built from 20, to M0.s0_2.a.
 */
package app.ui.button;

import P0.o;

import androidx.compose.runtime.Composer;

import app.typography.AppColorTokens;
import app.typography.DefaultTokens;
import app.ui2.Utils;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda extends q_2 implements Function2 {
    public static final IconLambda first = new IconLambda(2, 0);
    public static final IconLambda second = new IconLambda(2, 1);
    public final int kind;

    public IconLambda(int arity, int kind) {
    super(arity);
    this.kind = kind;
}
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Both kinds use the same 0xB mask: only a masked result of 2 consults B(), which
                // may lead to P() in place of the content.
                if ((((Number) changedArg).intValue() & 0xB) != 2 || !((o) composerArg).B()) {
                    Utils.InfoTitle(null, (Composer) composerArg, 0);
                } else {
                    ((o) composerArg).P();
                }
                return Unit.INSTANCE;
            default:
                break;
        }
        if ((((Number) changedArg).intValue() & 0xB) != 2 || !((o) composerArg).B()) {
            m1.c_2 painter = Oa.m0_2.H(2131231088, (Composer) composerArg, 0);
            // The value read through k with tokensProvider is cast to AppColorTokens; any other
            // type throws ClassCastException.
            long l = ((AppColorTokens) ((o) composerArg).k(DefaultTokens.tokensProvider)).outlinePrimary;
            M0.s0_2.a(painter, null, androidx.compose.foundation.layout.c_2.o(b1.m_2.a, 20), l, (Composer) composerArg, 440, 0);
        } else {
            ((o) composerArg).P();
        }
        return Unit.INSTANCE;
    }
}
