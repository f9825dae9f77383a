/*
 * Composable slot that renders one of three small items from a stored int value and modifier,
 * chosen by kind. Kind 0 renders a section label, kind 1 a ride number row, and any other kind a
 * status icon.
 */
package app.search;

import androidx.compose.runtime.Composer;

import app.di.ComposeUtils;
import app.ride.ui2.RideUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContent extends ef.q_2 implements Function2 {
    public final b1.m_2 content;
    /**
     * Flags from the original call. invoke always sets their lowest bit before passing them
     * through P0.d_2.i0.
     */
    public final int $changed;
    public final int value;
    public final int kind;

    public ItemContent(int i, b1.m_2 modifierCompanion, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.value = i;
        this.content = modifierCompanion;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.m_2 modifierCompanion;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = P0.d_2.i0(this.$changed | 1);
                SearchScreenKt.SectionLabel(this.value, this.content, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = P0.d_2.i0(this.$changed | 1);
                modifierCompanion = this.content;
                int i = this.value;
                ComposeUtils.RideNumberRow(i, modifierCompanion, composer1, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = P0.d_2.i0(this.$changed | 1);
                RideUiUtils.StatusIcon(this.value, this.content, composer2, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
