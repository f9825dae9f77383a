/*
 * Function2 that repeats a call to Utils.CloseHeader with the modifier, width, content and flags
 * captured at construction.
 */
package app.ui.button;

import app.ui2.Utils;

import androidx.compose.runtime.Composer;

import b1.m_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda extends q_2 implements Function2 {
    public final q_2 content;

    public final int flags;

    public final m_2 modifier;

    public final float width;

    public ComponentLambda(m_2 modifier, float width, Function0 content, int flags) {
        super(2);
        this.modifier = modifier;
        this.width = width;
        // The content is stored as q_2, so the constructor throws ClassCastException for any
        // Function0 that is not a q_2.
        this.content = (q_2) content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is unboxed and then ignored. Instead, the captured flags with
        // bit 0x1 set go through P0.d_2.i0; for example, flags 6 become 7.
        int changed = P0.d_2.i0(flags | 0x1);
        Utils.CloseHeader(modifier, width, (Function0) content, composer, changed);
        return Unit.INSTANCE;
    }
}
