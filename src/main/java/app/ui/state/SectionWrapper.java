/*
 * Stores the arguments of one of four composable calls and replays them as a two-argument Composer
 * function. kind chooses the target: 0 a phone number text field, 1 N_2.c, 2
 * SheetTranslation.SheetLayout and any other value AppUiKt.HelpMenuScreen. Six object fields are
 * reused with different types per kind, so each constructor must place its values where invoke's
 * casts for that kind expect them.
 */
package app.ui.state;

import A1.j0_2;

import M0.L_2;
import M0.N_2;

import androidx.compose.runtime.Composer;

import b1.m_2;
import b1.p_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.shared.util.MixedHelpers;

import app.ui.sheet.SheetTranslation;

import app.callelin.AppUiKt;

import app.account.ui3.OnClickHandler;

public final class SectionWrapper extends q_2 implements Function2 {
    public final int kind;
    public final Object content;
    public final Object action;
    public final Object modifier;
    public final boolean enabled;
    public final Object state;
    public final Object shape;
    public final int changedBits;



    /**
     * Kind 1 keeps the picture in content, the click action in action, the style in state and the
     * interaction source in shape.
     */
    public SectionWrapper(H1.a_2 picture, Function0 function0, p_2 modifier, boolean z, L_2 style, v0.j_2 interactionSource, int i) {
        super(2);
        this.kind = 1;
        this.content = picture;
        this.action = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.state = style;
        this.shape = interactionSource;
        this.changedBits = i;
    }
    /**
     * Kind 0 puts the text in content, the ToggleState in action and the two callbacks in state
     * and shape. The second callback must be a q_2 instance, or the cast throws.
     */
    public SectionWrapper(p_2 modifier, boolean z, String str, ToggleState toggleState, Function1 function1, Function1 function12, int changedBits) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = z;
        this.content = str;
        this.action = toggleState;
        this.state = function1;
        this.shape = (q_2) function12;
        this.changedBits = changedBits;
    }

    /**
     * Only this constructor gives kind 2 and above. For kind 2 the first, second, third, fourth
     * and last object arguments must be an s0.l_2, a Function0, a j0_2, an m_2 and an X0.a_2. For
     * the help menu branch the first four must be OnClickHandler instances and the last an m_2.
     */
    public SectionWrapper(Object obj, Qe.g_2 function, q_2 lambda, Object obj2, boolean z, Object obj3, int i, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = obj;
        this.content = function;
        this.action = lambda;
        this.state = obj2;
        this.enabled = z;
        this.shape = obj3;
        this.changedBits = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORs 1 into changedBits before P0.d_2.i0, so 8 becomes 9.
                int changed = P0.d_2.i0(this.changedBits | 1);
                ToggleState toggleState = (ToggleState) this.action;
                q_2 onToggle = (q_2) this.shape;
                MixedHelpers.PhoneNumberTextField((p_2) this.modifier, this.enabled, (String) this.content, toggleState, (Function1) this.state, (Function1) onToggle, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = P0.d_2.i0(this.changedBits | 1);
                H1.a_2 picture = (H1.a_2) this.content;
                p_2 modifier = (p_2) this.modifier;
                boolean enabled = this.enabled;
                N_2.c(picture, (Function0) this.action, modifier, enabled, (L_2) this.state, (v0.j_2) this.shape, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = P0.d_2.i0(this.changedBits | 1);
                SheetTranslation.SheetLayout((s0.l_2) this.modifier, (Function0) this.content, (j0_2) this.action, (m_2) this.state, this.enabled, (X0.a_2) this.shape, composer3, changed3);
                return Unit.INSTANCE;
            // Any value other than 0, 1 and 2 reaches this branch.
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed4 = P0.d_2.i0(this.changedBits | 1);
                AppUiKt.HelpMenuScreen((OnClickHandler) this.modifier, (OnClickHandler) this.content, (OnClickHandler) this.action, (OnClickHandler) this.state, this.enabled, (m_2) this.shape, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
