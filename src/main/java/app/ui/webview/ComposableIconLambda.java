/*
 * Supplies two Compose function objects: variant 0 draws nothing, and every other variant draws
 * the icon_web_on drawable, passed to s0_2.a together with the onBackgroundSecondary color from
 * DefaultTokens. IconComposables wraps each of them in an a_2.
 */
package app.ui.webview;

import app.typography.ColorTokens;
import app.typography.DefaultTokens;

import M0.s0_2;

import Oa.m0_2;

import P0.o;

import androidx.compose.runtime.Composer;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIconLambda extends q_2 implements Function2 {

    public static final ComposableIconLambda emptyContent = new ComposableIconLambda(2, 0);
    public static final ComposableIconLambda iconContent = new ComposableIconLambda(2, 1);
    public final int variant;

    public ComposableIconLambda(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Both paths end in break, so variant 0 never emits content; it only calls P()
                // when the masked value is 2 and B() returns true.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    o composerImpl = (o) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        break;
                    }
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                // The || short-circuits, so B() is checked only when the masked value is 2, the
                // same order as variant 0's nested ifs. A masked value of 3, for example, goes
                // straight to drawing.
                if ((((Number) obj2).intValue() & 11) != 2 || !((o) composer2).B()) {
                    s0_2.a(m0_2.H(R.drawable.icon_web_on, composer2, 0), null, null, ((ColorTokens) ((o) composer2).k(DefaultTokens.tokensProvider)).onBackgroundSecondary, composer2, 56, 4);
                    break;
                } else {
                    ((o) composer2).P();
                    }
                break;
        }
        return Unit.INSTANCE;
    }
}
