/*
 * Stores the arguments of one of two composable calls and replays them as a two-argument Composer
 * function. The constructor chosen fixes kind: 0 calls MixedHelpers.PhoneNumberInputScreen and 1
 * calls w0_2.k. Several fields hold different types depending on kind, so invoke casts each field
 * back to the type the matching constructor stored.
 */
package app.ui.state;

import M0.C_2;
import M0.w0_2;

import X0.a_2;

import androidx.compose.runtime.Composer;

import b1.p_2;

import ef.q_2;

import i1.O_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import w0.g0_2;

import app.country.Country;

import app.shared.util.MixedHelpers;

public final class ScreenContentWrapper extends q_2 implements Function2 {
    public final int kind;
    public final p_2 modifier;
    /**
     * Holds the PhoneNumberInputContentUiState for kind 0 and the O_2 shape for kind 1. Likewise
     * config holds a Country or a C_2, and content holds a Function1 or a g0_2.
     */
    public final Object state;
    public final boolean enabled;
    public final Object config;
    public final Object content;
    /**
     * Holds the second Function0 for kind 0 and the X0.a_2 content for kind 1, so both must be
     * Qe.g_2 instances to be stored here.
     */
    public final Qe.g_2 theme;
    public final Function0 onDismiss;
    public final int changedBits;
    public final int defaultBits;


    public ScreenContentWrapper(p_2 modifier, PhoneNumberInputContentUiState phoneNumberInputContentUiState, boolean z, Country country, Function1 function1, Function0 function0, Function0 function02, int changedBits, int defaultBits) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.state = phoneNumberInputContentUiState;
        this.enabled = z;
        this.config = country;
        // Both function arguments are cast to q_2, so any other Function implementation throws
        // ClassCastException.
        this.content = (q_2) function1;
        this.theme = (q_2) function0;
        this.onDismiss = function02;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ScreenContentWrapper(Function0 function0, p_2 modifier, boolean z, O_2 shape, C_2 colors, g0_2 padding, a_2 composableLambda, int changedBits, int defaultBits) {
        super(2);
        this.kind = 1;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.state = shape;
        this.config = colors;
        this.content = padding;
        this.theme = composableLambda;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORs 1 into changedBits before P0.d_2.i0, so 0 becomes 1; defaultBits goes
                // through unchanged.
                int changed = P0.d_2.i0(this.changedBits | 1);
                q_2 themeLambda = (q_2) this.theme;
                q_2 contentLambda = (q_2) this.content;
                MixedHelpers.PhoneNumberInputScreen(this.modifier, (PhoneNumberInputContentUiState) this.state, this.enabled, (Country) this.config, (Function1) contentLambda, (Function0) themeLambda, this.onDismiss, composer, changed, this.defaultBits);
                return Unit.INSTANCE;
            // Any kind other than 0 reaches this branch, which with these constructors means kind
            // 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = P0.d_2.i0(this.changedBits | 1);
                a_2 composableLambda = (a_2) this.theme;
                g0_2 padding = (g0_2) this.content;
                int defaultBits = this.defaultBits;
                w0_2.k(this.onDismiss, this.modifier, this.enabled, (O_2) this.state, (C_2) this.config, padding, composableLambda, composer2, changed2, defaultBits);
                return Unit.INSTANCE;
        }
    }
}
